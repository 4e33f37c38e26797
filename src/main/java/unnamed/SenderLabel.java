/*
 * Draws a tappable pill-shaped sender label made of a tinted rounded background, a press ripple,
 * the sender's name and a round avatar at the leading edge. The name comes from the user or chat
 * found by sender id and is shortened to maxWidth in the constructor, which fixes the label's
 * width. Callers place the label with setOffset, draw it through a ViewItemPool that supplies the
 * avatar item, and pass touches to the nested RippleHandler, which animates the press and fires
 * the click listener. The layout mirrors for right-to-left.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import org.drinkless.tdlib.TdApi;

public class SenderLabel {
  public final TextPaint paint;
  public final RippleHandler rippleHandler;
  public String displayName;
  public boolean nameTruncated;
  public final TdApi.MessageSender sender;
  public final TdApi.User user;
  public final AccountContext tdlib;

  public final int width, baselineOffset;
  public int textWidth;
  public final int paddingStart, diameter;
  public final int avatarSize;
  public final SenderAvatar avatar;

  public int offsetX, offsetY;

  public SenderLabel (ViewHost context, AccountContext tdlib, TextPaint paint, TdApi.MessageSender sender, int maxWidth) {
    this.rippleHandler = new RippleHandler(context);
    this.tdlib = tdlib;
    this.paint = paint;
    this.sender = sender;
    long chatId = 0;

    this.avatar = new SenderAvatar(tdlib, chatId, sender);
    this.user = tdlib.getUser(TdEquality.getSenderId(sender));
    TdApi.Chat chat = tdlib.getChat(TdEquality.getSenderId(sender));

    this.paddingStart = DensityUtils.dp(7f);
    final int paddingEnd = DensityUtils.dp(11f);
    this.avatarSize = DensityUtils.dp(16f);
    this.baselineOffset = DensityUtils.dp(21f);

    // Label height and avatar size; using avatarSize as the corner radius on a box this tall gives
    // the background semicircular ends.
    this.diameter = avatarSize << 1;
    // Prefers the user's name and falls back to the chat title; stays null if neither lookup
    // succeeds, and draw then skips the text.
    this.displayName = user != null ? MimeTypes.getUserName(user) : chat != null ? tdlib.chatTitle(chat.id) : null;
    ellipsizeName(maxWidth);

    // Computed once, after ellipsizing. Example: if dp(1f) is 2, paddings of 14 and 22, a diameter
    // of 64 and 100 px of text give 200.
    this.width = paddingStart + textWidth + paddingEnd + diameter;
  }

  /**
   * When the measured name exceeds maxWidth, a user's name is first tried once as initial, period
   * and last name, with a recursive call measuring that form. The result is then ellipsized at the
   * end, and TextUtils returns text that already fits unchanged. nameTruncated keeps the short
   * form from being built twice.
   */
  public final void ellipsizeName (int maxWidth) {
    textWidth = (int) GeometryUtils.measureText(displayName, paint);
    if (textWidth > maxWidth) {
      // Try the shorter "F. Lastname" form before ellipsizing
      if (!nameTruncated && user != null) {
        final String firstName = user.firstName;
        final String lastName = user.lastName;
        if (firstName.length() > 0 && lastName.length() > 0) {
          nameTruncated = true;
          displayName = firstName.charAt(0) + ". " + lastName;
          ellipsizeName(maxWidth);
        }
      }
      displayName = (String) TextUtils.ellipsize(displayName, paint, maxWidth, TextUtils.TruncateAt.END);
      textWidth = (int) GeometryUtils.measureText(displayName, paint);
    }
  }

  public void draw (Canvas c, ViewItemPool pool, int parentWidth, int extraOffsetX, int extraOffsetY) {
    int x = offsetX + extraOffsetX;
    final int y = offsetY + extraOffsetY;

    // Mirrors the whole label; with parentWidth 500, offset 20 and width 200, the left edge moves
    // to 280.
    if (LayoutDirection.isRtl()) {
      x = parentWidth - x - width;
    }

    final int color = this.avatar.getPlaceholder().getColor();

    // The placeholder color at 10% alpha fills the background, and the same color tints the ripple
    // and the text.
    paint.setColor(ColorUtils.withAlphaFactor(0.1f, color));
    RectF rectF = ColorConverter.getTempRect();
    rectF.set(x, y, x + width, y + diameter);
    c.drawRoundRect(rectF, avatarSize, avatarSize, paint);
    RippleHandler.drawRipple(rippleHandler, c, rectF, avatarSize, color);

    paint.setColor(color);

    if (displayName != null) {
      // In right-to-left, the text ends diameter plus paddingStart before the right edge. With the
      // numbers above, 280 + 200 - 64 - 14 - 100 = 302, so the text spans 302 to 402, next to the
      // avatar at 416.
      c.drawText(displayName, LayoutDirection.isRtl() ?
        x + width - diameter - paddingStart - textWidth :
        x + diameter + paddingStart, y + baselineOffset, paint);
    }

    AvatarItem avatarItem = pool.obtainAvatarItem(TdEquality.getSenderId(sender));

    positionAvatar(avatarItem, parentWidth, extraOffsetX, extraOffsetY);

    if (avatarItem.needsPlaceholder())
      avatarItem.drawPlaceholder(c);
    avatarItem.setAlphaFactor(1f);
    avatarItem.draw(c);
    avatarItem.restoreAlpha();
  }

  public int getDiameter () {
    return diameter;
  }

  public int getWidth () {
    return this.width;
  }

  public int getOffsetX () {
    return offsetX;
  }

  public int getOffsetY () {
    return offsetY;
  }

  /**
   * Sets the avatar square at the label's leading edge. In right-to-left it mirrors by diameter
   * rather than width, so parentWidth 500, offset 20 and diameter 64 give x 416, ending at 480
   * like the background. A null state is ignored.
   */
  public final void positionAvatar (ClickContext state, int parentWidth, int extraOffsetX, int extraOffsetY) {
    if (state == null)
      return;

    int x = offsetX + extraOffsetX;
    final int y = offsetY + extraOffsetY;

    if (LayoutDirection.isRtl()) {
      x = parentWidth - x - diameter;
    }
    state.setBounds(x, y, x + diameter, y + diameter);
  }

  public boolean onTouchEvent (View parent, MotionEvent e) {
    return rippleHandler.onTouchEvent(parent, e);
  }

  public boolean cancelPress (View parent) {
    return rippleHandler.cancelPress(parent);
  }

  public void openSender (ViewItemPool viewItemPool) {
    if (viewItemPool != null)
      viewItemPool.obtainAvatarItem(TdEquality.getSenderId(sender)).requestSender(tdlib, sender, 0);
  }

  public void setOnClickListener (View.OnClickListener onClickListener) {
    rippleHandler.setClickListener(onClickListener);
  }

  public void setOffset (int offsetX, int offsetY) {
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  /**
   * Handles press feedback. pressState holds bits for touch, a click lock and a running release,
   * and two lazily created 180 ms animators move pressProgress and releaseProgress toward 1. A
   * finished release resets both to 0.
   */
  public static class RippleHandler implements ValueAnimator2.AnimationListener {
    /**
     * While this is set, touches start no press and clicks are not delivered; animateRelease
     * clears it.
     */
    private static final int STATE_PRESSED = 1;
    private static final int STATE_TOUCH = 1 << 1;
    private static final int STATE_RELEASING = 1 << 2;

    private static final int MODE_PRESS = 0;
    private static final int MODE_RELEASE = 2;

    public float pressProgress, releaseProgress;

    public int touchX, touchY;

    public int pressState;

    public final ViewHost host;
    public ValueAnimator2 pressAnimator;
    public ValueAnimator2 releaseAnimator;

    public final RectF bounds;
    public final Path clipPath;

    public View.OnClickListener clickListener;

    public RippleHandler (ViewHost context) {
      this.host = context;
      this.bounds = new RectF();
      this.clipPath = new Path();
    }

    @Override
    public void onAnimationUpdate (int id, float factor, float fraction, ValueAnimator2 animator) {
      switch (id) {
        case MODE_PRESS: {
          pressProgress = factor;
          break;
        }
        case MODE_RELEASE: {
          releaseProgress = factor;
          break;
        }
      }
      invalidateHost();
    }

    /**
     * Only a release that ran fully to 1 resets the state, and clearing RELEASING there is what
     * lets a later DOWN start a press again.
     */
    @Override
    public void onAnimationEnd (int id, float factor, ValueAnimator2 animator) {
      if (id == MODE_RELEASE && factor == 1f) {
        resetAnimators();
      }
    }

    public static void drawRipple (RippleHandler rippleHandler, Canvas c, RectF rectF, int cornerRadius, int color) {
      rippleHandler.draw(c, rectF, cornerRadius, color);
    }

    /**
     * The rounded clip path is rebuilt only when the bounds change.
     */
    public final void draw (Canvas c, RectF rectF, int cornerRadius, int color) {
      if (!bounds.equals(rectF)) {
        bounds.set(rectF);
        clipPath.reset();
        clipPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CCW);
        clipPath.close();
      }

      // Alpha factor peaks at 0.15 while pressed and fades as the release runs; for example, press
      // 1 and release 0.5 give 0.075.
      final int alpha = ColorUtils.withAlphaFactor(pressProgress * .15f * (1f - releaseProgress), color);

      if (pressProgress != 0f) {
        if (pressProgress != 1f) {
          // Ripple grows from the touch point towards the center
          float radius = (float) Math.sqrt(rectF.width() * rectF.width() + rectF.height() * rectF.height()) * .5f * pressProgress;
          float x = MathExtensionsKt.clampFloatRange(touchX, rectF.left, rectF.right);
          float y = MathExtensionsKt.clampFloatRange(touchY, rectF.top, rectF.bottom);

          final float cx = MathExtensionsKt.lerpFloat(x, rectF.centerX(), pressProgress);
          final float cy = MathExtensionsKt.lerpFloat(y, rectF.centerY(), pressProgress);

          // If saveClipPath returns Integer.MIN_VALUE, a filled rounded rect is drawn instead of
          // the circle, and restore receives the same value either way.
          final int save = CanvasUtil.saveClipPath(c, clipPath);
          if (save != Integer.MIN_VALUE) {
            c.drawCircle(cx, cy, radius, ColorConverter.fillPaint(alpha));
          } else {
            c.drawRoundRect(rectF, cornerRadius, cornerRadius, ColorConverter.fillPaint(alpha));
          }
          CanvasUtil.restore(c, save);
        } else {
          // At full progress the ripple would cover the whole rect, so it is drawn as a rounded
          // rect without clipping.
          c.drawRoundRect(rectF, cornerRadius, cornerRadius, ColorConverter.fillPaint(alpha));
        }
      }
    }

    /**
     * Returns true for every event except an ACTION_UP that arrives with no active touch.
     */
    public boolean onTouchEvent (View parent, MotionEvent e) {
      final int x = (int) e.getX();
      final int y = (int) e.getY();
      switch (e.getAction()) {
        case MotionEvent.ACTION_CANCEL: {
          if (isTouchActive()) {
            pressState &= ~STATE_TOUCH;
            if (!isClickLocked() && !isReleasing()) {
              release();
            }
          }
          return true;
        }
        case MotionEvent.ACTION_DOWN: {
          pressState |= STATE_TOUCH;
          touchX = x;
          touchY = y;
          if (!isClickLocked() && !isReleasing()) {
            animatePress(1f);
          }
          return true;
        }
        case MotionEvent.ACTION_UP: {
          touchX = x;
          touchY = y;
          // The click fires only if the touch is still active, meaning no CANCEL or cancelPress
          // cleared it first.
          if (isTouchActive()) {
            pressState &= ~STATE_TOUCH;
            ViewBackgrounds.onClick(parent);
            handleClick(parent);
            return true;
          }
          return false;
        }
        case MotionEvent.ACTION_MOVE: {
          touchX = x;
          touchY = y;
          return true;
        }
      }
      return true;
    }

    public void handleClick (View view) {
      if (isReleasing())
        return;

      performClick(view, true);
      release();
    }

    private void performClick (View view, boolean arg) {
      if (!isClickLocked() && clickListener != null)
        clickListener.onClick(view);
    }

    /**
     * Drops an active touch and releases unless the click lock is set; always returns false.
     */
    public boolean cancelPress (View parent) {
      if ((pressState & STATE_TOUCH) != 0) {
        pressState &= ~STATE_TOUCH;
        if (!isClickLocked()) {
          release();
        }
      }
      return false;
    }

    public void setClickListener (View.OnClickListener clickListener) {
      this.clickListener = clickListener;
    }

    private void release () {
      animateRelease(1f);
    }

    private void resetAnimators () {
      if (releaseAnimator != null) {
        releaseProgress = 0f;
        releaseAnimator.forceFactor(0f);
        pressState &= ~STATE_RELEASING;
      }
      if (pressAnimator != null) {
        pressProgress = 0f;
        pressAnimator.forceFactor(0f);
      }
    }

    private void invalidateHost () {
      if (this.host != null)
        this.host.invalidate();
    }

    private boolean isClickLocked () {
      return (pressState & STATE_PRESSED) != 0;
    }

    private boolean isReleasing () {
      return (pressState & STATE_RELEASING) != 0;
    }

    private boolean isTouchActive () {
      return (pressState & STATE_TOUCH) != 0;
    }

    /**
     * The animator is created on first use, and whether it animates is decided then from host
     * attachment and never checked again.
     */
    private void animatePress (float toFactor) {
      if (pressAnimator == null) {
        this.pressAnimator = new ValueAnimator2(MODE_PRESS, this, Interpolators2.DEFAULT, 180L);
        this.pressAnimator.setNoAnimation(host == null || !host.isAttached());
      }
      this.pressAnimator.animateTo(toFactor);
    }

    /**
     * RELEASING is set before animating and is cleared only by resetAnimators once a release ends
     * at 1.
     */
    private void animateRelease (float toFactor) {
      if (toFactor == 1f) {
        pressState &= ~STATE_PRESSED;
      }
      if (releaseAnimator == null) {
        this.releaseAnimator = new ValueAnimator2(MODE_RELEASE, this, Interpolators2.DEFAULT, 180L);
        this.releaseAnimator.setNoAnimation(host == null || !host.isAttached());
      }
      pressState |= STATE_RELEASING;
      releaseAnimator.animateTo(toFactor);
    }
  }
}
