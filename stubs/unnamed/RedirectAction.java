package unnamed;

/** Stand-in for the play-services error-dialog redirect: the action that a dialog button runs. */
public abstract class RedirectAction {
    public abstract void execute();
}
