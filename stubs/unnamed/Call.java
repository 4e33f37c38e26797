package unnamed;

/** Stand-in for the aspect runtime's join point. */
public interface Call {
  /** The static part of a join point: its kind, signature and source location. */
  interface CallType {
  }
}
