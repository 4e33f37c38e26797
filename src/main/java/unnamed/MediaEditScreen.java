/*
 * Shows what one sent message currently holds and lets the user replace its media or cancel a
 * replacement that is still queued. onCreateView reads the ids, creates the queue and registers
 * the screen as a message listener. It then builds a status line over two buttons and fills the
 * status through showMessage. Each change to the same message calls showMessage again. While the
 * queue holds a request for the message, the status reads as pending and Cancel is enabled.
 * Otherwise the message is fetched and its document name or text is shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * Replaces the media of one sent message (arguments: chat id, message id) with the store's file 1
 * through MediaEditQueue; the line above the buttons shows the message as it is, or the edit
 * under way.
 */
public class MediaEditScreen extends DrawableTintCallback implements MessageListeners.Listener {
  /**
   * The id placed in the InputFileId by replace(), so every press submits the same file.
   */
  public static final int REPLACEMENT_FILE_ID = 1;

  public MediaEditQueue queue;
  public TextView status;
  public Button replaceButton, cancelButton;
  public long chatId, messageId;

  public MediaEditScreen(Context context, AccountContext account) {
    super(context, account);
  }

  @Override
  public View onCreateView(Context context) {
    // The arguments must be a long[] holding the chat id and then the message id; any other object
    // fails the cast, and a shorter array fails the index.
    long[] args = (long[]) getArguments();
    chatId = args[0];
    messageId = args[1];
    queue = new MediaEditQueue(client);
    client.messages().addListener(this);
    // Pairs the listener registration with its removal when the screen is destroyed.
    addDestroyable(() -> client.messages().removeListener(this));
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    status = new TextView(context);
    status.setPadding(DensityUtils.dp(16f), DensityUtils.dp(12f), DensityUtils.dp(16f), DensityUtils.dp(12f));
    layout.addView(status);
    replaceButton = new Button(context);
    replaceButton.setText(R.string.mediaEditReplace);
    replaceButton.setOnClickListener(v -> replace());
    layout.addView(replaceButton);
    cancelButton = new Button(context);
    cancelButton.setText(R.string.mediaEditCancel);
    // The Cancel button is enabled only while showMessage finds a queued request for this pair.
    cancelButton.setOnClickListener(v -> queue.cancelRequest(chatId, messageId));
    layout.addView(cancelButton);
    // Called last because it reads queue, status and cancelButton, all of which are set above.
    showMessage();
    return layout;
  }

  public final void replace() {
    TdApi.InputFileId file = new TdApi.InputFileId();
    file.id = REPLACEMENT_FILE_ID;
    TdApi.InputDocument document = new TdApi.InputDocument();
    document.document = file;
    // Submits the file as document content, with no upload listener.
    queue.submit(chatId, messageId, new TdApi.InputMessageDocument(document, null), null);
  }

  @Override
  public void onMessageChanged(long chatId, long messageId) {
    // Changes to other messages are ignored, and a notification that arrives after destroy does
    // not touch the views.
    if (chatId == this.chatId && messageId == this.messageId && !isDestroyed()) {
      showMessage();
    }
  }

  private void showMessage() {
    boolean pending = queue.getRequest(chatId, messageId) != null;
    cancelButton.setEnabled(pending);
    if (pending) {
      status.setText(R.string.mediaEditPending);
      return;
    }
    // The lookup answers later, and a request may have been submitted in the meantime.
    client.send(new TdApi.GetMessage(chatId, messageId), (result, error) -> {
      // This re-check stops fetched content from overwriting the pending text.
      if (queue.getRequest(chatId, messageId) != null) {
        return;
      }
      if (error != null) {
        status.setText(error.message);
      } else {
        TdApi.MessageContent content = ((TdApi.Message) result).content;
        // A document named "a.pdf" shows mediaEditDocument with "a.pdf". A text message shows its
        // text through mediaEditText. Any other content shows mediaEditText with an empty string.
        status.setText(content instanceof TdApi.MessageDocument
            ? context.getString(R.string.mediaEditDocument, ((TdApi.MessageDocument) content).document.fileName)
            : context.getString(R.string.mediaEditText, content instanceof TdApi.MessageText ? ((TdApi.MessageText) content).text.text : ""));
      }
    });
  }
}
