package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.TextView;

/** The view of a message's sender or forward origin: the item's avatar, then its title; a tap goes to the item. */
public class ItemView extends TextView {
  private final ActionBinder avatar = new ActionBinder(this);
  private final ItemState state = new ItemState();
  private final int avatarSize = DensityUtils.dp(24f);
  private UserItemBase item;

  public ItemView (Context context) {
    super(context);
    setGravity(Gravity.CENTER_VERTICAL);
    setMinHeight(avatarSize);
    setPadding(avatarSize + DensityUtils.dp(8f), 0, 0, 0);
    setOnClickListener(v -> {
      if (item != null) {
        item.onItemClick(this, this, state, new ListItemViews.ItemLayout(this), null);
      }
    });
  }

  /** Shows item, which context's message holds; the item listens for changes while the view shows it. */
  public void setItem (UiContext context, UserItemBase item) {
    if (this.item != null) {
      this.item.unsubscribe();
    }
    this.item = item;
    context.setView(this);
    item.subscribe();
    rebuild();
  }

  public UserItemBase getItem () {
    return item;
  }

  public ActionBinder getAvatar () {
    return avatar;
  }

  public void rebuild () {
    setText(item.getTitle());
    item.bindActions(avatar);
  }

  /** Fills bounds with the sender's area (avatar and name) that the last layout placed in state. */
  public void fillSenderBounds (Rect bounds, ItemState state) {
    bounds.set(state.senderLeft, state.senderTop, state.senderRight, state.senderBottom);
  }

  @Override
  protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    int textWidth = (int) Math.ceil(getPaint().measureText(String.valueOf(getText())));
    state.setSenderBounds(0, 0, Math.min(right - left, getPaddingLeft() + textWidth), bottom - top);
  }

  @Override
  protected void onDraw (Canvas canvas) {
    super.onDraw(canvas);
    avatar.draw(canvas, 0, (getHeight() - avatarSize) / 2, avatarSize);
  }

  @Override
  protected void onDetachedFromWindow () {
    if (item != null) {
      item.unsubscribe();
    }
    super.onDetachedFromWindow();
  }
}
