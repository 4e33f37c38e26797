/*
 * A weak reference to a Throwable whose equality and hash code depend on the referent's identity,
 * not on its equals. This lets it act as a key in hash-based collections alongside a
 * ReferenceQueue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference {
    public final int identityHash;

    public IdentityWeakReference(Throwable referent, ReferenceQueue queue) {
        // The super call must come first, so the null check can only follow it; a null referent is
        // reported and then "throw null" raises a NullPointerException.
        super(referent, queue);

        if (referent == null) {
            ErrorReporter2.report("The referent cannot be null");
            throw null;
        }

        // The identity hash is captured now, so hashCode stays the same after the referent has
        // been collected and get() returns null.
        this.identityHash = System.identityHashCode(referent);
    }


    @Override
    public final boolean equals(Object object) {

        if (object == null || !(object.getClass() == IdentityWeakReference.class)) {
            return false;
        }

        if (this == object) {
            return true;
        }

        IdentityWeakReference that = (IdentityWeakReference) object;
        // Equal only when both hold the same object. Two cleared references with equal stored
        // hashes also compare equal, because both get() calls return null.
        return this.identityHash == that.identityHash && this.get() == that.get();
    }

    @Override
    public final int hashCode() {
        return identityHash;
    }
}
