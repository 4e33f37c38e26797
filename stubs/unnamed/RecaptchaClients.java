// Stand-in for the recaptcha library's entry point that fetches a task-based client for a site key (not served
// here; a verification service that isn't rebuilt). It hands back a plain client through a play-services Task,
// whose listeners run later on the main thread, as the library's do.
package unnamed;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaTasksClient;

public final class RecaptchaClients {
  private RecaptchaClients() { }

  public static Task<RecaptchaTasksClient> fetch(Application application, String siteKey) {
    return Tasks.forResult(new RecaptchaTasksClient() { });
  }
}
