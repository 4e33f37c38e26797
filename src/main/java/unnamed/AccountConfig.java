package unnamed;

/** An account's server settings: whether it lives on the test servers, and how many forum topics may be pinned. */
public final class AccountConfig {
  private final boolean test;
  /** The most forum topics of a chat that may be pinned at once. */
  public int topicLimit;

  public AccountConfig(boolean test) {
    this.test = test;
  }

  public boolean isTest() {
    return test;
  }
}
