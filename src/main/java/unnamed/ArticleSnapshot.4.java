package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * Holds only static members: the node budget, the writer callback and the recursive walker over a
 * TDLib object tree.
 */
public abstract class ArticleSnapshot {

    /**
     * One budget covers a whole walk. The same instance is passed down every recursive call, so
     * count is a running total for the entire tree, not a per-branch total. A budget reused for a
     * second walk keeps the count from the first.
     */
    public static final class NodeBudget {
        /**
         * Nodes charged so far. It is only ever incremented, and null children are charged as
         * well.
         */
        public int count;
        public final boolean strict;

        /**
         * The no-argument form builds a budget with strict set to false.
         */
        public NodeBudget() { this(false); }
        public NodeBudget(boolean strict) { this.strict = strict; }

        /**
         * Charges one node at the given depth and calls ArticleLimits.fail when either limit is
         * passed. The walker has no limit of its own, so this call is the only thing that bounds
         * nesting and total size. With a root depth of 0, depths 0 through 128 pass (129 levels)
         * and depth 129 fails. Calls 1 through 100,000 pass and call 100,001 fails.
         */
        public void visit(int depth) {
            // The depth test comes first and short-circuits, so a call rejected for depth does not
            // increment count. Swapping the operands would charge a node even when it is rejected
            // for depth.
            if (depth > 128 || ++count > 100_000) {
                ArticleLimits.fail("Article snapshot exceeds structural limits");
            }
        }
    }
    /**
     * Receives each non-null node in pre-order with the depth it was reached at. A parent is
     * always reported before any of its children.
     */
    public interface ObjectWriter { void visit(TdApi.Object object, int depth); }

    // Walks a TDLib object tree depth-first, reporting every node to the writer and charging the budget.
    public static void walk(TdApi.Object object, ObjectWriter writer, int depth, NodeBudget budget) {
        // The budget is charged before the null check, so an absent field still costs one unit.
        // For example, take a Photo with a null minithumbnail and two sizes, each holding a File
        // with local and remote set. It charges 1 + 1 + 2 × (PhotoSize + File + local + remote) =
        // 10 units, but the writer sees only 9 objects. Moving this line below the null check
        // would change those totals.
        budget.visit(depth);
        // The writer is called before the switch. So a node whose constructor falls to the default
        // branch has already been reported when SnapshotErrors.fail is called, and a writer may
        // hold a partial snapshot at that point.
        if (object == null) return; writer.visit(object, depth);
        // One loop index is shared by every case. Each loop resets it before use, and the table
        // cases declare their own inner j.
        int i; switch (object.getConstructor()) {
            // A case that only breaks marks a supported leaf. It is reported to the writer, but
            // none of its fields are walked. Deleting such a case sends that type to the default
            // branch instead.
            case TdApi.SpeechRecognitionResultText.CONSTRUCTOR: break;
            case TdApi.PageBlockVerticalAlignmentMiddle.CONSTRUCTOR: break;
            case TdApi.SettingsSectionMyGrams.CONSTRUCTOR: break;
            case TdApi.SettingsSectionPrivacyPolicy.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeTextCompositionStyle.CONSTRUCTOR: break;
            // Each single-field walk below goes one level deeper and is charged even when the
            // field is null. Fields are visited in the order written, which is the order the
            // writer sees them.
            case TdApi.InputDocument.CONSTRUCTOR: { TdApi.InputDocument o = (TdApi.InputDocument) object; walk(o.document, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); break; }
            // A null array is skipped without any charge, but each null element inside a non-null
            // array is charged one unit. An empty sizes array charges nothing beyond the Photo and
            // its minithumbnail.
            case TdApi.Photo.CONSTRUCTOR: { TdApi.Photo o = (TdApi.Photo) object; walk(o.minithumbnail, writer, depth + 1, budget); if (o.sizes != null) for (i = 0; i < o.sizes.length; i++) walk(o.sizes[i], writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeVideoChat.CONSTRUCTOR: break;
            case TdApi.RichTextReference.CONSTRUCTOR: { TdApi.RichTextReference o = (TdApi.RichTextReference) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeChatFolderInvite.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePublicChat.CONSTRUCTOR: break;
            case TdApi.InputVoiceNote.CONSTRUCTOR: { TdApi.InputVoiceNote o = (TdApi.InputVoiceNote) object; walk(o.voiceNote, writer, depth + 1, budget); break; }
            case TdApi.ProxyTypeMtproto.CONSTRUCTOR: break;
            case TdApi.TextEntity.CONSTRUCTOR: { TdApi.TextEntity o = (TdApi.TextEntity) object; walk(o.type, writer, depth + 1, budget); break; }
            case TdApi.PageBlockEmbedded.CONSTRUCTOR: { TdApi.PageBlockEmbedded o = (TdApi.PageBlockEmbedded) object; walk(o.posterPhoto, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputAnimation.CONSTRUCTOR: { TdApi.InputAnimation o = (TdApi.InputAnimation) object; walk(o.animation, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockExpandableBlockQuote.CONSTRUCTOR: { TdApi.InputPageBlockExpandableBlockQuote o = (TdApi.InputPageBlockExpandableBlockQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.ProxyTypeWeb.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeMediaTimestamp.CONSTRUCTOR: break;
            // Related articles are walked as their own nodes. Each one only walks its photo, on
            // the PageBlockRelatedArticle case.
            case TdApi.PageBlockRelatedArticles.CONSTRUCTOR: { TdApi.PageBlockRelatedArticles o = (TdApi.PageBlockRelatedArticles) object; walk(o.header, writer, depth + 1, budget); if (o.articles != null) for (i = 0; i < o.articles.length; i++) walk(o.articles[i], writer, depth + 1, budget); break; }
            case TdApi.TonConnectConnectRequest.CONSTRUCTOR: { TdApi.TonConnectConnectRequest o = (TdApi.TonConnectConnectRequest) object; if (o.items != null) for (i = 0; i < o.items.length; i++) walk(o.items[i], writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeWebApp.CONSTRUCTOR: break;
            case TdApi.PageBlockMathematicalExpression.CONSTRUCTOR: break;
            // The receiver is an object node of its own. Both receiver kinds are leaf cases.
            case TdApi.InternalLinkTypeTonWalletTransfer.CONSTRUCTOR: { TdApi.InternalLinkTypeTonWalletTransfer o = (TdApi.InternalLinkTypeTonWalletTransfer) object; walk(o.receiver, writer, depth + 1, budget); break; }
            case TdApi.InputPhoto.CONSTRUCTOR: { TdApi.InputPhoto o = (TdApi.InputPhoto) object; walk(o.photo, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.video, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionChatFolders.CONSTRUCTOR: break;
            case TdApi.RichTextDiff.CONSTRUCTOR: { TdApi.RichTextDiff o = (TdApi.RichTextDiff) object; walk(o.text, writer, depth + 1, budget); walk(o.oldText, writer, depth + 1, budget); break; }
            case TdApi.Error.CONSTRUCTOR: break;
            // The order here is authorPhoto, then every block, then caption. The writer therefore
            // sees the caption after all nested blocks, unlike the table cases, which put the
            // caption first.
            case TdApi.PageBlockEmbeddedPost.CONSTRUCTOR: { TdApi.PageBlockEmbeddedPost o = (TdApi.PageBlockEmbeddedPost) object; walk(o.authorPhoto, writer, depth + 1, budget); if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockPreformatted.CONSTRUCTOR: { TdApi.InputPageBlockPreformatted o = (TdApi.InputPageBlockPreformatted) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.ButtonStyleDanger.CONSTRUCTOR: break;
            case TdApi.Proxy.CONSTRUCTOR: { TdApi.Proxy o = (TdApi.Proxy) object; walk(o.type, writer, depth + 1, budget); break; }
            case TdApi.SpeechRecognitionResultPending.CONSTRUCTOR: break;
            case TdApi.InputPageBlockDocument.CONSTRUCTOR: { TdApi.InputPageBlockDocument o = (TdApi.InputPageBlockDocument) object; walk(o.document, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeBusinessChat.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeStickerSet.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeMentionName.CONSTRUCTOR: break;
            case TdApi.StoryContentTypePhoto.CONSTRUCTOR: break;
            case TdApi.LocalFile.CONSTRUCTOR: break;
            case TdApi.ProxyTypeHttp.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeDateTime.CONSTRUCTOR: { TdApi.TextEntityTypeDateTime o = (TdApi.TextEntityTypeDateTime) object; walk(o.formattingType, writer, depth + 1, budget); break; }
            case TdApi.RichTextAnchorLink.CONSTRUCTOR: { TdApi.RichTextAnchorLink o = (TdApi.RichTextAnchorLink) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextIcon.CONSTRUCTOR: { TdApi.RichTextIcon o = (TdApi.RichTextIcon) object; walk(o.document, writer, depth + 1, budget); break; }
            case TdApi.ButtonStyleLink.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeLanguagePack.CONSTRUCTOR: break;
            case TdApi.RichTextTonAddress.CONSTRUCTOR: { TdApi.RichTextTonAddress o = (TdApi.RichTextTonAddress) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockButtonRow.CONSTRUCTOR: { TdApi.InputPageBlockButtonRow o = (TdApi.InputPageBlockButtonRow) object; if (o.buttons != null) for (i = 0; i < o.buttons.length; i++) walk(o.buttons[i], writer, depth + 1, budget); walk(o.align, writer, depth + 1, budget); break; }
            // The types node is walked as a child. TargetChatTypes is a leaf case, so this adds
            // exactly one level.
            case TdApi.TargetChatChosen.CONSTRUCTOR: { TdApi.TargetChatChosen o = (TdApi.TargetChatChosen) object; walk(o.types, writer, depth + 1, budget); break; }
            case TdApi.Document.CONSTRUCTOR: { TdApi.Document o = (TdApi.Document) object; walk(o.minithumbnail, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.document, writer, depth + 1, budget); break; }
            case TdApi.PageBlockBlockQuote.CONSTRUCTOR: { TdApi.PageBlockBlockQuote o = (TdApi.PageBlockBlockQuote) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockVoiceNote.CONSTRUCTOR: { TdApi.InputPageBlockVoiceNote o = (TdApi.InputPageBlockVoiceNote) object; walk(o.voiceNote, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputFileGenerated.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeNewPrivateChat.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeUrl.CONSTRUCTOR: break;
            case TdApi.InputPageBlockCollage.CONSTRUCTOR: { TdApi.InputPageBlockCollage o = (TdApi.InputPageBlockCollage) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.RichTextCashtag.CONSTRUCTOR: { TdApi.RichTextCashtag o = (TdApi.RichTextCashtag) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.TonWalletTransferReceiverUser.CONSTRUCTOR: break;
            case TdApi.RichTextMarked.CONSTRUCTOR: { TdApi.RichTextMarked o = (TdApi.RichTextMarked) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextFixed.CONSTRUCTOR: { TdApi.RichTextFixed o = (TdApi.RichTextFixed) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.PageBlockDetails.CONSTRUCTOR: { TdApi.PageBlockDetails o = (TdApi.PageBlockDetails) object; walk(o.header, writer, depth + 1, budget); if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionPrivacyAndSecurity.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUserToken.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeLoginUrl.CONSTRUCTOR: break;
            case TdApi.PageBlockCaption.CONSTRUCTOR: { TdApi.PageBlockCaption o = (TdApi.PageBlockCaption) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            // A speech recognition result can be an error variant that carries its own Error
            // child. That makes this path up to three levels below the VoiceNote before the voice
            // file is reached.
            case TdApi.VoiceNote.CONSTRUCTOR: { TdApi.VoiceNote o = (TdApi.VoiceNote) object; walk(o.speechRecognitionResult, writer, depth + 1, budget); walk(o.voice, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypePhoneNumber.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeBotCommand.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeDisabled.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeBold.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeCallback.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeQrCodeAuthentication.CONSTRUCTOR: break;
            case TdApi.PageBlockPreformatted.CONSTRUCTOR: { TdApi.PageBlockPreformatted o = (TdApi.PageBlockPreformatted) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.PageBlockList.CONSTRUCTOR: { TdApi.PageBlockList o = (TdApi.PageBlockList) object; if (o.items != null) for (i = 0; i < o.items.length; i++) walk(o.items[i], writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeHashtag.CONSTRUCTOR: break;
            case TdApi.PageBlockHorizontalAlignmentCenter.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeBlockQuote.CONSTRUCTOR: break;
            case TdApi.InputPageBlockListItem.CONSTRUCTOR: { TdApi.InputPageBlockListItem o = (TdApi.InputPageBlockListItem) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockSectionHeading.CONSTRUCTOR: { TdApi.InputPageBlockSectionHeading o = (TdApi.InputPageBlockSectionHeading) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypePassportDataRequest.CONSTRUCTOR: break;
            case TdApi.InputPageBlockSlideshow.CONSTRUCTOR: { TdApi.InputPageBlockSlideshow o = (TdApi.InputPageBlockSlideshow) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionAskQuestion.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeCode.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePremiumGiftPurchase.CONSTRUCTOR: break;
            case TdApi.TextEntityTypePreCode.CONSTRUCTOR: break;
            case TdApi.PageBlockExpandableBlockQuote.CONSTRUCTOR: { TdApi.PageBlockExpandableBlockQuote o = (TdApi.PageBlockExpandableBlockQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TonConnectConnectItemAddress.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeBotStartInGroup.CONSTRUCTOR: { TdApi.InternalLinkTypeBotStartInGroup o = (TdApi.InternalLinkTypeBotStartInGroup) object; walk(o.administratorRights, writer, depth + 1, budget); break; }
            case TdApi.ProxyTypeSocks5.CONSTRUCTOR: break;
            case TdApi.Animation.CONSTRUCTOR: { TdApi.Animation o = (TdApi.Animation) object; walk(o.minithumbnail, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.animation, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockAnchor.CONSTRUCTOR: break;
            case TdApi.RichTextSubscript.CONSTRUCTOR: { TdApi.RichTextSubscript o = (TdApi.RichTextSubscript) object; walk(o.text, writer, depth + 1, budget); break; }
            // Only the blocks array is walked. A null array adds no charge, and each null entry
            // costs one unit.
            case TdApi.RichMessage.CONSTRUCTOR: { TdApi.RichMessage o = (TdApi.RichMessage) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.PageBlockAnchor.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeGiftCollection.CONSTRUCTOR: break;
            case TdApi.PageBlockAnimation.CONSTRUCTOR: { TdApi.PageBlockAnimation o = (TdApi.PageBlockAnimation) object; walk(o.animation, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.PageBlockListItem.CONSTRUCTOR: { TdApi.PageBlockListItem o = (TdApi.PageBlockListItem) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockParagraph.CONSTRUCTOR: { TdApi.InputPageBlockParagraph o = (TdApi.InputPageBlockParagraph) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeCallsPage.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeChatBoost.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUpgradedGift.CONSTRUCTOR: break;
            case TdApi.SettingsSectionDataAndStorage.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeNewChannelChat.CONSTRUCTOR: break;
            case TdApi.ThumbnailFormatWebm.CONSTRUCTOR: break;
            case TdApi.StoryContentTypeLive.CONSTRUCTOR: break;
            case TdApi.ThumbnailFormatJpeg.CONSTRUCTOR: break;
            case TdApi.InputPageBlockAudio.CONSTRUCTOR: { TdApi.InputPageBlockAudio o = (TdApi.InputPageBlockAudio) object; walk(o.audio, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.DateTimeFormattingTypeRelative.CONSTRUCTOR: break;
            // This adds two levels before the items are reached: the link, then connectRequest,
            // then each item at the next depth.
            case TdApi.InternalLinkTypeTonConnect.CONSTRUCTOR: { TdApi.InternalLinkTypeTonConnect o = (TdApi.InternalLinkTypeTonConnect) object; walk(o.connectRequest, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypePremiumFeaturesPage.CONSTRUCTOR: break;
            case TdApi.PageBlockDivider.CONSTRUCTOR: break;
            case TdApi.TonConnectConnectItemProof.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeSearch.CONSTRUCTOR: break;
            // The link is an internal link type. Some of those link types hold a targetChat again,
            // as in the attachment menu bot and switch-inline cases. Chains of target chats and
            // links can therefore nest, limited only by the budget's depth check.
            case TdApi.TargetChatInternalLink.CONSTRUCTOR: { TdApi.TargetChatInternalLink o = (TdApi.TargetChatInternalLink) object; walk(o.link, writer, depth + 1, budget); break; }
            case TdApi.StoryContentTypeVideo.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePremiumGiftCode.CONSTRUCTOR: break;
            case TdApi.RichTextUnderline.CONSTRUCTOR: { TdApi.RichTextUnderline o = (TdApi.RichTextUnderline) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockDetails.CONSTRUCTOR: { TdApi.InputPageBlockDetails o = (TdApi.InputPageBlockDetails) object; walk(o.header, writer, depth + 1, budget); if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeStarPurchase.CONSTRUCTOR: break;
            case TdApi.InputPageBlockDivider.CONSTRUCTOR: break;
            case TdApi.Location.CONSTRUCTOR: break;
            case TdApi.InputPageBlockBlockQuote.CONSTRUCTOR: { TdApi.InputPageBlockBlockQuote o = (TdApi.InputPageBlockBlockQuote) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TargetChatCurrent.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeCallbackGame.CONSTRUCTOR: break;
            case TdApi.RichTextSuperscript.CONSTRUCTOR: { TdApi.RichTextSuperscript o = (TdApi.RichTextSuperscript) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockVideo.CONSTRUCTOR: { TdApi.InputPageBlockVideo o = (TdApi.InputPageBlockVideo) object; walk(o.video, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeNewGroupChat.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeStoryAlbum.CONSTRUCTOR: break;
            case TdApi.Minithumbnail.CONSTRUCTOR: break;
            case TdApi.InputPageBlockPhoto.CONSTRUCTOR: { TdApi.InputPageBlockPhoto o = (TdApi.InputPageBlockPhoto) object; walk(o.photo, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.RichTextHashtag.CONSTRUCTOR: { TdApi.RichTextHashtag o = (TdApi.RichTextHashtag) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.PageBlockSlideshow.CONSTRUCTOR: { TdApi.PageBlockSlideshow o = (TdApi.PageBlockSlideshow) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeGame.CONSTRUCTOR: break;
            // Only the entities array is an object tree. The text string is not walked and costs
            // nothing.
            case TdApi.FormattedText.CONSTRUCTOR: { TdApi.FormattedText o = (TdApi.FormattedText) object; if (o.entities != null) for (i = 0; i < o.entities.length; i++) walk(o.entities[i], writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeInvoice.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeAuthenticationCode.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeTheme.CONSTRUCTOR: break;
            // Covers are walked in field order: minithumbnail, thumbnail, then every external
            // cover, and the audio file last.
            case TdApi.Audio.CONSTRUCTOR: { TdApi.Audio o = (TdApi.Audio) object; walk(o.albumCoverMinithumbnail, writer, depth + 1, budget); walk(o.albumCoverThumbnail, writer, depth + 1, budget); if (o.externalAlbumCovers != null) for (i = 0; i < o.externalAlbumCovers.length; i++) walk(o.externalAlbumCovers[i], writer, depth + 1, budget); walk(o.audio, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeItalic.CONSTRUCTOR: break;
            case TdApi.InputFileRemote.CONSTRUCTOR: break;
            case TdApi.DateTimePartPrecisionLong.CONSTRUCTOR: break;
            case TdApi.InputVideo.CONSTRUCTOR: { TdApi.InputVideo o = (TdApi.InputVideo) object; walk(o.video, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.cover, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockList.CONSTRUCTOR: { TdApi.InputPageBlockList o = (TdApi.InputPageBlockList) object; if (o.items != null) for (i = 0; i < o.items.length; i++) walk(o.items[i], writer, depth + 1, budget); break; }
            case TdApi.PageBlockAudio.CONSTRUCTOR: { TdApi.PageBlockAudio o = (TdApi.PageBlockAudio) object; walk(o.audio, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatWebp.CONSTRUCTOR: break;
            case TdApi.SettingsSectionSendGift.CONSTRUCTOR: break;
            case TdApi.TonWalletTransferReceiverAddress.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeExpandableBlockQuote.CONSTRUCTOR: break;
            case TdApi.RichTextEmailAddress.CONSTRUCTOR: { TdApi.RichTextEmailAddress o = (TdApi.RichTextEmailAddress) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.DateTimeFormattingTypeAbsolute.CONSTRUCTOR: { TdApi.DateTimeFormattingTypeAbsolute o = (TdApi.DateTimeFormattingTypeAbsolute) object; walk(o.timePrecision, writer, depth + 1, budget); walk(o.datePrecision, writer, depth + 1, budget); break; }
            case TdApi.RichTextSpoiler.CONSTRUCTOR: { TdApi.RichTextSpoiler o = (TdApi.RichTextSpoiler) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeCopyText.CONSTRUCTOR: break;
            case TdApi.RichTextUrl.CONSTRUCTOR: { TdApi.RichTextUrl o = (TdApi.RichTextUrl) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockPullQuote.CONSTRUCTOR: { TdApi.InputPageBlockPullQuote o = (TdApi.InputPageBlockPullQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeBankCardNumber.CONSTRUCTOR: break;
            case TdApi.RichTextMentionName.CONSTRUCTOR: { TdApi.RichTextMentionName o = (TdApi.RichTextMentionName) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextPhoneNumber.CONSTRUCTOR: { TdApi.RichTextPhoneNumber o = (TdApi.RichTextPhoneNumber) object; walk(o.text, writer, depth + 1, budget); break; }
            // A button is walked as text, then style, then type. A type such as switch-inline can
            // lead into another target chat subtree.
            case TdApi.InlineButton.CONSTRUCTOR: { TdApi.InlineButton o = (TdApi.InlineButton) object; walk(o.text, writer, depth + 1, budget); walk(o.style, writer, depth + 1, budget); walk(o.type, writer, depth + 1, budget); break; }
            // The nested Error is reported as a child node. Error itself is a leaf case.
            case TdApi.SpeechRecognitionResultError.CONSTRUCTOR: { TdApi.SpeechRecognitionResultError o = (TdApi.SpeechRecognitionResultError) object; walk(o.error, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeBackground.CONSTRUCTOR: break;
            case TdApi.RichTextDateTime.CONSTRUCTOR: { TdApi.RichTextDateTime o = (TdApi.RichTextDateTime) object; walk(o.text, writer, depth + 1, budget); walk(o.formattingType, writer, depth + 1, budget); break; }
            case TdApi.WebAppOpenModeFullSize.CONSTRUCTOR: break;
            case TdApi.PageBlockVerticalAlignmentTop.CONSTRUCTOR: break;
            case TdApi.InputAudio.CONSTRUCTOR: { TdApi.InputAudio o = (TdApi.InputAudio) object; walk(o.audio, writer, depth + 1, budget); walk(o.albumCoverThumbnail, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeSavedMessages.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeOauth.CONSTRUCTOR: break;
            case TdApi.PageBlockSubtitle.CONSTRUCTOR: { TdApi.PageBlockSubtitle o = (TdApi.PageBlockSubtitle) object; walk(o.subtitle, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatMpeg4.CONSTRUCTOR: break;
            case TdApi.ChatPhotoInfo.CONSTRUCTOR: { TdApi.ChatPhotoInfo o = (TdApi.ChatPhotoInfo) object; walk(o.small, writer, depth + 1, budget); walk(o.big, writer, depth + 1, budget); walk(o.minithumbnail, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockFooter.CONSTRUCTOR: { TdApi.InputPageBlockFooter o = (TdApi.InputPageBlockFooter) object; walk(o.footer, writer, depth + 1, budget); break; }
            case TdApi.PageBlockUnsupported.CONSTRUCTOR: break;
            case TdApi.SettingsSectionMyStars.CONSTRUCTOR: break;
            case TdApi.PageBlockVideo.CONSTRUCTOR: { TdApi.PageBlockVideo o = (TdApi.PageBlockVideo) object; walk(o.video, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeContactsPage.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeChatInvite.CONSTRUCTOR: break;
            case TdApi.SettingsSectionFeatures.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeTextUrl.CONSTRUCTOR: break;
            case TdApi.PageBlockButtonRow.CONSTRUCTOR: { TdApi.PageBlockButtonRow o = (TdApi.PageBlockButtonRow) object; if (o.buttons != null) for (i = 0; i < o.buttons.length; i++) walk(o.buttons[i], writer, depth + 1, budget); walk(o.align, writer, depth + 1, budget); break; }
            case TdApi.PageBlockRelatedArticle.CONSTRUCTOR: { TdApi.PageBlockRelatedArticle o = (TdApi.PageBlockRelatedArticle) object; walk(o.photo, writer, depth + 1, budget); break; }
            case TdApi.RichTextPlain.CONSTRUCTOR: break;
            case TdApi.PageBlockPullQuote.CONSTRUCTOR: { TdApi.PageBlockPullQuote o = (TdApi.PageBlockPullQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeTonAddress.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeSpoiler.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeSwitchInline.CONSTRUCTOR: { TdApi.InlineKeyboardButtonTypeSwitchInline o = (TdApi.InlineKeyboardButtonTypeSwitchInline) object; walk(o.targetChat, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockThinking.CONSTRUCTOR: { TdApi.InputPageBlockThinking o = (TdApi.InputPageBlockThinking) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.ChatAdministratorRights.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeSettings.CONSTRUCTOR: { TdApi.InternalLinkTypeSettings o = (TdApi.InternalLinkTypeSettings) object; walk(o.section, writer, depth + 1, budget); break; }
            case TdApi.ButtonStyleDefault.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeRestorePurchases.CONSTRUCTOR: break;
            case TdApi.PageBlockPhoto.CONSTRUCTOR: { TdApi.PageBlockPhoto o = (TdApi.PageBlockPhoto) object; walk(o.photo, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeChatSelection.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUnknownDeepLink.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeChatAffiliateProgram.CONSTRUCTOR: break;
            case TdApi.StoryContentTypeUnsupported.CONSTRUCTOR: break;
            case TdApi.SettingsSectionEditProfile.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeMessageDraft.CONSTRUCTOR: { TdApi.InternalLinkTypeMessageDraft o = (TdApi.InternalLinkTypeMessageDraft) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeLiveStory.CONSTRUCTOR: break;
            case TdApi.SettingsSectionSearch.CONSTRUCTOR: break;
            case TdApi.SettingsSectionFaq.CONSTRUCTOR: break;
            // The source blocks share the same rules as the RichMessage case: a null array is
            // free, and null entries are charged.
            case TdApi.RichMessageSourceBlocks.CONSTRUCTOR: { TdApi.RichMessageSourceBlocks o = (TdApi.RichMessageSourceBlocks) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.RichTextStrikethrough.CONSTRUCTOR: { TdApi.RichTextStrikethrough o = (TdApi.RichTextStrikethrough) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RemoteFile.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeUnderline.CONSTRUCTOR: break;
            case TdApi.Video.CONSTRUCTOR: { TdApi.Video o = (TdApi.Video) object; walk(o.minithumbnail, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.video, writer, depth + 1, budget); break; }
            case TdApi.PageBlockHorizontalAlignmentLeft.CONSTRUCTOR: break;
            case TdApi.PageBlockFooter.CONSTRUCTOR: { TdApi.PageBlockFooter o = (TdApi.PageBlockFooter) object; walk(o.footer, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeCallbackWithPassword.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeMention.CONSTRUCTOR: break;
            case TdApi.SettingsSectionAppearance.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeStrikethrough.CONSTRUCTOR: break;
            case TdApi.PageBlockCover.CONSTRUCTOR: { TdApi.PageBlockCover o = (TdApi.PageBlockCover) object; walk(o.cover, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeMessage.CONSTRUCTOR: break;
            case TdApi.PageBlockThinking.CONSTRUCTOR: { TdApi.PageBlockThinking o = (TdApi.PageBlockThinking) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextBotCommand.CONSTRUCTOR: { TdApi.RichTextBotCommand o = (TdApi.RichTextBotCommand) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionPowerSaving.CONSTRUCTOR: break;
            case TdApi.ButtonStyleSuccess.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeBotStart.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUserPhoneNumber.CONSTRUCTOR: break;
            case TdApi.PageBlockDocument.CONSTRUCTOR: { TdApi.PageBlockDocument o = (TdApi.PageBlockDocument) object; walk(o.document, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeUrl.CONSTRUCTOR: break;
            case TdApi.InputPageBlockMathematicalExpression.CONSTRUCTOR: break;
            case TdApi.PageBlockParagraph.CONSTRUCTOR: { TdApi.PageBlockParagraph o = (TdApi.PageBlockParagraph) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeMyProfilePage.CONSTRUCTOR: break;
            case TdApi.RichTextCustomEmoji.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeCashtag.CONSTRUCTOR: break;
            // The format is visited before the file, so the writer sees a thumbnail's format node
            // ahead of its file.
            case TdApi.Thumbnail.CONSTRUCTOR: { TdApi.Thumbnail o = (TdApi.Thumbnail) object; walk(o.format, writer, depth + 1, budget); walk(o.file, writer, depth + 1, budget); break; }
            case TdApi.RichTextMathematicalExpression.CONSTRUCTOR: break;
            case TdApi.ThumbnailFormatGif.CONSTRUCTOR: break;
            // A File always charges three units: itself plus local and remote, with a null side
            // still charged.
            case TdApi.File.CONSTRUCTOR: { TdApi.File o = (TdApi.File) object; walk(o.local, writer, depth + 1, budget); walk(o.remote, writer, depth + 1, budget); break; }
            case TdApi.PageBlockSubheader.CONSTRUCTOR: { TdApi.PageBlockSubheader o = (TdApi.PageBlockSubheader) object; walk(o.subheader, writer, depth + 1, budget); break; }
            case TdApi.RichTextReferenceLink.CONSTRUCTOR: { TdApi.RichTextReferenceLink o = (TdApi.RichTextReferenceLink) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.DateTimePartPrecisionShort.CONSTRUCTOR: break;
            case TdApi.PageBlockAuthorDate.CONSTRUCTOR: { TdApi.PageBlockAuthorDate o = (TdApi.PageBlockAuthorDate) object; walk(o.author, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatTgs.CONSTRUCTOR: break;
            case TdApi.RichTextAnchor.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeBuy.CONSTRUCTOR: break;
            case TdApi.PageBlockKicker.CONSTRUCTOR: { TdApi.PageBlockKicker o = (TdApi.PageBlockKicker) object; walk(o.kicker, writer, depth + 1, budget); break; }
            case TdApi.PageBlockCollage.CONSTRUCTOR: { TdApi.PageBlockCollage o = (TdApi.PageBlockCollage) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.PageBlockHorizontalAlignmentRight.CONSTRUCTOR: break;
            case TdApi.PageBlockSectionHeading.CONSTRUCTOR: { TdApi.PageBlockSectionHeading o = (TdApi.PageBlockSectionHeading) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeBotAddToChannel.CONSTRUCTOR: { TdApi.InternalLinkTypeBotAddToChannel o = (TdApi.InternalLinkTypeBotAddToChannel) object; walk(o.administratorRights, writer, depth + 1, budget); break; }
            case TdApi.PageBlockHeader.CONSTRUCTOR: { TdApi.PageBlockHeader o = (TdApi.PageBlockHeader) object; walk(o.header, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockAnimation.CONSTRUCTOR: { TdApi.InputPageBlockAnimation o = (TdApi.InputPageBlockAnimation) object; walk(o.animation, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeRequestManagedBot.CONSTRUCTOR: break;
            case TdApi.PageBlockTableCell.CONSTRUCTOR: { TdApi.PageBlockTableCell o = (TdApi.PageBlockTableCell) object; walk(o.text, writer, depth + 1, budget); walk(o.align, writer, depth + 1, budget); walk(o.valign, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeEmailAddress.CONSTRUCTOR: break;
            case TdApi.PageBlockMap.CONSTRUCTOR: { TdApi.PageBlockMap o = (TdApi.PageBlockMap) object; walk(o.location, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.TargetChatTypes.CONSTRUCTOR: break;
            case TdApi.SettingsSectionNotifications.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeMainWebApp.CONSTRUCTOR: { TdApi.InternalLinkTypeMainWebApp o = (TdApi.InternalLinkTypeMainWebApp) object; walk(o.mode, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatPng.CONSTRUCTOR: break;
            case TdApi.InputThumbnail.CONSTRUCTOR: { TdApi.InputThumbnail o = (TdApi.InputThumbnail) object; walk(o.thumbnail, writer, depth + 1, budget); break; }
            case TdApi.RichTextBankCardNumber.CONSTRUCTOR: { TdApi.RichTextBankCardNumber o = (TdApi.RichTextBankCardNumber) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeProxy.CONSTRUCTOR: { TdApi.InternalLinkTypeProxy o = (TdApi.InternalLinkTypeProxy) object; walk(o.proxy, writer, depth + 1, budget); break; }
            // Each PhotoSize adds two levels down to the file parts: the PhotoSize's photo File,
            // then local and remote one level below that.
            case TdApi.PhotoSize.CONSTRUCTOR: { TdApi.PhotoSize o = (TdApi.PhotoSize) object; walk(o.photo, writer, depth + 1, budget); break; }
            case TdApi.PageBlockTitle.CONSTRUCTOR: { TdApi.PageBlockTitle o = (TdApi.PageBlockTitle) object; walk(o.title, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionPremium.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeNewStory.CONSTRUCTOR: { TdApi.InternalLinkTypeNewStory o = (TdApi.InternalLinkTypeNewStory) object; walk(o.contentType, writer, depth + 1, budget); break; }
            case TdApi.PageBlockChatLink.CONSTRUCTOR: { TdApi.PageBlockChatLink o = (TdApi.PageBlockChatLink) object; walk(o.photo, writer, depth + 1, budget); break; }
            // Every element of texts is a child one level down, so a long concatenation costs one
            // unit per element even when the element is null.
            case TdApi.RichTexts.CONSTRUCTOR: { TdApi.RichTexts o = (TdApi.RichTexts) object; if (o.texts != null) for (i = 0; i < o.texts.length; i++) walk(o.texts[i], writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypePre.CONSTRUCTOR: break;
            case TdApi.RichTextBold.CONSTRUCTOR: { TdApi.RichTextBold o = (TdApi.RichTextBold) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeAttachmentMenuBot.CONSTRUCTOR: { TdApi.InternalLinkTypeAttachmentMenuBot o = (TdApi.InternalLinkTypeAttachmentMenuBot) object; walk(o.targetChat, writer, depth + 1, budget); break; }
            case TdApi.WebAppOpenModeCompact.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeCustomEmoji.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeGiftAuction.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePhoneNumberConfirmation.CONSTRUCTOR: break;
            // The source is walked as a single child node, so the blocks sit one level deeper than
            // in a plain RichMessage.
            case TdApi.InputRichMessage.CONSTRUCTOR: { TdApi.InputRichMessage o = (TdApi.InputRichMessage) object; walk(o.source, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionInAppBrowser.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeInstantView.CONSTRUCTOR: break;
            case TdApi.InputFileId.CONSTRUCTOR: break;
            case TdApi.DateTimePartPrecisionNone.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeDirectMessagesChat.CONSTRUCTOR: break;
            case TdApi.SettingsSectionQrCode.CONSTRUCTOR: break;
            // The button adds levels of its own: RichTextButton, then InlineButton, then its text,
            // style and type.
            case TdApi.RichTextButton.CONSTRUCTOR: { TdApi.RichTextButton o = (TdApi.RichTextButton) object; walk(o.button, writer, depth + 1, budget); break; }
            case TdApi.PageBlockVoiceNote.CONSTRUCTOR: { TdApi.PageBlockVoiceNote o = (TdApi.PageBlockVoiceNote) object; walk(o.voiceNote, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeUser.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeStory.CONSTRUCTOR: break;
            case TdApi.RichTextItalic.CONSTRUCTOR: { TdApi.RichTextItalic o = (TdApi.RichTextItalic) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.WebAppOpenModeFullScreen.CONSTRUCTOR: break;
            // Cells are flattened. Every cell sits at depth + 1, the same level as the caption,
            // not at depth + 2, so the writer cannot tell rows apart by depth. A null row is
            // skipped without charge, but null cells inside a row are charged. For example, a 3×2
            // grid whose middle row is null charges 4 cell units, not 6.
            case TdApi.PageBlockTable.CONSTRUCTOR: { TdApi.PageBlockTable o = (TdApi.PageBlockTable) object; walk(o.caption, writer, depth + 1, budget); if (o.cells != null) for (i = 0; i < o.cells.length; i++) { if (o.cells[i] != null) for (int j = 0; j < o.cells[i].length; j++) walk(o.cells[i][j], writer, depth + 1, budget); } break; }
            case TdApi.InternalLinkTypeGroupCall.CONSTRUCTOR: break;
            case TdApi.RichTextMention.CONSTRUCTOR: { TdApi.RichTextMention o = (TdApi.RichTextMention) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionDevices.CONSTRUCTOR: break;
            case TdApi.SettingsSectionBusiness.CONSTRUCTOR: break;
            case TdApi.ButtonStylePrimary.CONSTRUCTOR: break;
            case TdApi.InputPageBlockMap.CONSTRUCTOR: { TdApi.InputPageBlockMap o = (TdApi.InputPageBlockMap) object; walk(o.location, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputFileLocal.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeWebApp.CONSTRUCTOR: { TdApi.InternalLinkTypeWebApp o = (TdApi.InternalLinkTypeWebApp) object; walk(o.mode, writer, depth + 1, budget); break; }
            case TdApi.PageBlockVerticalAlignmentBottom.CONSTRUCTOR: break;
            case TdApi.SettingsSectionLanguage.CONSTRUCTOR: break;
            // Same rules as the read-side table: caption first, then cells row-major at one depth,
            // with null rows free and null cells charged.
            case TdApi.InputPageBlockTable.CONSTRUCTOR: { TdApi.InputPageBlockTable o = (TdApi.InputPageBlockTable) object; walk(o.caption, writer, depth + 1, budget); if (o.cells != null) for (i = 0; i < o.cells.length; i++) { if (o.cells[i] != null) for (int j = 0; j < o.cells[i].length; j++) walk(o.cells[i][j], writer, depth + 1, budget); } break; }

            // Any constructor without a case lands here, including new TDLib types and response
            // types that are not article content. To support a type, a case is needed, even an
            // empty one for a leaf. The constructor id is passed along for the message, and the
            // node has already been given to the writer by this point.
            default: SnapshotErrors.fail("Unsupported article tree constructor: ", object.getConstructor()); break;
        }
    }

}
