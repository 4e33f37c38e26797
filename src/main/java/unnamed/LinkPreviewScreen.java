/*
 * Loads the message named by the arguments and lists each http or https word of its text as a row,
 * with one preview item per link whose results rewrite that row. Rows and items are appended in
 * step, so a row's index is its item's index. An error, or a text without links, gives a single
 * message row instead.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * The link previews of one message (arguments: chat id, message id): a line per link in its text,
 * showing the preview's title and description once it arrives, or why there is none.
 */
public class LinkPreviewScreen extends DrawableTintCallback implements LinkPreviewItem.ResultHandler {
  public final List<LinkPreviewItem> items = new ArrayList<>();
  public final List<TextView> rows = new ArrayList<>();
  public LinearLayout list;

  public LinkPreviewScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public View onCreateView(Context context) {
    list = new LinearLayout(context);
    list.setOrientation(LinearLayout.VERTICAL);
    // The arguments must be a long array of chat id, then message id.
    long[] args = (long[]) getArguments();
    client.send(new TdApi.GetMessage(args[0], args[1]), (result, error) -> {
      if (error != null) {
        addRow(error.message);
      } else {
        showLinks((TdApi.Message) result);
      }
    });
    return list;
  }

  public final void showLinks(TdApi.Message message) {
    // Only text messages are searched; any other content yields an empty text and so the "none"
    // row.
    String text = message.content instanceof TdApi.MessageText ? ((TdApi.MessageText) message.content).text.text : "";
    // Splitting on runs of whitespace keeps punctuation that touches a link, and a link that
    // occurs twice gets two items and two rows.
    for (String word : text.split("\\s+")) {
      if (word.startsWith("http://") || word.startsWith("https://")) {
        LinkPreviewItem item = new LinkPreviewItem(client, word, message);
        items.add(item);
        addDestroyable(item);
        addRow(word);
        item.addObserver(this);
        // Calling result right after subscribing fills the row from the item's current state
        // before any change arrives.
        result(item);
      }
    }
    if (items.isEmpty()) {
      addRow(LayoutDirection.getString(R.string.linkPreviewsNone));
    }
  }

  private void addRow(String text) {
    TextView row = new TextView(context);
    row.setPadding(DensityUtils.dp(16f), DensityUtils.dp(8f), DensityUtils.dp(16f), DensityUtils.dp(8f));
    row.setText(text);
    rows.add(row);
    list.addView(row);
  }

  @Override
  public void result(LinkPreviewItem item) {
    // This lookup relies on rows and items growing together in showLinks.
    TextView row = rows.get(items.indexOf(item));
    String details = item.hasPreview() ? MessageUtils.getLinkPreviewDescription(item.linkPreview) : item.url;
    row.setText(item.getTitleText() + "\n" + details);
  }
}
