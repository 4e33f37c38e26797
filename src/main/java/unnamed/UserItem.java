/*
 * Wraps one TdApi.User for a picker; each getter reads the wrapped object's field directly, so
 * null names pass through unchanged.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** A user as a picker lists it. */
public final class UserItem {
  private final TdApi.User user;

  private UserItem(TdApi.User user) {
    this.user = user;
  }

  public static UserItem create(AccountContext account, TdApi.User user) {
    return new UserItem(user);
  }

  public long getId() {
    return user.id;
  }

  public String getFirstName() {
    return user.firstName;
  }

  public String getLastName() {
    return user.lastName;
  }

  public TdApi.ProfilePhoto getPhoto() {
    return user.profilePhoto;
  }
}
