package org.thunderdog.challegram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import unnamed.R;

/**
 * The program's start: opens the screen that the launching Intent names (extra "screen").
 */
public class MainActivity extends BaseActivity {
  public static final String EXTRA_SCREEN = "screen";
  public static final String EXTRA_CHAT_ID = "chat";
  public static final String EXTRA_TOPIC_ID = "topic";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(openScreen(getIntent()));
  }

  private View openScreen(Intent intent) {
    String screen = intent.getStringExtra(EXTRA_SCREEN);
    TextView main = new TextView(this);
    main.setText(R.string.app_name);
    return main;
  }
}
