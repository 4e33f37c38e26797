package unnamed;

/** Chat ids of supergroups: -1000000 less the supergroup's id. */
public final class ChatIds {
  private ChatIds() { }

  public static long toSupergroupId(long chatId) {
    return chatId < -1000000L ? -1000000L - chatId : 0;
  }
}
