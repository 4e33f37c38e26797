// Stand-in for the recaptcha library's task-based client (com.google.android.recaptcha.RecaptchaTasksClient), which
// no registry here serves: a verification service that isn't rebuilt. The code only holds it; nothing is called on it.
package com.google.android.recaptcha;

public interface RecaptchaTasksClient {
}
