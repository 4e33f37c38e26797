/*
 * Turns batch topic results and TDLib errors into something a caller can act on. resolveOutcome
 * folds per-topic results into one ErrorOutcome, or null when there is nothing to report.
 * pickMessage chooses between a supplied message and a fallback.
 */
package unnamed;

import j$.util.Objects;

import java.util.EnumSet;
import java.util.List;

import org.drinkless.tdlib.TdApi;

public abstract class ErrorUtils {

  /**
   * Resolves the error outcome from a batch result.
   *
   * @return {@link ErrorOutcome} when the batch is empty or has failed entries,
   *     {@code null} otherwise
   */
  public static ErrorOutcome resolveOutcome(ForumTopicActions.BatchResult batchResult) {

    // An empty batch counts as a stop and yields an outcome with no error that is not retryable,
    // rather than null.
    boolean mustStop = batchResult.results.isEmpty();
    boolean canRetry = false;
    TdApi.Error firstError = null;
    boolean hasConflict = false;

    for (ForumTopicActions.TopicResult result : (List<ForumTopicActions.TopicResult>) batchResult.results) {
      if (result.isSuccess()) continue;

      // Retryable failures make the outcome retryable but never take part in the error comparison
      // below.
      if (result.retryable) {
        canRetry = true;
        mustStop = true;
        continue;
      }

      // Two failures with code 400 and the same message keep that error; if one differs in code or
      // message, the error becomes null. Code -8104 failures still stop without being compared.
      TdApi.Error e = result.error;

      // Errors with code -8104 are not collected
      if (e.code != -8104) {
        // Detect conflicting stop-level errors
        if (firstError == null) {
          firstError = e;
        } else if (firstError.code != e.code
            || !Objects.equals(firstError.message, e.message)) {
          hasConflict = true;
        }
      }

      mustStop = true;
    }

    // Null only when every result succeeded.
    if (!mustStop) {
      return null;
    }

    return new ErrorOutcome(
        hasConflict ? null : firstError,
        canRetry,
        batchResult.getSucceededTopics()
    );
  }

  public static <E extends Enum<E>> EnumSet<E> subtract(
      EnumSet<E> values,
      EnumSet<E> valuesToRemove) {
    // Works on a clone, so neither argument is modified.
    EnumSet<E> result = values.clone();
    result.removeAll(valuesToRemove);
    return result;
  }

  public static String pickMessage(
      TdApi.Error e,
      String noneMessage,
      String fallback) {

    // The supplied message wins only if it is non-blank and differs from the raw error text; for
    // code 400 with message X, exactly "#400: X" is rejected.
    if (noneMessage != null
        && !noneMessage.trim().isEmpty()
        && !noneMessage.equals("#" + e.code + ": " + e.message)) {
      return noneMessage;
    }
    return fallback;
  }

  /* --------------------------------------------------------------------- */

  public static final class ErrorOutcome {

    /**
     * null → ambiguous / mixed error
     */
    public final TdApi.Error error;
    public final boolean retryable;
    public final List actions;

    public ErrorOutcome(
        TdApi.Error error,
        boolean retryable,
        List actions) {
      this.error = error;
      this.retryable = retryable;
      this.actions = actions;
    }
  }
}
