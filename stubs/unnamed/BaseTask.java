package unnamed;

/** Stand-in for the Play Core task base: a Runnable that a service binder runs on its handler. */
public abstract class BaseTask implements Runnable {
}
