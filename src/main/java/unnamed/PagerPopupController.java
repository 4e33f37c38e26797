package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import me.vkryl.android.widget.FrameLayoutFix;

import org.thunderdog.challegram.widget.ViewPager;

/**
 * A pager of screens shown as a popup: the pages sit in a panel, moved down by the content offset,
 * inside the PopupLayout that setupPopup prepares.
 */
public abstract class PagerPopupController extends BasePagerView {
  public PopupLayout popupLayout;
  public View panel;
  private Drawable backgroundValue;
  private int contentOffset;
  private ChatContext attachedPage;

  public PagerPopupController(Context context, AccountContext account) {
    super(context, account);
  }

  public boolean canCollapse() {
    return false;
  }

  public boolean isPopupMode() {
    return false;
  }

  public boolean isModal() {
    return false;
  }

  public int getControllerId() {
    return 0;
  }

  @Override
  public int getId() {
    return getControllerId();
  }

  public int getHeaderHeight() {
    return HeaderMetrics.getHeaderHeight();
  }

  public HeaderCollapser getHeaderCollapser() {
    return null;
  }

  /** Offset of the panel from the top of the popup. */
  public int getContentOffset() {
    return 0;
  }

  /** Height the popup may take: the window's, less the status bar. */
  public int getAvailableHeight() {
    return DensityUtils.getDisplayHeight() - HeaderCollapser.getTopOffset();
  }

  /** Height of the panel: half the available height for the pages, with the header if asked. */
  public int getContentHeight(boolean withHeader) {
    return getAvailableHeight() / 2 + (withHeader ? getHeaderHeight() : 0);
  }

  public void setContentOffset(int offset) {
    this.contentOffset = offset;
    if (panel != null) {
      ((FrameLayout.LayoutParams) panel.getLayoutParams()).topMargin = Math.max(0, offset);
      panel.requestLayout();
    }
  }

  public int getCurrentContentOffset() {
    return contentOffset;
  }

  public void setBackgroundValue(Drawable background) {
    this.backgroundValue = background;
    if (panel != null) {
      panel.setBackground(background);
    }
  }

  public void updateBackground() { }

  /** Work done before the popup's views are made. */
  public void preloadContent() { }

  public void onThemeApplied(boolean isTemporary, ColorHistory colorHistory) {
    updateBackground();
  }

  /** Sets the options of the popup's layer; ends with popupLayout.finishSetup(). */
  public void setupPopup(PopupLayout popupLayout) {
    popupLayout.finishSetup();
  }

  public void setupPager(Context context, FrameLayoutFix container, ViewPager pager) { }

  /** The page shown in the popup: the popup's screen while it is open. */
  public void attachPage(ChatContext page) {
    this.attachedPage = page;
  }

  public ChatContext getAttachedPage() {
    return attachedPage;
  }

  @Override
  public final void onPagerCreated(Context context, FrameLayoutFix container, ViewPager pager) {
    setupPager(context, container, pager);
  }

  /** The pager is set up: the current page is made and gets the focus. */
  public void onPagerReady() {
    if (isDestroyed() || pager == null) {
      return;
    }
    loadPage(pager.getCurrentItem(), this::onPageLoaded);
    getPage(pager.getCurrentItem()).onFocus();
  }

  @Override
  public String[] getTitles() {
    String[] titles = new String[getPageCount()];
    for (int i = 0; i < titles.length; i++) {
      DrawableTintCallback page = getPage(i);
      titles[i] = page != null && page.getTitle() != null ? page.getTitle().toString() : "";
    }
    return titles;
  }

  @Override
  public View onCreateView(Context context) {
    preloadContent();
    popupLayout = new PopupLayout(context);
    panel = super.onCreateView(context);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContentHeight(true));
    params.topMargin = Math.max(0, contentOffset);
    popupLayout.addView(panel, params);
    if (backgroundValue != null) {
      panel.setBackground(backgroundValue);
    }
    updateBackground();
    setupPopup(popupLayout);
    return popupLayout;
  }
}
