// Stand-in for the media library's ad playback state: NONE, a period without ads.
package unnamed;

public final class AdSchedule {
  public static final AdSchedule NONE = new AdSchedule();
}
