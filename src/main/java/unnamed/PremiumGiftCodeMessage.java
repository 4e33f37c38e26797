/*
 * Renders a premium gift code message as a stack of layout blocks and, when tapped, asks the
 * account to check the code. measureHeight rebuilds the whole block stack for the given width on
 * each call. onClick sends a CheckPremiumGiftCode request with a GiftCodeInfoHandler;
 * onGiftCodeInfo posts showCheckResult through ErrorHelper, which shows either the error or the
 * code info. requestInFlight allows one check at a time and is cleared when the result is handled.
 */
package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

public class PremiumGiftCodeMessage extends GiveawayMessage {
    public final TdApi.MessagePremiumGiftCode giftCode;
    public boolean requestInFlight;

    public PremiumGiftCodeMessage( MessagesManager tdlib,  TdApi.Message msg,  TdApi.MessagePremiumGiftCode giftCode) {
        super(tdlib, msg);
        this.giftCode = giftCode;
    }

    @Override
    public String getAvatarSource() {
        return LayoutDirection.getString(StringRes.p90);
    }

    @Override
    public int measureHeight(int width) {
        final boolean unclaimedReward = giftCode.isUnclaimed;
        // Blocks are laid out 32dp narrower than the given width.
        blocks = new GiveawayMessage.BlockStack(width - DensityUtils.dp(32f));

        blocks.addSpacing(DensityUtils.dp(25f));
        blocks.addBlock(new DrawableBlock(R.drawable.baseline_loyalty_180));
        blocks.addSpacing(DensityUtils.dp(25f));
        // Bold title text depends only on whether the code is unclaimed.
        blocks.addText(LocaleStrings.bold(LayoutDirection.getString(unclaimedReward ? StringRes.MP : StringRes.eO)), getTextColor(), viewHost);
        blocks.addSpacing(DensityUtils.dp(6f));
        // Body text: the unclaimed case wins; otherwise codes from a giveaway get their own text.
        blocks.addText(LayoutDirection.getString(unclaimedReward ? StringRes.TP : giftCode.isFromGiveaway ? StringRes.UP : StringRes.SP), getTextColor(), viewHost);
        // The creator avatar row appears only when a creator is set; tapping an avatar opens that
        // sender's chat.
        if (giftCode.creatorId != null) {
            blocks.addSpacing(DensityUtils.dp(6f));
            blocks.addBlock(new GiveawayMessage.AvatarBlock(this, width - DensityUtils.dp(92f)).setListener(messageSender -> openCreatorChat((TdApi.MessageSender) messageSender)).addAvatar(TdEquality.senderId(giftCode.creatorId)));
        }
        blocks.addSpacing(DensityUtils.dp(18f));

        // A nonzero month count takes precedence: monthCount 3 gives a plural for 3, while
        // monthCount 0 with dayCount 7 uses the day plural for 7.
        final boolean isMonths = giftCode.monthCount != 0;
        final int count = isMonths ? giftCode.monthCount : giftCode.dayCount;
        final int stringId;
        if (isMonths) {
            // Each unit has an unclaimed and a claimed wording.
            stringId = unclaimedReward ? StringRes.tl1 : StringRes.Yk1;
        } else {
            stringId = unclaimedReward ? StringRes.ul1 : StringRes.Zk1;
        }
        // withRtlMark receives this message and the plural text, and its result is used as the
        // duration line.
        final String duration = StringUtils.withRtlMark(this, LayoutDirection.plural(stringId, count));
        blocks.addText(duration, getTextColor(), viewHost);

        // Avatars are created only after the whole stack, including the avatar block, is built.
        createAvatars();
        return blocks.getHeight();
    }

    public final void onGiftCodeInfo( TdApi.PremiumGiftCodeInfo info,  TdApi.Error error) {
        // Handled later through ErrorHelper.post rather than inline, with arguments passed error
        // first.
        ErrorHelper.post(() -> showCheckResult(error, info));
    }

    public final void showCheckResult( TdApi.Error error,  TdApi.PremiumGiftCodeInfo info) {
        // Cleared before the error branch, so a failed check can be retried by tapping again.
        requestInFlight = false;
        if (error != null) {
            ErrorHelper.showError(error);
            return;
        }
        GiftCodeController.showInfo(
                controller(),
                giftCode.code,
                giftCode,
                info
        );
    }

    public final void openCreatorChat( TdApi.MessageSender sender) {
        account.ui().openChat(controller(), TdEquality.senderId(sender), new ChatMessageCallbacks.MessageOptions().p().z().x());
    }

    @Override
    public boolean onLongClick(View view, MessageCell currentCell, MessageCell.ViewSet currentViews) {
        // Long clicks are never consumed here.
        return false;
    }

    @Override
    public void onClick(View view, MessageCell currentCell, MessageCell.ViewSet currentViews) {
        // Taps during a pending check are ignored, so at most one request is outstanding.
        if (requestInFlight) {
            return;
        }
        requestInFlight = true;
        account.send(new TdApi.CheckPremiumGiftCode(giftCode.code), new GiftCodeInfoHandler(this));
    }
    /**
     * Static bridge that forwards a check result to the given message's onGiftCodeInfo.
     */
    public static void onCheckResult(PremiumGiftCodeMessage message, TdApi.PremiumGiftCodeInfo info, TdApi.Error error) {
        message.onGiftCodeInfo(info, error);
    }
}
