package unnamed;

/** Chat ids of users and supergroups: a private chat has the user's id, a supergroup's chat id is -1000000 minus its id. */
public final class IdConverter {
  private static final long SUPERGROUP_BASE = 1000000L;

  private IdConverter () { }

  public static long chatIdFromUser (long userId) {
    return userId;
  }

  public static long chatIdFromSupergroup (long supergroupId) {
    return -SUPERGROUP_BASE - supergroupId;
  }
}
