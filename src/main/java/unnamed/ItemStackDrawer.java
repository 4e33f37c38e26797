package unnamed;

import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;

import java.util.Arrays;

import org.drinkless.tdlib.TdApi;

/**
 * A row of overlapping round avatars of users, which a view draws from its ViewItemPool (one
 * avatar per user id, under the id as key). Its width and visibility animate as users come and go.
 */
public class ItemStackDrawer implements ValueAnimator2.AnimationListener {
  /** The view that draws the row. */
  public interface Callback {
    /** The row's width or visibility changed. */
    void onContentChanged();

    /** The row's users changed: their avatars are to be put into the view's pool (requestContent). */
    void onRequestContent(ItemStackDrawer drawer);
  }

  private static final int ANIMATOR_WIDTH = 0, ANIMATOR_VISIBLE = 1;

  public final AccountContext account;
  public final View view;
  public final Callback callback;
  private final ValueAnimator2 widthAnimator = new ValueAnimator2(ANIMATOR_WIDTH, this, Interpolators2.DEFAULT, 180L);
  private final ValueAnimator2 visibleAnimator = new ValueAnimator2(ANIMATOR_VISIBLE, this, Interpolators2.DEFAULT, 180L);
  private long[] items = new long[0];

  public ItemStackDrawer(AccountContext account, View view, Callback callback) {
    this.account = account;
    this.view = view;
    this.callback = callback;
  }

  public static int getItemSize() {
    return DensityUtils.dp(24f);
  }

  /** How far each avatar starts after the one before it; the rest of it lies under the next. */
  public static int getItemSpacing() {
    return DensityUtils.dp(16f);
  }

  public long[] getItems() {
    return items;
  }

  /** Shows the users of ids; an equal list changes nothing. */
  public void setItems(long[] ids, boolean animated) {
    if (Arrays.equals(items, ids)) {
      return;
    }
    items = ids.clone();
    callback.onRequestContent(this);
    float width = ids.length == 0 ? 0 : getItemSize() + (ids.length - 1) * getItemSpacing();
    float visible = ids.length == 0 ? 0f : 1f;
    if (animated) {
      widthAnimator.animateTo(width, view);
      visibleAnimator.animateTo(visible, view);
    } else {
      widthAnimator.forceFactor(width);
      visibleAnimator.forceFactor(visible);
      callback.onContentChanged();
    }
  }

  /**
   * Puts each user's avatar into pool under the user's id; with clearUnused, the avatars of users
   * that left are cleared; with onlyNew, avatars that already show something aren't bound again.
   */
  public void requestContent(ViewItemPool pool, boolean clearUnused, boolean onlyNew) {
    if (clearUnused) {
      pool.clearAllExcept((poolId, item, key) -> !(item instanceof ActionBinder) || contains(key));
    }
    for (long id : items) {
      ActionBinder avatar = pool.obtainActionBinder(id);
      if (!onlyNew || avatar.isEmpty()) {
        avatar.bind(account, new TdApi.MessageSenderUser(id), 0);
      }
    }
  }

  private boolean contains(long id) {
    for (long item : items) {
      if (item == id) {
        return true;
      }
    }
    return false;
  }

  /** The row's width now, while it animates too. */
  public float getTotalWidth() {
    return widthAnimator.getFactor();
  }

  /** 1 while the row shows users, 0 when it shows none, in between while it animates. */
  public float getVisibleFactor() {
    return visibleAnimator.getFactor();
  }

  /**
   * Draws the avatars centred on centerY, from x to the right (Gravity.LEFT) or ending at x
   * (Gravity.RIGHT), the first one on top, faded by alpha.
   */
  public void draw(Canvas c, ViewItemPool pool, int x, int centerY, int gravity, float alpha) {
    if (items.length == 0 || alpha <= 0f) {
      return;
    }
    int size = getItemSize();
    int left = gravity == Gravity.RIGHT ? x - Math.round(getTotalWidth()) : x;
    int top = centerY - size / 2;
    int save = alpha < 1f ? c.saveLayerAlpha(null, Math.round(alpha * 255)) : c.save();
    for (int i = items.length - 1; i >= 0; i--) {
      pool.obtainActionBinder(items[i]).draw(c, left + i * getItemSpacing(), top, size);
    }
    c.restoreToCount(save);
  }

  @Override
  public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee) {
    callback.onContentChanged();
  }
}
