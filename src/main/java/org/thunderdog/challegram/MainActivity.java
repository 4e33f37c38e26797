package org.thunderdog.challegram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.AccountContext;
import unnamed.DrawableTintCallback;
import unnamed.R;

/**
 * The program's start: creates the account context over the messaging-client stand-in (its store
 * comes from the JSON file that the system property tdlib.data names) and opens the screen that
 * the launching Intent names (extra "screen", with the long extras "chat" and "topic").
 */
public class MainActivity extends BaseActivity {
  public static final String EXTRA_SCREEN = "screen";
  public static final String EXTRA_CHAT_ID = "chat";
  public static final String EXTRA_TOPIC_ID = "topic";

  /** The screen names that openScreen knows, for the main window's list. */
  private static final String[] SCREENS = {
    "photo-adjust",
    "emoji-packs",
    "recording",
    "video-clips",
    "send-media",
  };

  private AccountContext account;
  private DrawableTintCallback screen;

  public final AccountContext account() {
    return account;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    account = new AccountContext(0);
    setContentView(openScreen(getIntent()));
  }

  @Override
  protected void onDestroy() {
    if (screen != null) {
      screen.destroy();
    }
    super.onDestroy();
  }

  private View openScreen(Intent intent) {
    String name = intent.getStringExtra(EXTRA_SCREEN);
    long chatId = intent.getLongExtra(EXTRA_CHAT_ID, 0);
    long topicId = intent.getLongExtra(EXTRA_TOPIC_ID, 0);
    switch (name == null ? "" : name) {
      case "photo-adjust": screen = new unnamed.PhotoAdjustScreen(this, account); break;
      case "send-media": screen = new unnamed.SendMediaScreen(this, account); screen.setArguments(chatId); break;
      case "video-clips": screen = new unnamed.VideoClipsScreen(this, account); screen.setArguments(chatId); break;
      case "recording": screen = new unnamed.RecordingScreen(this, account); break;
      case "emoji-packs": screen = new unnamed.EmojiPacksScreen(this, account); screen.setArguments(chatId); break;
      default:
        break;
    }
    if (screen != null) {
      return screen.getValue();
    }
    LinearLayout main = new LinearLayout(this);
    main.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(this);
    title.setText(R.string.app_name);
    main.addView(title);
    for (String known : SCREENS) {
      TextView item = new TextView(this);
      item.setText(known);
      main.addView(item);
    }
    return main;
  }
}
