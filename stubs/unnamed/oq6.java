package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandlesVM;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the lifecycle library's saved-state handles view model under its short name; hands
 * on to the served SavedStateHandlesVM that an owner's store keeps.
 */
public final class oq6 {
  public final SavedStateHandlesVM viewModel;

  public oq6(SavedStateHandlesVM viewModel) {
    this.viewModel = viewModel;
  }

  /** The handles by key, each seen through its short-named stand-in. */
  public Map<String, androidx.lifecycle.j> f() {
    Map<String, androidx.lifecycle.j> handles = new LinkedHashMap<>();
    for (Map.Entry<String, SavedStateHandle> entry : viewModel.getHandles().entrySet()) {
      handles.put(entry.getKey(), new androidx.lifecycle.j(entry.getValue()));
    }
    return handles;
  }
}
