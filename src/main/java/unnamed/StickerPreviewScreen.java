package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's people and stickers: a row for each sender, with their emoji status or premium badge
 * after the name, and a row for each sticker message, with its sticker. A tap on a status, badge
 * or sticker names it at the top. Above them, a search names the sticker packs that match a name,
 * and a line shows the icons of the emoji statuses that the senders have.
 */
public class StickerPreviewScreen extends ChatHistoryScreen {
  /** The colour of badges and placeholders, packed as the previews read it (mode 0: a colour). */
  private static final ShadowParams THEME = new ShadowParams() {
    @Override
    public int getShadowColor() {
      return 0x33000000;
    }

    @Override
    public long getDurationMillis() {
      return ColorFlags.pack(0, 0xff7c4dff);
    }
  };

  public final StickerManager stickers;

  public StickerPreviewScreen(Context context, AccountContext account) {
    super(context, account);
    stickers = new StickerManager(account);
  }

  @Override
  protected void showMessages(TdApi.Messages result) {
    addSearch();
    StatusIconsRow statuses = new StatusIconsRow(context);
    list.addView(statuses);
    Set<Long> senders = new LinkedHashSet<>();
    int rows = 0;
    for (int i = result.messages.length - 1; i >= 0; i--) {
      TdApi.Message message = result.messages[i];
      if (!(message.senderId instanceof TdApi.MessageSenderUser)) {
        continue;
      }
      long userId = ((TdApi.MessageSenderUser) message.senderId).userId;
      if (senders.add(userId)) {
        addRow(userId, null, statuses);
        rows++;
      }
      if (message.content instanceof TdApi.MessageSticker) {
        addRow(userId, (TdApi.MessageSticker) message.content, null);
        rows++;
      }
    }
    status.setText(rows == 0 ? R.string.stickerPreviewEmpty : R.string.stickerPreviewHint);
    statuses.expected = senders.size();
  }

  /** A name field and a button that finds the sticker packs matching it. */
  private void addSearch() {
    android.widget.LinearLayout search = new android.widget.LinearLayout(context);
    search.setPadding(DensityUtils.dp(16f), 0, DensityUtils.dp(16f), 0);
    android.widget.EditText name = new android.widget.EditText(context);
    name.setHint(R.string.stickerPackHint);
    name.setSingleLine(true);
    search.addView(name, new android.widget.LinearLayout.LayoutParams(0, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    android.widget.Button find = new android.widget.Button(context);
    find.setText(R.string.stickerPackFind);
    find.setOnClickListener(v -> stickers.searchStickerSets(new ChatInfo(getChatId()), new TdApi.StickerTypeRegular(), name.getText().toString(), (chat, query, sets, error) -> {
      if (error != null) {
        status.setText(error.message);
      } else if (sets.sets.length == 0) {
        status.setText(LayoutDirection.formatString(R.string.stickerPacksNone, query));
      } else {
        StringBuilder titles = new StringBuilder();
        for (TdApi.StickerSetInfo set : sets.sets) {
          titles.append(titles.length() > 0 ? ", " : "").append(set.title);
        }
        status.setText(LayoutDirection.formatString(R.string.stickerPacksFound, titles));
      }
    }));
    search.addView(find);
    list.addView(search);
  }

  /** A row for the sender's status, or with sticker, for their sticker message. */
  private void addRow(long userId, TdApi.MessageSticker sticker, StatusIconsRow statuses) {
    PreviewRow row = new PreviewRow(context, client, DensityUtils.dp(sticker != null ? 33f : 18f));
    list.addView(row);
    addDestroyable(row.preview);
    client.send(new TdApi.GetUser(userId), (result, error) -> {
      if (statuses != null) {
        statuses.onSender(result != null ? (TdApi.User) result : null);
      }
      if (error != null) {
        row.setName(error.message);
        return;
      }
      TdApi.User user = (TdApi.User) result;
      String name = MimeTypes.getUserName(user);
      row.setName(name);
      row.preview.setOnClickListener(v -> status.setText(describe(row.preview, name, sticker != null)));
      row.preview.setMessageContentSized(sticker != null ? new MessageItem(client, sticker) : new MessageItem(client, user), THEME, Icons.statusIcon, sticker != null ? 30 : 15);
    });
  }

  /** What a tap on the preview tells: whose status or sticker it is, or why the emoji is missing. */
  static String describe(StickerPreview preview, String name, boolean sticker) {
    if (sticker) {
      return LayoutDirection.formatString(R.string.stickerPreviewSticker, name);
    }
    ItemView emoji = preview.content != null ? StickerPreview.ContentView.getEmojiView(preview.content) : null;
    ItemViewContent content = emoji != null ? emoji.getContent() : null;
    if (content == null) {
      return LayoutDirection.formatString(R.string.stickerPreviewPremium, name);
    }
    if (content.error != null) {
      return LayoutDirection.formatString(R.string.stickerPreviewFailed, name, content.error.message);
    }
    return LayoutDirection.formatString(R.string.stickerPreviewStatus, name);
  }

  /** A name with its preview after it; touches go to the preview. */
  static final class PreviewRow extends View {
    final StickerPreview preview;
    private final TextPaint paint = TextStyles.ofSize(15f);
    private final int box;
    private String name = "";

    PreviewRow(Context context, AccountContext account, int box) {
      super(context);
      this.box = box;
      preview = new StickerPreview(account, this, null);
      paint.setColor(RippleDrawables.getThemeColorById(21));
    }

    void setName(String name) {
      this.name = name;
      preview.setCaption(name);
      invalidate();
    }

    /** Where the preview starts: after the name. */
    int previewLeft() {
      return DensityUtils.dp(16f) + (int) Math.ceil(paint.measureText(name)) + DensityUtils.dp(6f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), DensityUtils.dp(48f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
      float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
      canvas.drawText(name, DensityUtils.dp(16f), baseline, paint);
      preview.draw(canvas, previewLeft(), (getHeight() - box) / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
      return preview.onTouchEvent(this, event) || super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      preview.startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
      preview.stopAnimation();
      super.onDetachedFromWindow();
    }
  }

  /** A line with the icons of the senders' emoji statuses at its end, once every sender is known. */
  final class StatusIconsRow extends View implements ComplexReceiverView {
    final ViewItemPool receivers = new ViewItemPool(this);
    final java.util.List<String> keys = new java.util.ArrayList<>();
    private final TextPaint paint = TextStyles.ofSize(15f);
    ComplexIconDrawable icons;
    int expected = -1, heard;

    StatusIconsRow(Context context) {
      super(context);
      paint.setColor(RippleDrawables.getThemeColorById(21));
    }

    void onSender(TdApi.User user) {
      if (user != null && user.emojiStatus != null && keys.size() < 4) {
        keys.add(String.valueOf(TdEquality.getCustomEmojiId(user.emojiStatus)));
      }
      if (++heard == expected && !keys.isEmpty()) {
        icons = new ComplexIconDrawable(client, keys.toArray(new String[0])).setMode(0);
        for (IconEntry entry : icons.items) {
          entry.whenLoaded(() -> {
            icons.bindReceiver(receivers);
            invalidate();
          });
        }
        requestLayout();
      }
    }

    @Override
    public ViewItemPool getComplexReceiver() {
      return receivers;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), icons != null ? DensityUtils.dp(56f) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
      if (icons == null) {
        return;
      }
      float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
      canvas.drawText(getContext().getString(R.string.stickerPreviewStatuses), DensityUtils.dp(16f), baseline, paint);
      icons.drawBackground(this, canvas);
      icons.drawForeground(this, canvas);
    }
  }
}
