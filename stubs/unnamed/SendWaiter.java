package unnamed;

/** Stand-in for the coroutines library's waiter parked in a channel cell; the channel kind of it. */
public interface SendWaiter {
}
