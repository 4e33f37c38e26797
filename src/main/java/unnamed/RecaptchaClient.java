/*
 * Lazily initialises one reCAPTCHA tasks client per site key and queues callers until it is ready.
 * runWhenReady either runs the action at once or queues it and triggers startInit. startInit
 * fetches the client once; success stores the client, failure stores the exception. Either outcome
 * calls flushPending, which hands the client or error to every queued action in order.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayDeque;

import com.google.android.recaptcha.RecaptchaTasksClient;

public final class RecaptchaClient {
  public final Application application;
  public final String siteKey;
  public final ArrayDeque pendingActions;

  public boolean started;
  public RecaptchaTasksClient recaptchaClient;
  public Exception error;

  public RecaptchaClient(Application application, String siteKey) {
    this.application = application;
    this.siteKey = siteKey;
    this.pendingActions = new ArrayDeque();
  }

  public final boolean isReady() {
    // Readiness means a terminal outcome; actions then receive a client and null error, or a null
    // client and the error.
    return recaptchaClient != null || error != null;
  }

  public final void runWhenReady(Function2 action) {
    if (isReady()) {
      action.invoke(recaptchaClient, error);
    } else {
      pendingActions.addLast(action);
      // startInit is idempotent through the started flag, so repeated calls while waiting only
      // enqueue.
      startInit();
    }
  }

  /**
   * Starts the {@link RecaptchaTasksClient} initialisation if not already done
   */
  public final void startInit () {
    if (!started) {
      started = true;

      String key = this.siteKey;

      // An empty site key is treated like a missing one and leads straight to the error path
      // without fetching.
      if (key.length() <= 0) key = null;

      if (key != null) {
        RecaptchaClients.fetch(
          application,
          key
        ).addOnSuccessListener(client -> {
          this.recaptchaClient = (RecaptchaTasksClient) client;
          flushPending();
        }).addOnFailureListener(e -> {
          this.error = e;
          flushPending();
        });
      } else {
        error = new AccountContext.RequestException("RECAPTCHA_FAILED_NO_KEY_ID");
        flushPending();
      }
    }
  }

  /**
   * flush pending actions when recaptchaClient or error is set
   */
  public final void flushPending () {
    // Draining stops when the queue is empty, and nothing runs before an outcome exists.
    if (isReady()) {
      while (!pendingActions.isEmpty()) {
        Function2 action = (Function2) pendingActions.removeFirst();
        action.invoke(recaptchaClient, error);
      }
    }
  }
}
