/*
 * Represents constraint status as a closed set of states: a shared ConstraintsMet singleton, or a
 * ConstraintsNotMet that carries an int reason code. ConstraintsNotMet compares by value, so two
 * instances with the same reason are equal and hash alike.
 */
package unnamed;

public abstract class ConstraintsState {
   public ConstraintsState() {
   }

   /**
    * The nested subclasses call this constructor with a null marker, and the marker is ignored.
    */
   public ConstraintsState(ConstructorMarker marker) {
      this();
   }

   public static final class ConstraintsMet extends ConstraintsState {
      /**
       * ConstraintsMet does not override equals, so comparisons against it rely on identity with
       * this instance.
       */
      public static final ConstraintsState.ConstraintsMet INSTANCE = new ConstraintsState.ConstraintsMet();

      public ConstraintsMet() {
         super((ConstructorMarker)null);
      }
   }

   public static final class ConstraintsNotMet extends ConstraintsState {
      public final int reason;

      public ConstraintsNotMet(int reason) {
         super((ConstructorMarker)null);
         this.reason = reason;
      }

      public final int getReason() {
         return this.reason;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ConstraintsState.ConstraintsNotMet)) {
            return false;
         } else {
            ConstraintsState.ConstraintsNotMet notMet = (ConstraintsState.ConstraintsNotMet)other;
            return this.reason == notMet.reason;
         }
      }

      @Override
      public int hashCode() {
         // Returning the reason itself keeps hashCode consistent with equals; for example, reason
         // 3 hashes to 3.
         return this.reason;
      }

      @Override
      public String toString() {
         // Builds text such as ConstraintsNotMet(reason=2).
         StringBuilder builder = new StringBuilder();
         builder.append("ConstraintsNotMet(reason=");
         builder.append(this.reason);
         builder.append(')');
         return builder.toString();
      }
   }
}
