package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A stored message's rich content (arguments: chat id, message id): asks for the whole rich
 * message, then shows it in a RichMessageView, or shows why there is none.
 */
public class RichMessageScreen extends DrawableTintCallback {
  public FrameLayout frame;
  public TextView status;
  public LoadingSpinnerView spinner;
  public RichMessageView messageView;

  public RichMessageScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(R.string.richMessage);
  }

  @Override
  public View onCreateView(Context context) {
    frame = new FrameLayout(context);
    status = new TextView(context);
    status.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    frame.addView(status);
    spinner = new LoadingSpinnerView(context);
    spinner.setLooping(true);
    addDestroyable(() -> spinner.setLooping(false));
    frame.addView(spinner);
    long[] args = (long[]) getArguments();
    client.send(new TdApi.GetFullRichMessage(args[0], args[1]), new RichMessageCallback(this, (int) args[0], args[1]));
    return frame;
  }

  /** The answer to the request for chatId's message messageId: the message shows, or the error's text. */
  public static void onRichMessage(RichMessageScreen owner, int chatId, long messageId, TdApi.RichMessage message, TdApi.Error error) {
    owner.spinner.setLooping(false);
    if (owner.isDestroyed()) {
      return;
    }
    owner.frame.removeView(owner.spinner);
    if (error != null) {
      owner.status.setText(error.message);
      return;
    }
    owner.messageView = new RichMessageView(owner.context, owner.client);
    owner.messageView.setArguments(message);
    owner.addDestroyable(owner.messageView::destroy);
    owner.frame.removeAllViews();
    owner.frame.addView(owner.messageView.getValue());
    // The window's title bar names the screen on every page, so the view's own title hides.
    ((ViewGroup) owner.messageView.getValue()).getChildAt(0).setVisibility(View.GONE);
  }
}
