package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

/**
 * A chat's screen as the popups over it see it: opened with the arguments {chatId, messageId}, it
 * shows who viewed that message in a MessageViewersController popup, or why it can't. As the host of
 * a user picker it has a header, and the picked users go to sendWithOptions. Opened with an invite
 * link (a String), it previews the link's chat in an InviteLinkController sheet, whose join joins it.
 */
public class ChatHandler extends DrawableTintCallback implements HandlerOwner {
  private FrameLayout contentView;
  public MessageViewersController viewersPopup;
  public InviteLinkController inviteLinkPopup;

  public ChatHandler(Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public View onCreateView(Context context) {
    contentView = new FrameLayout(context);
    if (getArguments() instanceof long[]) {
      long[] ids = (long[]) getArguments();
      showMessageViewers(ids[0], ids[1]);
    } else if (getArguments() instanceof String) {
      openInviteLink((String) getArguments());
    }
    return contentView;
  }

  /** Loads the message and its viewers, then opens the popup that lists them. */
  public void showMessageViewers(long chatId, long messageId) {
    client.send(new TdApi.GetMessage(chatId, messageId), ResultHandlers.wrap((message, error) -> {
      if (error != null) {
        showError(error);
        return;
      }
      client.send(new TdApi.GetMessageViewers(chatId, messageId), ResultHandlers.wrap((viewers, viewersError) -> {
        if (viewersError != null) {
          showError(viewersError);
          return;
        }
        viewersPopup = new MessageViewersController(this, new UiContext((TdApi.Message) message), (TdApi.MessageViewers) viewers);
        View view = viewersPopup.getValue();
        contentView.addView(view, view.getLayoutParams());
        addDestroyable(viewersPopup::destroy);
      }, this));
    }, this));
  }

  /** Checks the invite link, then shows its chat in a sheet; the sheet's join joins the chat. */
  public void openInviteLink(String inviteLink) {
    client.send(new TdApi.CheckChatInviteLink(inviteLink), ResultHandlers.wrap((info, error) -> {
      if (error != null) {
        showText(ErrorFormatter.toDisplayString(error));
        return;
      }
      inviteLinkPopup = new InviteLinkController(this, (TdApi.ChatInviteLinkInfo) info, () -> joinChat(inviteLink));
      View view = inviteLinkPopup.getValue();
      contentView.addView(view, view.getLayoutParams());
      addDestroyable(inviteLinkPopup::destroy);
    }, this));
  }

  private void joinChat(String inviteLink) {
    client.send(new TdApi.JoinChatByInviteLink(inviteLink), ResultHandlers.wrap((chat, error) -> {
      showText(error != null ? ErrorFormatter.toDisplayString(error) : LayoutDirection.formatString(R.string.chatJoined, ((TdApi.Chat) chat).title));
    }, this));
  }

  private void showText(CharSequence message) {
    TextView text = new TextView(context);
    text.setText(message);
    contentView.addView(text);
  }

  private void showError(TdApi.Error error) {
    TextView text = new TextView(context);
    text.setText(LayoutDirection.formatString(R.string.viewersError, error.message));
    contentView.addView(text);
  }

  /** The user picker's header; hosts that show one override it. */
  public HeaderCollapser getHeaderView() {
    return null;
  }

  /** count users are picked now. */
  public void setCounter(int count) {
  }

  /** The user was tapped in the list. */
  public void selectUser(UserItem user) {
  }

  /** Sends the picked users. */
  public void sendWithOptions(long[] userIds, TdApi.MessageSendOptions options) {
  }

  // As the attach picker of a screen (the rich message editor): sections of files to pick from.

  /** What the attach picker hands back. */
  public interface Callback {
    void onFileSelected(String file, boolean isMusic);

    void onSystemPickerRequested(boolean asDocument);

    void onLocationSelected(TdApi.Location location, String title);

    void onMediaSelected(PendingMedia item, boolean asPhoto, boolean asFile);
  }

  /** The picker's sections. */
  public interface ItemsAdapter {
    BottomBar.Item[] getSections();

    int getDefaultSection();

    MediaSectionController createSection(int section);

    boolean isSingleSection();
  }

  private Callback pickerCallback;
  private ItemsAdapter itemsAdapter;
  private FilesSectionController.Delegate filesDelegate;
  private int openSection;
  private android.app.Dialog pickerDialog;

  /** The attach picker over owner. */
  public ChatHandler(ChatContext owner) {
    this(owner.context, owner.client);
  }

  public void setCallback(Callback callback) {
    this.pickerCallback = callback;
  }

  public void setItemsAdapter(ItemsAdapter adapter) {
    this.itemsAdapter = adapter;
  }

  public void setFilesControllerDelegate(FilesSectionController.Delegate delegate) {
    this.filesDelegate = delegate;
  }

  /** The section that show opens: 1 a location, 5 the adapter's sections. */
  public void openSection(int section, Object arguments) {
    this.openSection = section;
  }

  /** Opens the picker: a location prompt, or the rows of the adapter's default section and the system picker. */
  public void show() {
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, DialogTheme.dialogTheme());
    if (openSection == 1) {
      android.widget.EditText input = new android.widget.EditText(context);
      input.setHint("51.5, -0.12");
      builder.setTitle(LayoutDirection.getString(R.string.Location)).setView(input)
        .setPositiveButton(LayoutDirection.getString(R.string.Done), (dialog, which) -> {
          String[] parts = input.getText().toString().trim().split("[,;\\s]+");
          try {
            TdApi.Location location = new TdApi.Location(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), 0.0);
            pickerCallback.onLocationSelected(location, input.getText().toString().trim());
          } catch (RuntimeException e) {
            ErrorHelper.showMessage(R.string.EnterInvalidArgument, 0);
          }
        })
        .setNegativeButton(LayoutDirection.getString(R.string.Cancel), null);
    } else {
      MediaSectionController section = itemsAdapter.createSection(itemsAdapter.getDefaultSection());
      java.util.List<ListItem> items = section.getItems();
      String[] names = new String[items.size() + 1];
      for (int i = 0; i < items.size(); i++) {
        names[i] = String.valueOf(items.get(i).getString());
      }
      names[items.size()] = LayoutDirection.getString(R.string.SystemPicker);
      BottomBar.Item sectionItem = itemsAdapter.getSections()[itemsAdapter.getDefaultSection()];
      builder.setTitle(LayoutDirection.getString(sectionItem.stringRes)).setItems(names, (dialog, which) -> {
        if (which < items.size()) {
          section.onItemPicked(items.get(which));
        } else {
          pickerCallback.onSystemPickerRequested(section instanceof FilesSectionController);
        }
      });
    }
    pickerDialog = builder.show();
  }

  /** Closes the picker. */
  public void close(boolean animated) {
    if (pickerDialog != null) {
      pickerDialog.dismiss();
      pickerDialog = null;
    }
  }

  void onMediaPicked(PendingMedia media) {
    pickerCallback.onMediaSelected(media, false, false);
  }

  void onFilesPicked(java.util.ArrayList<ListItem> items) {
    filesDelegate.onFilesSelected(items, false);
  }
}
