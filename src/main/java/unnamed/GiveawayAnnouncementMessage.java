package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

import java.util.concurrent.TimeUnit;

/**
 * A giveaway announced in a chat: its gift, title, prize, the chats whose members take part (a
 * tap opens one) and when the winners are picked. Its button asks for the giveaway's state, which
 * then shows in the info popup.
 */
public class GiveawayAnnouncementMessage extends GiveawayMessage {
  public final TdApi.MessageGiveaway giveaway;

  public GiveawayAnnouncementMessage (MessageContext context, TdApi.Message msg, TdApi.MessageGiveaway giveaway) {
    super(context, msg);
    this.giveaway = giveaway;
  }

  @Override
  public String getAvatarSource () {
    return LayoutDirection.getString(R.string.giveaway_learn_more);
  }

  @Override
  public int measureHeight (int width) {
    blocks = new GiveawayMessage.BlockStack(width - DensityUtils.dp(32f));
    blocks.addSpacing(DensityUtils.dp(20f));
    blocks.addBlock(new DrawableBlock(R.drawable.baseline_gift_24));
    blocks.addSpacing(DensityUtils.dp(12f));
    blocks.addText(LocaleStrings.bold(LayoutDirection.getString(R.string.giveaway_title)), getTextColor(), viewHost);
    blocks.addSpacing(DensityUtils.dp(6f));
    blocks.addText(prizeText(), getTextColor(), viewHost);
    blocks.addSpacing(DensityUtils.dp(6f));
    blocks.addBlock(new GiveawayMessage.AvatarBlock(this, width - DensityUtils.dp(92f))
      .setListener(sender -> account.ui().openChat(controller(), TdEquality.senderId((TdApi.MessageSender) sender), new ChatMessageCallbacks.MessageOptions()))
      .addAvatar(giveaway.boostedChatId)
      .addAvatars(giveaway.additionalChatIds != null ? giveaway.additionalChatIds : new long[0]));
    blocks.addSpacing(DensityUtils.dp(12f));
    blocks.addText(LayoutDirection.plural(R.string.giveaway_winners, giveaway.winnerCount, formatDuration(giveaway.winnersSelectionDate)), getTextColor(), viewHost);
    createAvatars();
    return blocks.getHeight();
  }

  private String prizeText () {
    if (giveaway.prize instanceof TdApi.GiveawayPrizeStars) {
      return LayoutDirection.plural(R.string.giveaway_prize_stars, ((TdApi.GiveawayPrizeStars) giveaway.prize).starCount);
    }
    return LayoutDirection.plural(R.string.giveaway_prize_premium, ((TdApi.GiveawayPrizePremium) giveaway.prize).monthCount);
  }

  /** The button asks for the giveaway's state. */
  @Override
  public void onClick (View view, MessageCell cell, MessageCell.ViewSet button) {
    requestInfo();
  }

  @Override
  public boolean onLongClick (View view, MessageCell cell, MessageCell.ViewSet button) {
    return false;
  }

  /** The state that came is shown in the info popup; a failed request shows its error. */
  @Override
  public void applyGiveawayInfo (TdApi.GiveawayInfo info, TdApi.Error error) {
    super.applyGiveawayInfo(info, error);
    if (error != null) {
      ErrorHelper.showError(error);
      return;
    }
    fillInfoBlocks(giveaway.winnerCount, giveaway.prize, giveaway.boostedChatId, giveaway.winnerCount, giveaway.additionalChatIds, giveaway.winnersSelectionDate, giveaway.prizeDescription);
  }
}
