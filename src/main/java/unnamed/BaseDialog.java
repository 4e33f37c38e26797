package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import org.thunderdog.challegram.v.CustomRecyclerView;

/** A dialog at the bottom of the window that shows one controller's list. */
public class BaseDialog extends Dialog {
  /**
   * The content of a dialog: a list that the subclass fills in setupRecyclerView. The list wraps
   * its rows when it scrolls; otherwise it takes the height computeContentHeight gives.
   */
  public abstract static class Controller extends ChatContext {
    public Controller(Context context, AccountContext client) {
      super(context, client);
    }

    /** Takes the dialog's arguments; the subclass reads its own fields from them. */
    public void applyBaseArguments(Object arguments) {
      setArguments(arguments);
    }

    /** The id of the dialog's content view. */
    public abstract int getTitleId();

    public abstract void setupRecyclerView(Context context, CustomRecyclerView recyclerView);

    public boolean isCancellable() {
      return true;
    }

    public boolean isFullWidth() {
      return false;
    }

    public int getSectionCount() {
      return 1;
    }

    public boolean isScrollable(RecyclerView recyclerView) {
      return true;
    }

    public int computeContentHeight(RecyclerView recyclerView) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The list's common look: full width, on the theme's background colour. */
    public void initRecycler(CustomRecyclerView recyclerView) {
      recyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      recyclerView.setBackgroundColor(RippleDrawables.getThemeColorById(1));
    }

    @Override
    public View onCreateView(Context context) {
      LinearLayout layout = new LinearLayout(context);
      layout.setOrientation(LinearLayout.VERTICAL);
      layout.setId(getTitleId());
      CustomRecyclerView recyclerView = new CustomRecyclerView(context);
      setupRecyclerView(context, recyclerView);
      layout.addView(recyclerView);
      if (!isScrollable(recyclerView)) {
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
          int height = computeContentHeight(recyclerView);
          if (height > 0 && recyclerView.getLayoutParams().height != height) {
            recyclerView.getLayoutParams().height = height;
            recyclerView.post(recyclerView::requestLayout);
          }
        });
      }
      return layout;
    }
  }

  public final Controller controller;

  public BaseDialog(Context context, Controller controller) {
    super(context);
    this.controller = controller;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(controller.getValue());
    setCancelable(controller.isCancellable());
    Window window = getWindow();
    if (window != null) {
      window.setGravity(android.view.Gravity.BOTTOM);
      window.setLayout(controller.isFullWidth() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    setOnDismissListener(dialog -> controller.destroy());
  }
}
