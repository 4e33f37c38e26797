package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/** An avatar that a view draws: a user's or a bare name's coloured circle with initials, or an icon. */
public class ActionBinder implements ViewItem {
  static final int[] COLORS = {
    0xffe56555, 0xfff28c48, 0xffeeb43b, 0xff76c84d, 0xff5fbed5, 0xff549cdd, 0xff8e85ee, 0xfff2749a
  };

  public final View view;
  private AvatarPlaceholder.Metadata metadata;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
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

  public AvatarPlaceholder.Metadata getMetadata () {
    return metadata;
  }

  public void draw (Canvas c, int left, int top, int size) {
    if (metadata == null || !visible) {
      return;
    }
    float radius = size / 2f;
    paint.setColor(COLORS[metadata.source.colorIndex()]);
    c.drawCircle(left + radius, top + radius, radius, paint);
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
