/*
 * BaseThread task whose execute shows the generic error string as a toast, passing 0 as the second
 * argument.
 */
package unnamed;

public
class ResetAction
      extends BaseThread
{
  public
  ResetAction(final ShareController controller)
  {
    super();
  }

  @Override
  public void execute()
  {
    Toasts.showMessage(StringIds.ERROR_GENERIC, 0);
  }
}
