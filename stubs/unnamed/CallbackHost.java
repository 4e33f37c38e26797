package unnamed;

/** Stand-in for the play-services task that hands its callbacks to CallbackRunner. */
public class CallbackHost {
    /** A callback that a runner invokes. */
    public interface Callback {
        void invoke();
    }
}
