/*
 * Content item that keeps a gifted-premium payload, its message and its text, and leaves row
 * building to a static ChecklistController helper.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class GiftedPremiumMessageItem implements ContentItem {
   public final ChecklistController controller;
   public final TdApi.MessageGiftedPremium gift;
   public final TdApi.Message message;
   public final String text;

   public GiftedPremiumMessageItem(ChecklistController controller, TdApi.MessageGiftedPremium gift, TdApi.Message message, String text) {
      this.controller = controller;
      this.gift = gift;
      this.message = message;
      this.text = text;
   }

   @Override
   public boolean isReady() {
      // Readiness comes from the shared default check, not from this item's fields.
      return ContentItemDefaults.isReady(this);
   }

   @Override
   public final ChecklistRow createRow() {
      // Passes the stored fields through unchanged, and no row is cached in this item.
      return ChecklistController.buildGiftedPremiumRow(this.controller, this.gift, this.message, this.text);
   }
}
