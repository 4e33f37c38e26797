package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.thunderdog.challegram.v.CustomRecyclerView;

/**
 * A popup over a chat: a list in a container that sits at the bottom of the chat, as high as its
 * content (capped at its maximum height) or, once expanded, the whole chat.
 */
public abstract class PopupController extends DrawableTintCallback {
  /** Whether the popup is expanded; changing it changes the popup's height. */
  public final class Expander {
    private boolean expanded;

    public boolean isExpanded() {
      return expanded;
    }

    public void setExpanded(boolean expanded) {
      this.expanded = expanded;
      updateHeight();
    }
  }

  /** The popup's context, which knows the list's positions. */
  public final class Screen extends ContextWrapper {
    private Screen(Context base) {
      super(base);
    }

    public RecyclerView.LayoutManager getAdapterHelper() {
      return onChatSetDone.getLayoutManager();
    }
  }

  public final Context host;
  public final ChatHandler chatHandler;
  public final String title;
  public final Expander onNewMessage = new Expander();
  public final CustomRecyclerView onChatSetDone;
  public final ViewGroup resetInProgress;
  private final Screen screen;
  private boolean compactMode;

  public PopupController(ChatHandler chatHandler, String title) {
    super(chatHandler.context, chatHandler.client);
    this.host = chatHandler.context;
    this.chatHandler = chatHandler;
    this.title = title;
    this.screen = new Screen(host);
    this.onChatSetDone = new CustomRecyclerView(host);
    this.resetInProgress = createContainerView();
    resetInProgress.addView(onChatSetDone, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public CharSequence getName() {
    return title;
  }

  public Screen getScreen() {
    return screen;
  }

  public ViewGroup createContainerView() {
    return new FrameLayout(host);
  }

  public abstract int getPopupType();

  public abstract int getLayoutId();

  public boolean isCompactMode() {
    return compactMode;
  }

  public void setCompactMode(boolean compactMode) {
    this.compactMode = compactMode;
  }

  /** The popup's maximum height: the window's, less a top margin. */
  public int getContentHeight() {
    return DensityUtils.getWindowHeight() - DensityUtils.dp(56f);
  }

  public void setRecyclerLayoutManager(RecyclerView.LayoutManager manager) {
    onChatSetDone.setLayoutManager(manager);
  }

  public void setRecyclerAdapter(RecyclerView.Adapter<?> adapter) {
    onChatSetDone.setAdapter(adapter);
  }

  /** Sizes the popup to its content, or to the whole chat when expanded. */
  public void updateHeight() {
    int height = onNewMessage.isExpanded() ? ViewGroup.LayoutParams.MATCH_PARENT : getContentHeight();
    resetInProgress.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
  }

  public boolean handleBackPressed(boolean fromTop, boolean byBackKey) {
    return false;
  }

  @Override
  public boolean onBackPressed(boolean isBack, boolean fromTop) {
    return handleBackPressed(fromTop, isBack);
  }
}
