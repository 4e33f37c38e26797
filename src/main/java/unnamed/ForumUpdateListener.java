package unnamed;

/** Listens to status changes of the users shown in a list (chat members, voters). */
public interface ForumUpdateListener {
  default void onUserStatusChanged (long userId, org.drinkless.tdlib.TdApi.UserStatus status, boolean uiOnly) { }
}
