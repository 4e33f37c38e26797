package unnamed;

/** An account's server settings: whether it lives on the test servers. */
public final class AccountConfig {
  private final boolean test;

  public AccountConfig(boolean test) {
    this.test = test;
  }

  public boolean isTest() {
    return test;
  }
}
