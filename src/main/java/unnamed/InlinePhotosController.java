/*
 * Lets a user run an inline bot's query and lists the photo results it returns. setChatId picks
 * the chat and its bot, onCreateView builds a query field, a search button and a results list,
 * then search sends the query and rebuilds the list from the answer. Each result becomes a row
 * with its small picture, its large picture and a size caption. setChatId must come before a
 * search, since both the bot and the chat ids are sent with the query.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/** An inline bot's photo results for a query: each with its small and its large image. */
public class InlinePhotosController extends BaseController {
  private long botId, chatId;
  private LinearLayout results;

  public InlinePhotosController(Context context, AccountContext tdlib) {
    super(context, tdlib);
  }

  /** The bot of a private chat. */
  public void setChatId(long chatId) {
    this.chatId = chatId;
    TdApi.Chat chat = tdlib.getChat(chatId);
    // Only a private chat yields a bot; any other chat type, or a chat the client doesn't know,
    // leaves botId at 0.
    botId = chat != null && chat.type instanceof TdApi.ChatTypePrivate ? ((TdApi.ChatTypePrivate) chat.type).userId : 0;
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout content = new LinearLayout(context);
    content.setOrientation(LinearLayout.VERTICAL);
    EditText query = new EditText(context);
    Button search = new Button(context);
    search.setText(android.R.string.search_go);
    search.setOnClickListener(v -> search(query.getText().toString()));
    results = new LinearLayout(context);
    results.setOrientation(LinearLayout.VERTICAL);
    content.addView(query);
    content.addView(search);
    content.addView(results);
    // An empty query is sent at once, so results show before anything is typed.
    search("");
    return content;
  }

  public void search(String query) {
    tdlib.send(new TdApi.GetInlineQueryResults(botId, chatId, query), (result, error) -> {
      // Each answer replaces the rows of the last one; with no photos, a single line shows the
      // error's message or the none text.
      results.removeAllViews();
      TdApi.InlineQueryResultPhoto[] photos = result instanceof TdApi.InlineQueryResults ? ((TdApi.InlineQueryResults) result).results : null;
      if (photos == null || photos.length == 0) {
        TextView none = new TextView(context);
        none.setText(error != null ? error.message : context.getString(R.string.InlineNone));
        results.addView(none);
        return;
      }
      for (TdApi.InlineQueryResultPhoto photo : photos) {
        results.addView(row(new InlinePhotoResult(context, tdlib, photo)));
      }
    });
  }

  private View row(InlinePhotoResult result) {
    LinearLayout row = new LinearLayout(context);
    // Falls back to the minithumbnail when there is no small photo.
    row.addView(image(result.getSmallPhoto() != null ? result.getSmallPhoto() : result.getMinithumbnail(), DensityUtils.dp(40f)));
    row.addView(image(result.getLargePhoto(), DensityUtils.dp(128f)));
    TextView sizes = new TextView(context);
    sizes.setText(context.getString(R.string.InlineSmall, size(result.getSmallPhoto())) + "\n"
      + context.getString(R.string.InlineLarge, result.getCellWidth() + "×" + result.getCellHeight()));
    row.addView(sizes);
    return row;
  }

  private View image(Transform transform, int side) {
    ImageView view = new ImageView(context);
    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
    // Decoding happens here, while the row is built; a null bitmap leaves the image empty at its
    // set size.
    Bitmap bitmap = transform != null ? transform.decode() : null;
    if (bitmap != null) {
      view.setImageBitmap(bitmap);
    }
    view.setLayoutParams(new LinearLayout.LayoutParams(side, side));
    return view;
  }

  private static String size(Transform transform) {
    // Keeps only the file name after the last slash, e.g. "/a/b/pic.jpg" gives "pic.jpg"; a dash
    // when there is no file.
    return transform != null && transform.file != null ? transform.file.local.path.replaceAll(".*/", "") : "—";
  }
}
