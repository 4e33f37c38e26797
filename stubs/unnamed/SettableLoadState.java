package unnamed;

/**
 * Stand-in for the work library's settable operation (OperationImpl) under the name the copied
 * CancelWorkTask uses: holds the latest LoadState.State, in progress until set.
 */
public class SettableLoadState implements LoadState {
  public volatile LoadState.State state = LoadState.inProgressState;

  public void setState(LoadState.State state) {
    this.state = state;
  }

  public LoadState.State getState() {
    return state;
  }
}
