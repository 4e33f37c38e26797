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

    /** Closes the popup: its view leaves the chat and the popup is destroyed. */
    public void dismiss(boolean animated) {
      if (containerView.getParent() instanceof ViewGroup) {
        ((ViewGroup) containerView.getParent()).removeView(containerView);
      }
      destroy();
    }
  }

  /** The popup's context, which knows the list's positions. */
  public final class Screen extends ContextWrapper {
    private Screen(Context base) {
      super(base);
    }

    public RecyclerView.LayoutManager getAdapterHelper() {
      return listView.getLayoutManager();
    }

    public Screen getItemLayout() {
      return this;
    }

    /** A row's position in the list; a row that is being bound before it joins the list has none (-1). */
    public int getPosition(android.view.View view) {
      return view.getParent() == listView ? listView.getChildLayoutPosition(view) : RecyclerView.NO_POSITION;
    }
  }

  public final Context host;
  public final ChatHandler chatHandler;
  public final String title;
  public final Expander expander = new Expander();
  public final CustomRecyclerView listView;
  public final ViewGroup containerView;
  private final Screen screen;
  private boolean compactMode;
  private boolean headerEnabled = true;

  public PopupController(ChatHandler chatHandler, String title) {
    super(chatHandler.context, chatHandler.client);
    this.host = chatHandler.context;
    this.chatHandler = chatHandler;
    this.title = title;
    this.screen = new Screen(host);
    this.listView = new CustomRecyclerView(host);
    this.containerView = createContainerView();
    containerView.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  @Override
  public CharSequence getName() {
    return title;
  }

  public Screen getScreen() {
    return screen;
  }

  public Screen getContext() {
    return screen;
  }

  public ViewGroup createContainerView() {
    return createContainer();
  }

  public ViewGroup createContainer() {
    return new FrameLayout(host);
  }

  public int getPopupType() {
    return getControllerId();
  }

  public int getControllerId() {
    return 0;
  }

  public boolean isAnimated() {
    return false;
  }

  public boolean canShowHeader() {
    return headerEnabled;
  }

  public void setHeaderEnabled(boolean enabled) {
    this.headerEnabled = enabled;
  }

  /** The popup's list, under the names that sheets build it by. */
  @Override
  public android.view.View onCreateView(Context context) {
    return createView(context);
  }

  public android.view.View createView(Context context) {
    return containerView;
  }

  public void setLayoutManager(RecyclerView.LayoutManager manager) {
    setRecyclerLayoutManager(manager);
  }

  public void setSettingsAdapter(SettingsAdapter adapter) {
    setRecyclerAdapter(adapter);
  }

  public void updateContent() {
    updateHeight();
  }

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
    listView.setLayoutManager(manager);
  }

  public void setRecyclerAdapter(RecyclerView.Adapter<?> adapter) {
    listView.setAdapter(adapter);
  }

  /** Sizes the popup to its content, or to the whole chat when expanded. */
  public void updateHeight() {
    int height = expander.isExpanded() ? ViewGroup.LayoutParams.MATCH_PARENT : getContentHeight();
    containerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
  }

  public boolean handleBackPressed(boolean fromTop, boolean byBackKey) {
    return false;
  }

  @Override
  public boolean onBackPressed(boolean isBack, boolean fromTop) {
    return handleBackPressed(fromTop, isBack);
  }
}
