package unnamed;

import org.drinkless.tdlib.TdApi;

/** What a switch over the client's types throws when a type is none of those it knows: the value's description. */
public final class TdChecks {
  private TdChecks () { }

  /** Marks the place where the prize types known to a switch end; nothing to check at run time. */
  public static void assertPrizeConstructors () { }

  /** Marks the place where the participant status types known to a switch end. */
  public static void assertStatusConstructors () { }

  /** Marks the place where the giveaway info types known to a switch end. */
  public static void assertConstructors () { }

  public static UnsupportedOperationException unsupportedPrize (TdApi.GiveawayPrize prize) {
    return new UnsupportedOperationException(TdApiDescriptions.describeGiveawayPrize(prize).text);
  }

  public static UnsupportedOperationException unsupportedStatus (TdApi.GiveawayParticipantStatus status) {
    return new UnsupportedOperationException(TdApiDescriptions.describeGiveawayParticipantStatus(status).text);
  }

  public static UnsupportedOperationException unsupportedInfo (TdApi.GiveawayInfo info) {
    return new UnsupportedOperationException(TdApiDescriptions.describeGiveawayInfo(info).text);
  }
}
