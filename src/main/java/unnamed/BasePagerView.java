package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import me.vkryl.android.widget.FrameLayoutFix;

import org.thunderdog.challegram.widget.ViewPager;

/**
 * A screen of pages, each page a screen of its own: a row of tabs with the pages' titles over a
 * pager. Pages are created when first shown and kept until this screen is destroyed.
 */
public abstract class BasePagerView extends DrawableTintCallback {
  /** Told when a page has been created and its view made. */
  public interface PageCallback {
    void onPageLoaded(int position, DrawableTintCallback page);
  }

  /** The header whose top bar the pager lines up with, if the screen has one. */
  public ViewProvider headerProvider;
  public ViewPager pager;
  public LinearLayout tabs;
  private final SparseArray<DrawableTintCallback> createdPages = new SparseArray<>();

  public BasePagerView(Context context, AccountContext account) {
    super(context, account);
  }

  public abstract DrawableTintCallback createPage(Context context, int position);

  public abstract int getPageCount();

  public abstract String[] getTitles();

  /** Height that the pager asks for, in dp; 0 fills the screen. */
  public int getDesiredHeight() {
    return 0;
  }

  /** Height the pager keeps at least, in dp. */
  public int getMinimalHeight() {
    return 0;
  }

  /** 0: full tabs; 1: compact tabs, in a smaller text. */
  public int getPagerStyle() {
    return 0;
  }

  public int getTitleResId() {
    return 0;
  }

  public int getViewType() {
    return 0;
  }

  public boolean isPagerEnabled() {
    return false;
  }

  public boolean usesTabs() {
    return false;
  }

  public void onPagerCreated(Context context, FrameLayoutFix container, ViewPager pager) { }

  /** The view of the tab at position; a screen may give its own. */
  public TextView createTab(Context context, int position) {
    return new TextView(context);
  }

  @Override
  public CharSequence getName() {
    return getTitleResId() != 0 ? LayoutDirection.getString(getTitleResId()) : super.getName();
  }

  /** The page at position, or null while it isn't created. */
  public final DrawableTintCallback getPage(int position) {
    return createdPages.get(position);
  }

  /** Creates the page at position if needed, makes its view and tells callback. */
  public final void loadPage(int position, PageCallback callback) {
    DrawableTintCallback page = createdPages.get(position);
    if (page == null) {
      page = createPage(context, position);
      createdPages.put(position, page);
    }
    page.getValue();
    if (callback != null) {
      callback.onPageLoaded(position, page);
    }
  }

  /** Marks the tab of the loaded page as the selected one. */
  public void onPageLoaded(int position, DrawableTintCallback page) {
    if (tabs != null) {
      for (int i = 0; i < tabs.getChildCount(); i++) {
        tabs.getChildAt(i).setSelected(i == position);
      }
    }
  }

  @Override
  public View onCreateView(Context context) {
    FrameLayoutFix container = new FrameLayoutFix(context);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    pager = new ViewPager(context);
    pager.setId(View.generateViewId());
    pager.setPagingEnabled(isPagerEnabled());
    pager.setMinimumHeight(DensityUtils.dp(getMinimalHeight()));
    if (usesTabs()) {
      tabs = new LinearLayout(context);
      // Tabs that fit share the row equally; wider ones each take the widest title and scroll.
      tabs.setMeasureWithLargestChildEnabled(true);
      String[] titles = getTitles();
      for (int i = 0; i < titles.length; i++) {
        TextView tab = createTab(context, i);
        tab.setText(titles[i]);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(getPagerStyle() == 1 ? 13f : 15f);
        final int position = i;
        tab.setOnClickListener(v -> pager.setCurrentItem(position));
        tabs.addView(tab, new LinearLayout.LayoutParams(0, DensityUtils.dp(getPagerStyle() == 1 ? 36f : 48f), 1f));
      }
      HorizontalScrollView strip = new HorizontalScrollView(context);
      strip.setFillViewport(true);
      strip.setHorizontalScrollBarEnabled(false);
      strip.addView(tabs);
      column.addView(strip);
    }
    int height = getDesiredHeight() > 0 ? DensityUtils.dp(getDesiredHeight()) : 0;
    column.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, height > 0 ? 0f : 1f));
    container.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return getPageCount();
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getTitles()[position];
      }

      @Override
      public Object instantiateItem(ViewGroup parent, int position) {
        loadPage(position, null);
        View view = getPage(position).getValue();
        if (view.getParent() != parent) {
          if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
          }
          parent.addView(view);
        }
        return view;
      }

      @Override
      public void destroyItem(ViewGroup parent, int position, Object object) {
        parent.removeView((View) object);
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }
    });
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        loadPage(position, BasePagerView.this::onPageLoaded);
      }
    });
    onPagerCreated(context, container, pager);
    return container;
  }

  @Override
  public void destroy() {
    super.destroy();
    for (int i = 0; i < createdPages.size(); i++) {
      createdPages.valueAt(i).destroy();
    }
    createdPages.clear();
  }
}
