package unnamed;

/** Ids of the screens that say which screen they are. */
public final class ControllerIds {
  private ControllerIds() { }

  public static final int controller_addChatsToFolder = R.id.controller_addChatsToFolder;
}
