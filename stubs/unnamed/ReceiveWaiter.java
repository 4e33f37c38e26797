package unnamed;

/** Stand-in for the coroutines library's waiter parked in a channel cell by an expanding buffer. */
public interface ReceiveWaiter {
}
