/*
 * Holds a user and the name a row shows; the name stays null until build() sets it.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** A user as a list row shows it: the full name. */
public class UserDisplay {
  public final AccountContext client;
  public final TdApi.User user;
  private String name;

  public UserDisplay(AccountContext client, TdApi.User user, Object options, boolean compact) {
    this.client = client;
    this.user = user;
  }

  public UserDisplay build() {
    // The last name gets a leading space only when it is non-empty: "Ann" with "Lee" gives "Ann
    // Lee", and with "" gives "Ann".
    String lastName = user.lastName != null && !user.lastName.isEmpty() ? " " + user.lastName : "";
    name = (user.firstName != null ? user.firstName : "") + lastName;
    return this;
  }

  public String getName() {
    return name;
  }
}
