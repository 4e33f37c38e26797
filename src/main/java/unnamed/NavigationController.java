/*
 * Each call to bind rebuilds the rows and keeps the checked state of chats already shown. Because
 * of this, arguments that arrive after onCreateView (through setArguments) or a later source event
 * refresh the page without losing choices. openInviteLink creates the popup and checks the link
 * asynchronously. An error fills the header and status, and a success applies FolderArgs. In mode
 * 0 the button sends AddChatFolderByInviteLink with the checked chat ids and then locks the page
 * through added. In other modes it only dismisses the popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-chats-to-folder page of ChatFolderPopup: the folder's name, its chats with a checkmark
 * each (all chosen at first; a tap on a row toggles it), and the button that adds the folder by its invite link, joining the
 * chosen chats. Its arguments are a ChatFolderPopup.FolderArgs; they may come after the view.
 */
public class NavigationController extends DrawableTintCallback {
  public final PagerPopupController popup;
  public HeaderView header;
  public LinearLayout chatList;
  public TextView status;
  public Button button;
  private HeaderCollapser headerCollapser;
  /**
   * Maps each chat id to its row's checkmark and is rebuilt by each bind. Insertion order keeps
   * getSelectedChatIds in list order.
   */
  private final java.util.Map<Long, CheckmarkDecoration> checks = new java.util.LinkedHashMap<>();
  /**
   * Set once the folder was added. After that, taps and source events no longer rebind.
   */
  private boolean added;

  public NavigationController(PagerPopupController popup) {
    super(popup.context, popup.client);
    this.popup = popup;
  }

  /** Opens the popup for a chat folder invite link: the link is checked first, then its chats are listed. */
  public static ChatFolderPopup openInviteLink(Context context, AccountContext account, String inviteLink) {
    ChatFolderPopup popup = new ChatFolderPopup(context, account);
    account.send(new TdApi.CheckChatFolderInviteLink(inviteLink), (result, error) -> {
      if (error != null) {
        // On failure the page shows the error text and empties the list, which removes the
        // progress row that bind adds while args are null.
        popup.folderController.showStatus(LayoutDirection.formatString(R.string.FolderLinkError, error.message));
        popup.folderController.header.setText(R.string.ErrorTitle);
        popup.folderController.chatList.removeAllViews();
      } else {
        popup.applyArgs(new ChatFolderPopup.FolderArgs(inviteLink, (TdApi.ChatFolderInviteLinkInfo) result));
      }
    });
    return popup;
  }

  public HeaderCollapser getHeaderCollapser() {
    // headerCollapser is only assigned in onCreateView, so it stays null until the view exists.
    getValue();
    return headerCollapser;
  }

  @Override
  public CharSequence getName() {
    ChatFolderPopup.FolderArgs args = (ChatFolderPopup.FolderArgs) getArguments();
    return args != null && args.folderName != null ? args.folderName.text : null;
  }

  @Override
  public void setArguments(Object arguments) {
    super.setArguments(arguments);
    // Before the view exists there is nothing to rebind, and onCreateView calls bind itself.
    if (chatList != null) {
      bind();
    }
  }

  @Override
  public View onCreateView(Context context) {
    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    header = new HeaderView(context);
    header.setPadding(DensityUtils.dp(16f), 0, DensityUtils.dp(16f), 0);
    root.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, HeaderMetrics.getHeaderHeight()));
    headerCollapser = new HeaderCollapser(header);
    ScrollView scroll = new ScrollView(context);
    chatList = new LinearLayout(context);
    chatList.setOrientation(LinearLayout.VERTICAL);
    scroll.addView(chatList);
    root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
    status = new TextView(context);
    root.addView(status);
    button = new Button(context);
    button.setOnClickListener(v -> onButtonClick());
    root.addView(button);
    bind();
    return root;
  }

  private void bind() {
    ChatFolderPopup.FolderArgs args = (ChatFolderPopup.FolderArgs) getArguments();
    // Records each chat's checked state before the rows are rebuilt, so a rebind keeps the
    // choices.
    java.util.Map<Long, Boolean> previous = new java.util.HashMap<>();
    for (java.util.Map.Entry<Long, CheckmarkDecoration> check : checks.entrySet()) {
      previous.put(check.getKey(), check.getValue().visible);
    }
    chatList.removeAllViews();
    checks.clear();
    if (args == null) {
      // With no args yet, a 48dp progress view stands in and the button is hidden until the args
      // come.
      chatList.addView(CanvasUtils.createProgressView(context, new LinearLayout.LayoutParams(DensityUtils.dp(48f), DensityUtils.dp(48f))));
      button.setVisibility(View.GONE);
      return;
    }
    String name = args.folderName != null ? args.folderName.text : "";
    header.setText(LayoutDirection.formatString(args.mode == 0 ? R.string.AddFolderTitle : R.string.AddChatsToFolderTitle, name));
    long[] chatIds = args.chatIds != null ? args.chatIds : new long[0];
    for (long chatId : chatIds) {
      // A chat with no entry in previous starts checked; only an explicit false unchecks it. For
      // example, previous {5: false} with chatIds [5, 7] leaves 5 unchecked and 7 checked.
      checks.put(chatId, DecoratedRowView.addCheckRow(chatList, client.chatTitle(chatId), !Boolean.FALSE.equals(previous.get(chatId)), checked -> { }));
    }
    // inviteLinkInfo is read only in mode 0, to count the chats that are already joined.
    if (args.mode == 0 && args.inviteLinkInfo.addedChatIds != null && args.inviteLinkInfo.addedChatIds.length > 0) {
      status.setText(LayoutDirection.plural(R.string.FolderChatsAlreadyJoined, args.inviteLinkInfo.addedChatIds.length));
    }
    button.setVisibility(View.VISIBLE);
    button.setText(args.mode == 0 ? R.string.AddFolder : R.string.Done);
  }

  /** The ids of the chats whose rows are checked, in list order. */
  public long[] getSelectedChatIds() {
    List<Long> ids = new ArrayList<>();
    for (java.util.Map.Entry<Long, CheckmarkDecoration> check : checks.entrySet()) {
      if (check.getValue().visible) {
        ids.add(check.getKey());
      }
    }
    // Unboxes the list into a long array. For example, checks {3: on, 4: off, 9: on} gives [3, 9].
    long[] result = new long[ids.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = ids.get(i);
    }
    return result;
  }

  public void showStatus(CharSequence text) {
    getValue();
    status.setText(text);
  }

  private void onButtonClick() {
    ChatFolderPopup.FolderArgs args = (ChatFolderPopup.FolderArgs) getArguments();
    // added blocks a second add after a success.
    if (args == null || added) {
      return;
    }
    if (args.mode != 0) {
      if (popup.popupLayout != null) {
        popup.popupLayout.dismiss();
      }
      return;
    }
    long[] chatIds = getSelectedChatIds();
    // Disabled while the request runs so it cannot be sent twice, and re-enabled only on error.
    button.setEnabled(false);
    client.send(new TdApi.AddChatFolderByInviteLink(args.inviteLink, chatIds), (result, error) -> {
      if (error != null) {
        button.setEnabled(true);
        showStatus(LayoutDirection.formatString(R.string.FolderLinkError, error.message));
      } else {
        added = true;
        // chatIds is the selection taken before sending, so the count shown matches what was
        // requested.
        showStatus(LayoutDirection.plural(R.string.FolderAdded, chatIds.length, args.folderName.text));
      }
    });
  }

  /** The chats that the page lists changed: it lists them again, with their current titles. */
  public static void handleSourceEvent(NavigationController controller, EventSource source) {
    // Once the folder was added, the page keeps its final state.
    if (controller.chatList != null && !controller.added) {
      controller.bind();
    }
  }
}
