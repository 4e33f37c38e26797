package unnamed;

public
abstract class EventSinks
{
  public static
  void consume(final Event event)
  {
    //  nothing to do
  }
}
