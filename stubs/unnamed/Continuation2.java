package unnamed;

/**
 * Stand-in for the kotlin stdlib's suspending block with a receiver, a two-argument function
 * (receiver, continuation) under another short name: it returns its result or
 * SuspendMarkers.getCoroutineSuspended().
 */
public interface Continuation2 extends Function2 {
}
