/*
 * Base session listener whose state, result, failure and progress hooks all do nothing, so
 * subclasses override only the events they need.
 */
package unnamed;

public
abstract class SessionCallback
{
  public void onStateChanged(final int state)
  {
    //  do nothing
  }

  public void onResult(final int    command,
                       final Result result)
  {
    //  do nothing
  }

  public void onFailure(final int            command,
                        final SessionFailure failure)
  {
    //  do nothing
  }

  public void onProgress(final int progress)
  {
    //  do nothing
  }
}
