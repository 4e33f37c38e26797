/*
 * Receives choices from the emoji picker opened by the style editor. Each choice writes the custom
 * emoji id into the shared one-element array (0 for a plain emoji), shows the emoji on the given
 * label and dismisses the picker dialog.
 */
package unnamed;

import android.app.Dialog;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

public class EmojiPickerCallback implements EmojiPickerView.EmojiPickerListener {

    /**
     * One-element array owned by the style editor, so an id written here is the one the editor
     * later sends when the style is saved.
     */
    public final long[] customEmojiId;

    public final TextView emojiView;

    public final Dialog dialog;

    public EmojiPickerCallback(RichMessageComposerView composer, long[] customEmojiId, TextView emojiView, Dialog dialog) {
      this.customEmojiId = customEmojiId;
      this.emojiView = emojiView;
      this.dialog = dialog;
    }

    @Override
    public void onEmojiSelected(String emoji) {
      this.customEmojiId[0] = 0L;
      this.emojiView.setText(emoji);
      this.dialog.dismiss();
    }

    @Override
    public void onCustomEmojiSelected(EmojiSelection selection) {
      this.customEmojiId[0] = selection.getCustomEmojiId();
      String emoji = selection.getEmoji();
      // An empty emoji string would give a zero-length entity, so a fixed placeholder character
      // carries the custom emoji entity instead.
      if (emoji.isEmpty()) {
        emoji = "\u2728";
      }
      this.emojiView.setText(TextFormatter.toSpannable(new TdApi.FormattedText(
          emoji,
          new TdApi.TextEntity[]{
              new TdApi.TextEntity(0, emoji.length(), new TdApi.TextEntityTypeCustomEmoji(this.customEmojiId[0]))
          }
      )));
      this.dialog.dismiss();
    }
  }
