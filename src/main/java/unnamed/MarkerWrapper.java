/*
 * Wraps a map marker delegate so callers never handle RemoteException. Each method forwards to the
 * delegate, and any RemoteException goes to RemoteErrors.handle. After that, getTag returns null,
 * equals returns false and hashCode returns 0. Tags pass through ObjectWrapper: wrapped by setTag
 * on the way in, unwrapped by getTag on the way out.
 */
package unnamed;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerWrapper
{
    public final MarkerDelegate delegate;

    public MarkerWrapper(final MarkerDelegate delegate) {
        this.delegate = Preconditions2.checkNotNull(delegate);
    }

    @Nullable
    public final Object getTag() {
        try {
            return ObjectWrapper.unwrap(this.delegate.getTag());
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
            return null;
        }
    }

    public final void remove() {
        try {
            this.delegate.remove();
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
        }
    }

    public final void setAlpha(final float n) {
        try {
            this.delegate.setAlpha(n);
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
        }
    }

    public final void setIcon(@Nullable final NonNullWrapper icon) {
        try {
            // A null icon reaches the delegate as null. Otherwise the binder taken from
            // NonNullWrapper.getValue is sent.
            if (icon == null) {
                this.delegate.setIcon(null);
            }
            else {
                final IconBinder value = icon.getValue();
                this.delegate.setIcon(value);
            }
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
        }
    }

    public final void setPosition(final LatLng latLng) {
        // A null position never reaches the delegate. The method falls through to
        // Preconditions.reportIllegalArgument instead.
        if (latLng != null) {
            try {
                this.delegate.setPosition(latLng);
            }
            catch (RemoteException ex) {
                RemoteErrors.handle(ex);
            }
            return;
        }
        Preconditions.reportIllegalArgument("latlng cannot be null - a position is required.");
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof MarkerWrapper)) {
            return false;
        }
        try {
            // Equality is decided remotely on the two delegates, so the result rests on the
            // delegates and not on the wrappers' identity.
            return this.delegate.equalsRemote(((MarkerWrapper)o).delegate);
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
            return false;
        }
    }

    public final void setTag(@Nullable final Object o) {
        try {
            this.delegate.setTag(ObjectWrapper.wrap(o));
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
        }
    }

    public final void setRotation(final float n) {
        try {
            this.delegate.setRotation(n);
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The remote hash keeps hashCode in line with the remote equals above.
            return this.delegate.hashCodeRemote();
        }
        catch (RemoteException ex) {
            RemoteErrors.handle(ex);
            return 0;
        }
    }
}
