/*
 * Wraps an Android OutputConfiguration, together with mutable bookkeeping (generation, ready flag,
 * label), in an OutputConfigState kept as the base class's state object. Each accessor casts that
 * state back and reads or writes one field. getSurface goes through getOutput to reach the
 * configuration's surface.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import j$.util.Objects;

public class OutputConfigurationWrapper extends OutputConfigurationBase {
   public OutputConfigurationWrapper(int surfaceGroupId, Surface surface) {
      // Builds a new OutputConfiguration for the surface in the given surface group and starts it
      // with generation 1, not ready and no label.
      this((Object)(new OutputConfigState(new OutputConfiguration(surfaceGroupId, surface))));
   }

   public static OutputConfigurationWrapper fromConfiguration(OutputConfiguration outputConfiguration) {
      return new OutputConfigurationWrapper(new OutputConfigState(outputConfiguration));
   }

   @Override
   public void setGeneration(long generation) {
      ((OutputConfigState)this.state).generation = generation;
   }

   @Override
   public String getLabel() {
      return ((OutputConfigState)this.state).label;
   }

   @Override
   public void markReady() {
      ((OutputConfigState)this.state).ready = true;
   }

   @Override
   public void setLabel(String label) {
      ((OutputConfigState)this.state).label = label;
   }

   @Override
   public Surface getSurface() {
      return ((OutputConfiguration)this.getOutput()).getSurface();
   }

   @Override
   public Object getOutput() {
      // Only this accessor checks the state type; the others cast directly and would throw
      // ClassCastException on a state of another type.
      NullSafety.checkState(this.state instanceof OutputConfigState);
      return ((OutputConfigState)this.state).configuration;
   }

   @Override
   public boolean isReady() {
      return ((OutputConfigState)this.state).ready;
   }

   public OutputConfigurationWrapper(Object state) {
      super(state);
   }

   public static final class OutputConfigState {
      public final OutputConfiguration configuration;
      /**
       * generation starts at 1 rather than 0, which also sets the default contribution to
       * hashCode.
       */
      public long generation = 1L;
      public boolean ready;
      public String label;

      public OutputConfigState(OutputConfiguration output) {
         this.configuration = output;
      }

      @Override
      public boolean equals(Object obj) {
         if (!(obj instanceof OutputConfigState)) {
            return false;
         } else {
            OutputConfigState other = (OutputConfigState)obj;
            // equals covers the mutable fields, so setLabel, markReady or setGeneration change
            // both equality and the hash. An instance must not be mutated while it is a key in a
            // hash-based collection.
            return Objects.equals(this.configuration, other.configuration) && this.ready == other.ready && this.generation == other.generation && Objects.equals(this.label, other.label);
         }
      }

      @Override
      public int hashCode() {
         int hash = 31 ^ this.configuration.hashCode();
         // (hash << 5) - hash is hash * 31, and since - binds tighter than ^, each field is mixed
         // in as hash * 31 ^ value. A ready state contributes 1 and a null label contributes 0.
         hash = (hash << 5) - hash ^ (this.ready ? 1 : 0);
         String label = this.label;
         hash = (hash << 5) - hash ^ (label == null ? 0 : label.hashCode());
         // Long.hashCode XORs the high and low 32 bits, so the default generation 1 contributes 1.
         return (hash << 5) - hash ^ Long.hashCode(this.generation);
      }
   }
}
