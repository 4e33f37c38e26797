// Stand-in for the libraries' callback-to-future adapter under the name that ZoomRatioController
// uses: the same class as Closeables.
package unnamed;

public class CompletionAdapter extends Closeables { }
