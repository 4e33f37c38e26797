/*
 * Shows who voted for each of a poll's two options, and lets the signed-in user change their own
 * name. onCreateView builds a header and a block of rows for each option, creates a voter handler
 * for it and starts its first load. Handlers and row blocks are added in the same order, so a
 * handler's index in handlers picks its block in rows. Loaded pages replace a block's rows,
 * changes redraw one row and errors go to the status line. destroy detaches every handler before
 * the base teardown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The voters of a poll message's options (0 and 1), each loaded by a TdlibPollVoterHandler; a
 * voter's row is redrawn when the handler reports that the voter changed. The box below renames
 * the signed-in user, which such a row then shows. Arguments: {chatId, messageId}.
 */
public class PollVotersScreen extends DrawableTintCallback implements TdlibPollVoterHandler.Listener {
  public static final int OPTION_COUNT = 2;

  private long chatId, messageId;
  private final List<TdlibPollVoterHandler> handlers = new ArrayList<>();
  private final List<LinearLayout> rows = new ArrayList<>();
  private EditText name;
  private TextView status;

  public PollVotersScreen (Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public void setArguments (Object arguments) {
    super.setArguments(arguments);
    long[] ids = (long[]) arguments;
    this.chatId = ids[0];
    // A one-element array leaves messageId at 0.
    this.messageId = ids.length > 1 ? ids[1] : 0;
  }

  @Override
  public View onCreateView (Context context) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    TextView title = new TextView(context);
    title.setText(client.chatTitle(chatId));
    root.addView(title);
    for (int option = 0; option < OPTION_COUNT; option++) {
      TextView header = new TextView(context);
      // The header shows the option's index, 0 or 1, through the string's format argument.
      header.setText(context.getString(R.string.poll_option, option));
      root.addView(header);
      LinearLayout optionRows = new LinearLayout(context);
      optionRows.setOrientation(LinearLayout.VERTICAL);
      root.addView(optionRows);
      rows.add(optionRows);
      TdlibPollVoterHandler handler = new TdlibPollVoterHandler(client, chatId, messageId, this) {
        @Override
        public Result convertResult (TdApi.Object result, org.drinkless.tdlib.Client.e context, int itemFilter, boolean backward) {
          // The voters that this screen can name: each user of the answer that the client knows.
          for (TdApi.PollVoter voter : ((TdApi.PollVoters) result).voters) {
            // Only voters whose user the client already knows are added to the cache; the others
            // are skipped.
            if (accountContext.getUser(TdEquality.senderId(voter.voterId)) != null) {
              voterCache.add(TdEquality.senderId(voter.voterId));
            }
          }
          // The base conversion then runs on the same result.
          return super.convertResult(result, context, itemFilter, backward);
        }
      };
      handlers.add(handler);
      // Each handler loads the voters of its own option, passed as the option index.
      handler.loadMore(option);
    }
    name = new EditText(context);
    name.setHint(R.string.poll_rename_hint);
    root.addView(name);
    Button rename = new Button(context);
    rename.setText(R.string.poll_rename);
    rename.setOnClickListener(v -> rename());
    root.addView(rename);
    status = new TextView(context);
    root.addView(status);
    return root;
  }

  /** Sets the signed-in user's first name to the box's text. */
  public void rename () {
    // Sends the box's text as the first name with an empty last name; the reply puts either the
    // error message or a confirmation on the status line.
    client.send(new TdApi.SetName(name.getText().toString(), ""), (object, error) ->
      status.setText(error != null ? error.message : context.getString(R.string.poll_renamed)));
  }

  private String voterName (TdApi.PollVoter voter) {
    TdApi.User user = client.getUser(TdEquality.senderId(voter.voterId));
    // An unknown user gives an empty row text instead of failing.
    return user != null ? MimeTypes.getUserName(user) : "";
  }

  @Override
  public void onItemsLoaded (ResultLoader loader, List<?> items, int totalCount) {
    LinearLayout optionRows = rows.get(handlers.indexOf(loader));
    // Each loaded list replaces the block's rows entirely, and an empty list leaves a single
    // placeholder row.
    optionRows.removeAllViews();
    for (Object item : items) {
      TextView row = new TextView(context);
      row.setText(voterName((TdApi.PollVoter) item));
      optionRows.addView(row);
    }
    if (items.isEmpty()) {
      TextView row = new TextView(context);
      row.setText(R.string.poll_no_voters);
      optionRows.addView(row);
    }
  }

  @Override
  public void onItemChanged (ResultLoader loader, int index, int type) {
    // The row is found by the item's index, which matches because rows are added in item order.
    TextView row = (TextView) rows.get(handlers.indexOf(loader)).getChildAt(index);
    row.setText(voterName((TdApi.PollVoter) loader.items.get(index)));
  }

  @Override
  public void onLoadError (ResultLoader loader, TdApi.Error error) {
    status.setText(error.message);
  }

  @Override
  public void destroy () {
    for (TdlibPollVoterHandler handler : handlers) {
      handler.detach();
    }
    super.destroy();
  }
}
