/*
 * Pager screen over a fixed array of pages supplied by the caller. Each position maps straight to
 * its page. Titles come from an optional array of the same length, or from the pages themselves.
 * Compact mode changes the desired and minimal heights, the pager style and the header offset.
 * Swipe-back and stable id follow the first page once getPage(0) returns one. On creation the
 * first page is loaded at once.
 */
package unnamed;

import android.content.Context;

import me.vkryl.android.widget.FrameLayoutFix;

import org.thunderdog.challegram.widget.ViewPager;

public class TabbedPagerView extends BasePagerView {
   public final DrawableTintCallback[] pages;
   public final String[] titles;
   public final boolean compact;

   public TabbedPagerView(Context context, AccountContext account, DrawableTintCallback[] pages, String[] titles, boolean compact) {
      super(context, account);
      this.pages = pages;
      // A null titles array is allowed; otherwise its length must equal the page count or
      // construction fails.
      if (titles != null && titles.length != pages.length) {
         ArgumentErrors2.throwIllegalArgument(titles.length, " != ", pages.length);
         throw null;
      }

      this.titles = titles;
      this.compact = compact;
   }

   @Override
   public DrawableTintCallback createPage(Context context, int position) {
      return this.pages[position];
   }

   @Override
   public int getDesiredHeight() {
      // In compact mode the fixed values 158 and 21 and style 1 replace whatever the base class
      // would return.
      return this.compact ? 158 : super.getDesiredHeight();
   }

   @Override
   public int getMinimalHeight() {
      return this.compact ? 21 : super.getMinimalHeight();
   }

   @Override
   public int getPageCount() {
      return this.pages.length;
   }

   @Override
   public int getPagerStyle() {
      return this.compact ? 1 : super.getPagerStyle();
   }

   @Override
   public String[] getTitles() {
      if (this.titles != null) {
         return this.titles;
      } else {
         // Without explicit titles, a new array is built on every call from each page's title,
         // passed through LayoutDirection.localize.
         String[] result = new String[this.pages.length];

         for(int i = 0; i < result.length; ++i) {
            result[i] = LayoutDirection.localize(this.pages[i].getTitle().toString());
         }

         return result;
      }
   }

   @Override
   public int getTitleResId() {
      return ResIds.TABBED_PAGER_TITLE;
   }

   @Override
   public int getViewType() {
      return 3;
   }

   @Override
   public boolean canSwipeBack() {
      // Until page 0 is available, getPage returns null and the base class answers instead.
      DrawableTintCallback page = this.getPage(0);
      return page != null ? page.canSwipeBack() : super.canSwipeBack();
   }

   @Override
   public boolean isPagerEnabled() {
      return true;
   }

   @Override
   public long getStableId(boolean flag) {
      DrawableTintCallback page = this.getPage(0);
      return page != null ? page.getStableId(flag) : super.getStableId(flag);
   }

   @Override
   public boolean usesTabs() {
      return true;
   }

   @Override
   public void onPagerCreated(Context context, FrameLayoutFix container, ViewPager pager) {
      if (this.compact && this.headerProvider != null) {
         this.headerProvider.getTopView().setOffsets(0, 21);
      }

      // The header offset is applied only when a header provider already exists; page 0 is then
      // loaded and passed to onPageLoaded.
      this.loadPage(0, this::onPageLoaded);
   }
}
