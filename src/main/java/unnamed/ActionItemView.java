/*
 * Lays out a vertical header of two text views, a 19sp title over a 14sp subtitle, padded 16dp on
 * three sides and 8dp at the bottom. Both stay empty until setData fills them from the invite
 * link's info.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** The head of a chat invite link's sheet: the chat's title and its member count. */
public class ActionItemView extends LinearLayout {
  private final TextView title, subtitle;

  public ActionItemView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    int padding = DensityUtils.dp(16f);
    setPadding(padding, padding, padding, DensityUtils.dp(8f));
    title = new TextView(context);
    title.setTextSize(19f);
    subtitle = new TextView(context);
    subtitle.setTextSize(14f);
    addView(title);
    addView(subtitle);
  }

  public void setData(AccountContext client, TdApi.ChatInviteLinkInfo info) {
    title.setText(info.title);
    // The plural string is picked by memberCount, so one member and five members get different
    // wording.
    subtitle.setText(LayoutDirection.plural(R.string.xMembers, info.memberCount));
  }
}
