/*
 * Shows one stored message as a rich message and lets the composer rewrite it. onCreateView builds
 * a status line, a looping spinner, the article view and a disabled Rewrite button, then asks the
 * client for the message named by the arguments. The answer removes the spinner and shows one of
 * three things: the error text, a no-text notice, or the message's lines as paragraph blocks. show
 * stores the message in current, renders it and enables Rewrite. A result applied from the
 * composer goes through the same show path.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A stored message's text put through the writing composer (arguments: chat id, message id): the
 * message shows as a rich message, Rewrite opens the composer on it, and an applied result takes
 * its place.
 */
public class RichComposerScreen extends DrawableTintCallback {
  public LinearLayout layout;
  public TextView status;
  public ArticleView article;
  public Button rewrite;
  public MessageHolder current;

  public RichComposerScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(R.string.titleComposeWithAi);
  }

  @Override
  public View onCreateView(Context context) {
    layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    status = new TextView(context);
    status.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    layout.addView(status);
    LoadingSpinnerView spinner = new LoadingSpinnerView(context);
    spinner.setLooping(true);
    // Stops the loop when the screen is destroyed as well, since the client's answer may not come
    // before that.
    addDestroyable(() -> spinner.setLooping(false));
    layout.addView(spinner);
    article = new ArticleView(this);
    layout.addView(article);
    rewrite = new Button(context);
    rewrite.setText(R.string.titleComposeWithAi);
    // Stays disabled until show has set current, because the click handler calls current.toInput()
    // without a null check.
    rewrite.setEnabled(false);
    rewrite.setOnClickListener(v -> RichMessageComposerView.show(this, current.toInput(), false, this::apply));
    layout.addView(rewrite);
    // The arguments must be a long array with the chat id at index 0 and the message id at index
    // 1.
    long[] args = (long[]) getArguments();
    client.send(new TdApi.GetMessage(args[0], args[1]), (result, error) -> {
      spinner.setLooping(false);
      layout.removeView(spinner);
      if (error != null) {
        status.setText(error.message);
      } else if (!(((TdApi.Message) result).content instanceof TdApi.MessageText)) {
        status.setText(R.string.richMessageNoText);
      } else {
        // A paragraph a line of the message's text.
        String[] lines = ((TdApi.MessageText) ((TdApi.Message) result).content).text.text.split("\n");
        // String.split drops trailing empty strings, so "Hi\n\nBye\n" gives three paragraphs:
        // "Hi", an empty one, and "Bye".
        TdApi.RichMessageSourceBlocks source = new TdApi.RichMessageSourceBlocks();
        source.blocks = new TdApi.InputPageBlock[lines.length];
        for (int i = 0; i < lines.length; i++) {
          TdApi.InputPageBlockParagraph paragraph = new TdApi.InputPageBlockParagraph();
          paragraph.text = new TdApi.RichTextPlain(lines[i]);
          source.blocks[i] = paragraph;
        }
        show(new MessageHolder(new TdApi.InputRichMessage(source, false, false)));
      }
    });
    addDestroyable(article);
    return layout;
  }

  private void show(MessageHolder message) {
    current = message;
    status.setText("");
    // Each call renders from scratch with new render options and replaces what the article showed
    // before.
    article.setArticle(new RichMessageRenderer(new RenderOptions()).render(message));
    rewrite.setEnabled(true);
  }

  /** The composer's applied result becomes the message shown. */
  private boolean apply(MessageHolder result) {
    show(result);
    return true;
  }
}
