package unnamed;

/**
 * Holds one Sink; getSink always returns that same instance.
 */
public final class SinkWrapper {

   public final Sink sink;

   public SinkWrapper(Sink sink) {
      super();
      this.sink = sink;
   }

   public final Sink getSink() {
      return this.sink;
   }
}
