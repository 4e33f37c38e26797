/*
 * Carries an optional boolean: explicit records whether a value was supplied and flag holds it,
 * false when unset. toBundle writes version 0 and both fields under keys from ChecksUtil.fieldKey.
 * fromBundle, also reached through CREATOR, reads them back into an equal instance.
 */
package unnamed;

import android.os.Bundle;

public final class ExplicitFlagsBundle extends Bundleable2 {
   public static final Creator CREATOR = (Bundle bundle) -> {
      return fromBundle(bundle);
   };
   public static final String EXPLICIT_KEY;
   public final boolean explicit;
   public static final String FLAG_KEY;
   public final boolean flag;

   public ExplicitFlagsBundle() {
      this.explicit = false;
      this.flag = false;
   }

   /**
    * The parameter becomes flag and explicit is always true here, so new
    * ExplicitFlagsBundle(false) is not equal to the no-arg instance.
    */
   public ExplicitFlagsBundle(boolean explicit) {
      this.explicit = true;
      this.flag = explicit;
   }

   public static ExplicitFlagsBundle fromBundle(Bundle s) {
      // A bundle without the version key reads -1 and fails this check, as does any version other
      // than 0.
      Preconditions.checkArgument(s.getInt(Bundleable2.VERSION_KEY, -1) == 0);
      // FLAG_KEY is read only when EXPLICIT_KEY is true, so a bundle with explicit false and flag
      // true still yields the unset instance with flag false.
      return s.getBoolean(EXPLICIT_KEY, false) ? new ExplicitFlagsBundle(s.getBoolean(FLAG_KEY, false)) : new ExplicitFlagsBundle();
   }

   @Override
   public Bundle toBundle() {
      Bundle bundle = new Bundle();
      bundle.putInt(Bundleable2.VERSION_KEY, 0);
      bundle.putBoolean(EXPLICIT_KEY, this.explicit);
      bundle.putBoolean(FLAG_KEY, this.flag);
      return bundle;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof ExplicitFlagsBundle)) {
         return false;
      }

      ExplicitFlagsBundle other = (ExplicitFlagsBundle)obj;
      boolean result;
      // Both fields take part, matching the two values hashed in hashCode.
      if (this.flag == other.flag && this.explicit == other.explicit) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return HashUtil.hash(this.explicit, this.flag);
   }

   static {
      EXPLICIT_KEY = ChecksUtil.fieldKey(1);
      FLAG_KEY = ChecksUtil.fieldKey(2);
   }
}
