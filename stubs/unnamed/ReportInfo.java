package unnamed;

/** Stand-in for the ML telemetry logger's common info record that each report carries. */
public final class ReportInfo {
  public String packageName;
  public String appVersion;
  public LocaleSet locales;
  public Boolean enabled;
  public String eventName;
  public String sessionId;
  public String installId;
  public int priority;

  public void setPackageName(String packageName) { this.packageName = packageName; }
  public void setAppVersion(String appVersion) { this.appVersion = appVersion; }
  public void setLocales(LocaleSet locales) { this.locales = locales; }
  public void setEnabled(Boolean enabled) { this.enabled = enabled; }
  public void setEventName(String eventName) { this.eventName = eventName; }
  public void setSessionId(String sessionId) { this.sessionId = sessionId; }
  public void setInstallId(String installId) { this.installId = installId; }
  public void setPriority(int priority) { this.priority = priority; }
}
