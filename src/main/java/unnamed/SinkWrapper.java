package unnamed;

/**
 * Holds one work id; getSink always returns that same instance.
 */
public final class SinkWrapper {

   public final androidx.work.impl.model.WorkGenerationalId sink;

   public SinkWrapper(androidx.work.impl.model.WorkGenerationalId sink) {
      super();
      this.sink = sink;
   }

   public final androidx.work.impl.model.WorkGenerationalId getSink() {
      return this.sink;
   }
}
