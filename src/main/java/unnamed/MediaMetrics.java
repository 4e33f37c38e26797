/*
 * Protobuf-lite message with private width, height, scale and location fields and a Builder. The
 * static block registers the single default instance with GeneratedMessageLite. dynamicMethod
 * answers the runtime's requests by index, returning a new instance, a builder, message info, the
 * default instance, a lazily built parser, a constant byte or null.
 */
package unnamed;

public final class MediaMetrics
       extends GeneratedMessageLite
       implements
         MessageLiteOrBuilder
{
  public static
  final class Builder
        extends GeneratedMessageLite.Builder
        implements
          MessageLiteOrBuilder
  {
    public Builder()
    {
      super(MediaMetrics.getDefaultInstance());
    }

    /**
     * The argument is not used; this constructor forwards to the no-argument one, which starts
     * from the default instance.
     */
    public Builder(final EnumMappings ignored)
    {
      this();
    }
  }

  private static
  final MediaMetrics
        DEFAULT_INSTANCE;

  private
  int width;

  private
  int height;

  private
  float scale;

  private
  Location location;

  static
  {
    DEFAULT_INSTANCE = new MediaMetrics();
    GeneratedMessageLite.registerDefaultInstance(
      MediaMetrics.class,
      DEFAULT_INSTANCE
    );
  }

  public MediaMetrics()
  {
  }

  @Override
  public
  final Object dynamicMethod(final int    method,
                             final Object arg0,
                             final Object arg1)
  {
    // The incoming method value is shifted to a zero-based index into EnumMappings.enumIndexMap,
    // whose entry picks the case; any entry outside 1 to 7 reaches Failures.fail.
    switch (EnumMappings.enumIndexMap[method - 1])
    {
      case 1:
        return new MediaMetrics();

      case 2:
        return new MediaMetrics.Builder(null);

      case 3:
        return newMessageInfo(
          DEFAULT_INSTANCE,
          "",
          new Object[]
          {
            "",
            "",
            "",
            "",
          }
        );

      case 4:
        return DEFAULT_INSTANCE;

      case 5:
        Parser parser = defaultParser;

        // The parser field is volatile and is re-read under the class lock, so concurrent first
        // calls create only one DefaultInstanceParser and later calls skip the lock.
        if (parser == null)
        {
          //  double-checked locking
          synchronized (MediaMetrics.class)
          {
            parser = defaultParser;

            if (parser == null)
            {
              defaultParser =
                parser =
                  new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
            }
          }
        }

        return parser;

      // Case 6 returns a constant 1 whatever the message holds.
      case 6:
        return (byte) 1;

      case 7:
        return null;
    }

    Failures.fail();

    return null;
  }

  public static
  MediaMetrics getDefaultInstance()
  {
    return MediaMetrics.DEFAULT_INSTANCE;
  }

  private static volatile Parser
          defaultParser;
}
