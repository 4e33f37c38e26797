package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import org.drinkless.tdlib.TdApi;

/** An avatar that a view draws: a user's or a bare name's coloured circle with initials, or an icon. */
public class ActionBinder implements ViewItem {
  static final int[] COLORS = {
    0xffe56555, 0xfff28c48, 0xffeeb43b, 0xff76c84d, 0xff5fbed5, 0xff549cdd, 0xff8e85ee, 0xfff2749a
  };

  public final View view;
  private AvatarPlaceholder.Metadata metadata;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect bounds = new Rect();
  private LayerListener listener;
  private boolean visible = true;

  public ActionBinder (View view) {
    this.view = view;
  }

  public void setAvatar (MessageContext session, AvatarPlaceholder.Metadata metadata, int flags) {
    this.metadata = metadata;
    if (listener != null) {
      listener.onChanged(this);
    }
    view.invalidate();
  }

  /** Shows the user's placeholder: its colour and the initials of the name known now. */
  public void setUser (MessageContext session, long userId, int flags) {
    ChatSource source = session.userCache().getChatSource(userId);
    setAvatar(session, new AvatarPlaceholder.Metadata(source, MimeTypes.initials(source.name), 0, 0), flags);
  }

  /** Shows the sender's placeholder: a user's colour and the initials of its name in account; any other sender clears it. */
  public void bind (AccountContext account, TdApi.MessageSender sender, int flags) {
    if (!(sender instanceof TdApi.MessageSenderUser)) {
      clear();
      return;
    }
    long userId = ((TdApi.MessageSenderUser) sender).userId;
    TdApi.User user = account.getUser(userId);
    String name = user != null ? MimeTypes.getUserName(user) : null;
    setAvatar(null, new AvatarPlaceholder.Metadata(new ChatSource(userId, name), MimeTypes.initials(name), 0, 0), flags);
  }

  public AvatarPlaceholder.Metadata getMetadata () {
    return metadata;
  }

  public boolean isEmpty () {
    return metadata == null;
  }

  /** A placeholder is ready as soon as it has something to show. */
  public boolean isReady () {
    return metadata != null;
  }

  /** Where draw and drawBase draw: a square's size is its width. */
  public boolean setBounds (int left, int top, int right, int bottom) {
    boolean changed = bounds.left != left || bounds.top != top || bounds.right != right || bounds.bottom != bottom;
    bounds.set(left, top, right, bottom);
    return changed;
  }

  /** Draws the round background in the bounds. */
  public void drawBase (Canvas c) {
    if (metadata != null && visible) {
      drawCircle(c, bounds.left, bounds.top, bounds.width());
    }
  }

  /** Draws the initials or the icon in the bounds. */
  public void draw (Canvas c) {
    if (metadata != null && visible) {
      drawContent(c, bounds.left, bounds.top, bounds.width());
    }
  }

  public void draw (Canvas c, int left, int top, int size) {
    if (metadata == null || !visible) {
      return;
    }
    drawCircle(c, left, top, size);
    drawContent(c, left, top, size);
  }

  private void drawCircle (Canvas c, int left, int top, int size) {
    float radius = size / 2f;
    paint.setColor(COLORS[metadata.source.colorIndex()]);
    c.drawCircle(left + radius, top + radius, radius, paint);
  }

  private void drawContent (Canvas c, int left, int top, int size) {
    float radius = size / 2f;
    if (metadata.iconRes != 0) {
      Drawable icon = view.getContext().getDrawable(metadata.iconRes);
      if (icon != null) {
        icon.setBounds(left, top, left + size, top + size);
        icon.draw(c);
      }
    } else if (metadata.letters != null) {
      paint.setColor(Color.WHITE);
      paint.setTextSize(size * 0.4f);
      paint.setTextAlign(Paint.Align.CENTER);
      c.drawText(metadata.letters, left + radius, top + radius - (paint.ascent() + paint.descent()) / 2, paint);
    }
  }

  @Override
  public void setListener(LayerListener listener) {
    this.listener = listener;
  }

  @Override
  public void setVisible(boolean visible) {
    this.visible = visible;
    view.invalidate();
  }

  /** A placeholder doesn't animate. */
  @Override
  public void start() { }

  @Override
  public void stop() { }

  @Override
  public void clear() {
    if (metadata != null) {
      setAvatar(null, null, 0);
    }
  }
}
