package unnamed;

/** Where an edit screen's done came from. */
public enum InputAction {
  DONE_BUTTON,
  KEYBOARD
}
