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
  /** The digit drawables of DigitDrawableStyle, and the one for anything else. */
  public static int digit_0 = R.drawable.digit_0, digit_1 = R.drawable.digit_1, digit_2 = R.drawable.digit_2,
    digit_3 = R.drawable.digit_3, digit_4 = R.drawable.digit_4, digit_5 = R.drawable.digit_5, digit_6 = R.drawable.digit_6,
    digit_7 = R.drawable.digit_7, digit_8 = R.drawable.digit_8, digit_9 = R.drawable.digit_9, digit_other = R.drawable.digit_other;
  /** The forum topic screen's icons. */
  public static int icEdit = R.drawable.ic_topic_edit;
  public static int icMore = R.drawable.ic_topic_more;
  public static int icOpenTopic = R.drawable.ic_topic_open;
  public static int icNotifications = R.drawable.ic_topic_notifications;
  public static int icNotificationsOff = R.drawable.ic_topic_notifications_off;
  public static int icPin = R.drawable.ic_topic_pin;
  public static int icUnpin = R.drawable.ic_topic_unpin;
  public static int icCopy = R.drawable.ic_topic_copy;
  public static int icSearch = R.drawable.ic_topic_search;
  public static int icClear = R.drawable.ic_topic_clear;
  public static int icBack = R.drawable.ic_topic_back;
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
