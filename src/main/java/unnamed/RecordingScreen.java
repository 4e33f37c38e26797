package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The recording controls: the round record button (ExpandableCircleView) and the recording timer
 * (DigitalClockView). A tap on the button starts the timer, the next stops it and names the length.
 */
public class RecordingScreen extends DrawableTintCallback implements View.OnClickListener {
  public DigitalClockView clock;
  public ExpandableCircleView button;
  public TextView status;
  public long startedAt = -1;

  public RecordingScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setBackgroundColor(RippleDrawables.getThemeColorById(1));
    status = new TextView(context);
    status.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    status.setTextColor(RippleDrawables.getThemeColorById(21));
    status.setText(R.string.recordHint);
    layout.addView(status);
    clock = new DigitalClockView(context);
    addDestroyable(clock::stop);
    layout.addView(clock);
    FrameLayout frame = new FrameLayout(context);
    button = new ExpandableCircleView(context);
    button.setExpand(1f);
    button.setOnClickListener(this);
    frame.addView(button);
    layout.addView(frame);
    return layout;
  }

  @Override
  public void onClick(View v) {
    if (startedAt == -1) {
      startedAt = SystemClock.uptimeMillis();
      clock.reset();
      clock.setAlpha(1f);
      clock.start(0, 0);
      status.setText(R.string.recording);
    } else {
      long length = SystemClock.uptimeMillis() - startedAt;
      startedAt = -1;
      clock.stop();
      clock.updateDigits(length);
      // A stopped clock shows the recorded length, not the roll on to the next second.
      for (DigitalClockView.Digit digit : clock.digits) {
        digit.transition = 0f;
      }
      clock.invalidate();
      status.setText(LayoutDirection.formatString(R.string.recorded, length / 1000, (length % 1000) / 100));
    }
  }
}
