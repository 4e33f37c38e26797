/*
 * Shows a date dialog seeded from timeMillis; choosing a date opens a 24-hour time dialog, and
 * choosing a time hands the combined moment, with seconds zeroed, to callback. One Calendar
 * carries the picked date into the time step.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.function.IntConsumer;

/** Picks a date and then a time of day, starting at timeMillis; the result is unix time in seconds. */
public final class DateTimePicker {
  private DateTimePicker() { }

  public static Dialog show(Context context, long timeMillis, IntConsumer callback) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeMillis);
    DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
      calendar.set(year, month, day);
      new TimePickerDialog(context, (timeView, hour, minute) -> {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds divided by 1000, then cast, give whole seconds: 1700000000123 ms becomes
        // 1700000000.
        callback.accept((int) (calendar.getTimeInMillis() / 1000L));
      }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    dialog.show();
    // Only the date dialog is returned; the time dialog is made later.
    return dialog;
  }
}
