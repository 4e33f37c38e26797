package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * An animated sticker to play: how it is scaled, how often it plays (playback mode) and how its
 * frames are kept (cache mode), with the caption that tells it to a reader.
 */
public class AnimatedFile extends AnimationSource {
  public int scaleType, playbackMode, cacheMode;
  public String caption;

  public AnimatedFile(AccountContext account, TdApi.Sticker sticker) {
    super(account, sticker);
  }

  public void setScaleType(int scaleType) {
    this.scaleType = scaleType;
  }

  public void setPlaybackMode(int playbackMode) {
    this.playbackMode = playbackMode;
  }

  public void setCacheMode(int cacheMode) {
    this.cacheMode = cacheMode;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }
}
