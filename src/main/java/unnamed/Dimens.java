package unnamed;

/** Resource ids of the shared media pages (their icons and the empty page's title) and of message parts. */
public final class Dimens {
  private Dimens() { }

  public static int ic_delete = R.drawable.ic_delete;
  public static int ic_select = R.drawable.ic_select;
  public static int ic_forward = R.drawable.ic_forward;
  public static int ic_showInChat = R.drawable.ic_show_in_chat;
  public static int ic_photos = R.drawable.ic_photos;
  public static int ic_videos = R.drawable.ic_videos;
  public static int ic_photosAndVideos = R.drawable.ic_photos_and_videos;
  public static int ic_animations = R.drawable.ic_animations;
  public static int ic_videoNotes = R.drawable.ic_video_notes;
  public static int emptyListTitle = R.string.emptyListTitle;
  /** The icon of a sender whose account is shown without a photo. */
  public static final int senderIcon = R.drawable.baseline_person_24;
  /** The invite link sheet's join and cancel icons. */
  public static int icon_join = R.drawable.ic_join;
  public static int icon_cancel = R.drawable.ic_cancel;
  /** The writing composer's icons. */
  public static int iconClose = R.drawable.ic_cancel;
  public static int iconModeTranslate = R.drawable.ic_mode_translate;
  public static int iconModeStyle = R.drawable.ic_mode_style;
  public static int iconModeFix = R.drawable.ic_mode_fix;
  public static int iconNoStyle = R.drawable.ic_no_style;
  public static int iconAdd = R.drawable.ic_add_style;
  public static int iconEdit = R.drawable.ic_edit;
  public static int iconShare = R.drawable.ic_forward;
  public static int iconDelete = R.drawable.ic_delete;
}
