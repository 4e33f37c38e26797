/*
 * Models a load outcome as Success, InProgress or Failure holding its cause. The interface exposes
 * one shared Success and one shared InProgress instance, while a Failure is built for each cause.
 */
package unnamed;

public interface LoadState {
  abstract class State {
    public static final class Success extends State {
      @Override
      public String toString () {
        return "SUCCESS";
      }
    }

    public static final class Failure extends State {
      public final Throwable cause;

      public Failure (Throwable cause) {
        this.cause = cause;
      }

      public Throwable getCause () {
        return cause;
      }

      @Override
      public String toString () {
        // cause must be non-null here, since toString reads its message.
        return "FAILURE (" + cause.getMessage() + ")";
      }
    }

    public static final class InProgress extends State {
      @Override
      public String toString () {
        return "IN_PROGRESS";
      }
    }
  }

  State.Success successState = new State.Success();
  State.InProgress inProgressState = new State.InProgress();
}
