/*
 * Plays one clip file on repeat, starting only once a texture view is attached, and reports how
 * far playback has got as a fraction.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import java.io.File;

/** A preview's video: a clip file that a player plays, looped, on the preview's texture view. */
public class PlayerSink implements VideoSink {
  public final VideoPlayer player;

  public PlayerSink(Context context, String path) {
    player = GeometryUtils.createPlayer(context, true);
    player.setMediaSource(GeometryUtils.createSource(new File(path)));
    player.setRepeatMode(2);
  }

  @Override
  public void setTextureView(TextureView view) {
    player.setVideoTextureView(view);
    // Play-when-ready is set before prepare, so playback starts as soon as preparation ends.
    player.setPlayWhenReady(true);
    player.prepare();
  }

  @Override
  public void setSurfaceView(SurfaceView view) {
    throw new UnsupportedOperationException("The player draws on texture views only");
  }

  @Override
  public float getPlayedFraction() {
    long duration = player.getDuration();
    // Gives 0 while the duration is not positive; position 3000 of 12000 gives 0.25, and the
    // result is capped at 1.
    return duration > 0 ? Math.min(1f, player.getCurrentPosition() / (float) duration) : 0f;
  }
}
