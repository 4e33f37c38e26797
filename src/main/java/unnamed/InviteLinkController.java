/*
 * Shows an invite link as a popup list. createView builds the rows from the link info: a nested
 * list of known members, a join or request button and a cancel button. onClick closes the popup
 * before acting. After the first layout, the list's measured height is stored and used as the
 * content height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.vkryl.android.widget.FrameLayoutFix;

import org.drinkless.tdlib.TdApi;

public class InviteLinkController extends PopupController implements View.OnClickListener {
  /**
   * Padding in pixels, 16dp converted by screen density, used around the description row.
   */
  public final int padding = DensityUtils.dp(16f);

  public final TdApi.ChatInviteLinkInfo inviteLinkInfo;
  public final Runnable onJoinAction;

  public InviteLinkController (ChatHandler handler, TdApi.ChatInviteLinkInfo inviteLinkInfo, Runnable onJoinAction) {
    super(handler, "");
    this.inviteLinkInfo = inviteLinkInfo;
    this.onJoinAction = onJoinAction;
  }

  @Override
  public ViewGroup createContainer () {
    return new FrameLayout(host);
  }

  @Override
  public int getContentHeight () {
    // contentHeight stays 0 until the first layout pass, so the parent's height is used until
    // then.
    return contentHeight != 0 ? contentHeight : super.getContentHeight();
  }

  @Override
  public int getControllerId () {
    return 4;
  }

  @Override
  public boolean isAnimated () {
    return true;
  }

  @Override
  public boolean canShowHeader () {
    return false;
  }

  @Override
  public boolean onBackPressed (boolean canClose, boolean allowAnimation) {
    // When the parent does not consume the press, the popup is dismissed only if animation is
    // allowed, yet the press is reported as handled either way.
    if (super.onBackPressed(canClose, allowAnimation)) {
      return true;
    }
    if (allowAnimation) {
      expander.dismiss(false);
    }
    return true;
  }

  /**
   * Both adapters are created in createView; the options adapter binds the members adapter into
   * its nested list.
   */
  public SettingsAdapter optionsAdapter, membersAdapter;
  public int contentHeight;

  @Override
  public void onClick (View view) {
    if (view.getId() == ResourceIds.btn_join) {
      // Closes the popup first, then runs the join callback passed to the constructor.
      expander.dismiss(false);
      onJoinAction.run();
    } else if (view.getId() == ResourceIds.btn_cancel) {
      expander.dismiss(false);
    } else if (view.getId() == ResourceIds.user) {
      expander.dismiss(false);
      // The tapped row's tag holds the member item, whose user id picks the chat to open; the
      // view's position in the item layout is passed as the source.
      client.getMessageSender().openChat(this, ((SettingItem) view.getTag()).getUserId(), new ChatUi.WebAppListener().setSource(getContext().getItemLayout().getPosition(view)));
    }
  }

  @Override
  public int getLayoutId () {
    return ResourceIds.controller_inviteLink;
  }

  @Override
  public View createView (Context context) {
    setHeaderEnabled(false);
    setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

    membersAdapter = new MembersAdapter(this);
    optionsAdapter = new LinkActionsAdapter(this);

    CanvasUtil.setupView(listView, 1);

    boolean isSecret = ErrorFormatter.isSecretType(inviteLinkInfo.type);

    ArrayList<SettingItem> options = new ArrayList<>();

    // Rows are added in display order: this leading item, the description, the members header and
    // list, the join request hint, then join and cancel.
    options.add(new SettingItem(132));

    if (inviteLinkInfo.description != null && inviteLinkInfo.description.length() > 0) {
      options.add(new SettingItem(100, ResourceIds.description, 0, inviteLinkInfo.description, false));
    }

    if (inviteLinkInfo.memberUserIds != null && inviteLinkInfo.memberUserIds.length > 0) {
      options.add(new SettingItem(58));
      ArrayList<SettingItem> members = new ArrayList<>();
      // Users the user manager cannot return are skipped, so the nested list can be shorter than
      // memberUserIds.
      for (int i = 0; i < inviteLinkInfo.memberUserIds.length; i++) {
        TdApi.User currentUser = client.getUserManager().getUser(inviteLinkInfo.memberUserIds[i]);
        if (currentUser != null) {
          members.add(new SettingItem(59, ResourceIds.user).setUserId(inviteLinkInfo.memberUserIds[i]).setData(new UserDisplay(client, currentUser, null, false).build()));
        }
      }
      membersAdapter.setItems(members.toArray(new SettingItem[0]), false);
    }

    if (inviteLinkInfo.createsJoinRequest) {
      options.add(new SettingItem(28, ResourceIds.join_request_hint, 0, isSecret ? LayoutDirection.getString(R.string.JoinRequestInfoSecret) : LayoutDirection.getString(R.string.JoinRequestInfo), false));
    }

    // The label comes from two flags. For example, createsJoinRequest true with a non-secret type
    // gives RequestToJoin, while false with a secret type gives JoinSecret.
    options.add(new SettingItem(4, ResourceIds.btn_join, Dimens.icon_join, LayoutDirection.getString(inviteLinkInfo.createsJoinRequest ? isSecret ? R.string.RequestToJoinSecret : R.string.RequestToJoin : isSecret ? R.string.JoinSecret : R.string.Join), false).setIconColorId(25));
    options.add(new SettingItem(4, ResourceIds.btn_cancel, Dimens.icon_cancel, R.string.Cancel));

    FrameLayout.LayoutParams params = FrameLayoutFix.newParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.topMargin = HeaderCollapser.getHeaderOffset(false);
    params.bottomMargin = HeaderCollapser.getTopOffset();

    listView.setLayoutParams(params);

    optionsAdapter.setItems(options.toArray(new SettingItem[0]), false);

    updateContent();

    // Remember the measured height after the first layout pass
    listView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange (View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        // Removes itself first so that only the first layout is measured; later layouts leave
        // contentHeight unchanged.
        listView.removeOnLayoutChangeListener(this);
        contentHeight = listView.getMeasuredHeight();
        updateContent();
      }
    });

    setSettingsAdapter(optionsAdapter);

    return containerView;
  }

  public class MembersAdapter extends SettingsAdapter {
    public MembersAdapter (ChatContext context) {
      super(context);
    }

    @Override
    public void bindItemView (SettingItem item, UserItemView view) {
      view.setChat((UserDisplay) item.getData());
      view.invalidateView();
    }
  }

  public class LinkActionsAdapter extends SettingsAdapter {
    public LinkActionsAdapter (ChatContext context) {
      super(context);
    }

    @Override
    public void bindTextItem (SettingItem item, ProgressStyle view, boolean isUpdate) {
      if (item.getId() == ResourceIds.description) {
        // With 16dp padding, the description gets 16dp on the left, top and right and 8dp at the
        // bottom; links in it are formatted with the row's position as the source.
        view.setPadding(padding, padding, padding, padding / 2);
        view.setFormattedText(item.getText(), TextFormatter.format(client, item.getText().toString(), TdEquality.isLink(item.getText().toString()), new ChatUi.WebAppListener().setSource(InviteLinkController.this.getContext().getItemLayout().getPosition(view))), false);
        view.setTextSize(15f);
      } else {
        view.setPadding(0, 0, 0, 0);
        // Other rows clear the padding, because recycled views may still carry the description's
        // padding.
        super.bindTextItem(item, view, isUpdate);
      }
    }

    @Override
    public void bindIconItem (SettingItem item, IconItemView iconItemView, boolean isUpdate) {
      if (item.getId() == ResourceIds.btn_join) {
        // The join icon gets colour id 25, matching the join row's setIconColorId; every other
        // icon row gets 33.
        iconItemView.setIconColorId(25);
      } else {
        iconItemView.setIconColorId(33);
      }
    }

    @Override
    public void bindActionItem (SettingItem item, int position, ActionItemView actionItemView) {
      actionItemView.setData(client, inviteLinkInfo);
    }

    @Override
    public void bindRecyclerView (SettingItem item, RecyclerView recyclerView, boolean isUpdate) {
      // The nested members list gets the adapter filled in createView.
      recyclerView.setAdapter(membersAdapter);
    }
  }
}
