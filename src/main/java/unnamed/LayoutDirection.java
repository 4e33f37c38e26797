package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The app's texts in the current language: strings by resource id, formatted and plural strings,
 * dates and times, and the writing direction.
 */
public final class LayoutDirection {
  private LayoutDirection() { }

  public static Locale getCurrentLocale() {
    return AppContext.get().getResources().getConfiguration().getLocales().get(0);
  }

  public static boolean isRtl() {
    return TextUtils.getLayoutDirectionFromLocale(getCurrentLocale()) == View.LAYOUT_DIRECTION_RTL;
  }

  public static String getString(int resId) {
    return AppContext.get().getString(resId);
  }

  /** The string resId, its markup shown as plain text. */
  public static CharSequence getMarkdownString(DrawableTintCallback screen, int resId) {
    return getString(resId);
  }

  public static String formatString(int resId, Object... args) {
    return String.format(getCurrentLocale(), getString(resId), args);
  }

  public static String formatText(int resId, Object... args) {
    return formatString(resId, args);
  }

  /**
   * The plural form of resId for count: the string named like resId with "_one" when count is 1,
   * else with "_other", else resId itself; formatted with count first, then args.
   */
  public static String plural(int resId, long count, Object... args) {
    Context context = AppContext.get();
    Resources res = context.getResources();
    String name = res.getResourceEntryName(resId);
    int formId = count == 1 ? res.getIdentifier(name + "_one", "string", context.getPackageName()) : 0;
    if (formId == 0) {
      formId = res.getIdentifier(name + "_other", "string", context.getPackageName());
    }
    Object[] formatArgs = new Object[args.length + 1];
    formatArgs[0] = count;
    System.arraycopy(args, 0, formatArgs, 1, args.length);
    return String.format(getCurrentLocale(), res.getString(formId != 0 ? formId : resId), formatArgs);
  }

  public static String pluralText(int resId, long count, Object... args) {
    return plural(resId, count, args);
  }

  public static String pluralCount(int resId, long count) {
    return plural(resId, count);
  }

  public static String listSeparator() {
    return ", ";
  }

  public static String date(long value, TimeUnit unit) {
    return DateFormat.getMediumDateFormat(AppContext.get()).format(new Date(unit.toMillis(value)));
  }

  public static String time(long value, TimeUnit unit) {
    return DateFormat.getTimeFormat(AppContext.get()).format(new Date(unit.toMillis(value)));
  }

  /** The resource's name, for error messages; "unknown" when no resource has that id. */
  public static String describe(int resId) {
    try {
      return AppContext.get().getResources().getResourceName(resId);
    } catch (Resources.NotFoundException e) {
      return "unknown";
    }
  }

  /** The text as a tab shows it: upper case in the current locale. */
  public static String localize(String text) {
    return text.toUpperCase(getCurrentLocale());
  }
}
