package unnamed;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

/** An image receiver whose progress runs from 0 to 1 over and over while it is started. */
public class AnimationRenderer extends ItemTypeTwo {
  public static final long DURATION = 1000;
  private long startedAt = -1;

  public AnimationRenderer(View view) {
    super(view, 0);
  }

  @Override public void start() {
    startedAt = SystemClock.uptimeMillis() - (long) (getProgress() * DURATION);
    super.start();
  }

  @Override public void stop() {
    startedAt = -1;
    super.stop();
  }

  @Override public void draw(Canvas c) {
    if (isRunning() && !isEmpty()) {
      if (startedAt < 0) {
        startedAt = SystemClock.uptimeMillis();
      }
      setProgress(((SystemClock.uptimeMillis() - startedAt) % DURATION) / (float) DURATION);
    }
    super.draw(c);
  }

  /** Plays file; its picture shows once the file decodes as one, until then it needs a placeholder. */
  public void requestAnimation(AnimationSource file) {
    Transform frame = new Transform(file.getAccount(), file.getFile());
    frame.setScaleType(file instanceof AnimatedFile ? ((AnimatedFile) file).scaleType : 0);
    setTransform(frame);
    start();
  }

  /** Plays file; null shows nothing. */
  public void setAnimation(AnimationSource file) {
    if (file == null) {
      clear();
    } else {
      requestAnimation(file);
    }
  }
}
