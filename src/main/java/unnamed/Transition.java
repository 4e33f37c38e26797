package unnamed;

/** A transition between two states of a view, and the state it runs from. */
public class Transition {
  public static class TransitionState {
  }
}
