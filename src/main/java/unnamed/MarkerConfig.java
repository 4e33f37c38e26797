/*
 * Holds map marker options such as position, text, icon, anchors, flags, rotation, alpha and
 * z-index, with chainable setters. writeToParcel writes each option as a numbered field, 2 through
 * 15, between an object header and its finish call. The full constructor takes the icon as an
 * IBinder, matching the binder written for field 5, and rewraps it as a remote interface inside
 * NonNullWrapper. CREATOR supplies instances to the Parcelable machinery.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerConfig extends AbstractSafeParcelable {
    public LatLng position;

    public String title;

    public String snippet;

    public NonNullWrapper icon;

    /**
     * The default anchor (0.5, 1.0) is the horizontal middle of the bottom edge in the fractional
     * U/V coordinates that setAnchor takes.
     */
    public float anchorU = 0.5F;

    public float anchorV = 1.0F;

    public boolean draggable;

    public boolean visible = true;

    public boolean flat = false;

    public float rotation = 0.0F;

    public float infoWindowAnchorU = 0.5F;

    /**
     * The default info window anchor (0.5, 0.0) is the horizontal middle of the top edge.
     */
    public float infoWindowAnchorV = 0.0F;

    public float alpha = 1.0F;

    public float zIndex;

    public static final Parcelable.Creator<MarkerConfig> CREATOR = new OptionsParcelCreator();

    public MarkerConfig setPosition(LatLng position) {
        if (position == null) {
            // A null position goes to ArgumentChecks.fail, and the field keeps its previous value.
            // This path returns null instead of this.
            ArgumentChecks.fail("latlng cannot be null - a position is required.");
            return null;
        } else {
            this.position = position;
        }
        return this;
    }

    /**
     * The values are stored as given, with no range check.
     */
    public MarkerConfig setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public MarkerConfig setAlpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public MarkerConfig setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public LatLng getPosition() {
        return this.position;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSnippet() {
        return this.snippet;
    }

    public float getAnchorU() {
        return this.anchorU;
    }

    public float getAnchorV() {
        return this.anchorV;
    }

    public boolean isDraggable() {
        return this.draggable;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isFlat() {
        return this.flat;
    }

    public float getRotation() {
        return this.rotation;
    }

    public float getInfoWindowAnchorU() {
        return this.infoWindowAnchorU;
    }

    public float getInfoWindowAnchorV() {
        return this.infoWindowAnchorV;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public float getZIndex() {
        return this.zIndex;
    }

    public MarkerConfig(LatLng position, String title, String snippet, IBinder iconBinder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        this.position = position;
        this.title = title;
        this.snippet = snippet;
        // A null binder leaves the icon unset, so field 5 is written back as null.
        if (iconBinder == null) {
            this.icon = null;
        } else {
            // asInterface turns the raw binder into the remote interface before it is wrapped.
            this.icon = new NonNullWrapper(RemoteObjectWrapper.Stub.asInterface(iconBinder));
        }
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    public MarkerConfig() {
    }

    public MarkerConfig setIcon(NonNullWrapper icon) {
        this.icon = icon;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned header position must be handed to finishObjectHeader after every field is
        // written, so these two calls must enclose all the field writes.
        int headerStart = ParcelWriter2.beginObjectHeader(dest);
        // The field ids 2 to 15 identify each value to the reading side, so each id must stay
        // paired with the same field.
        ParcelWriter2.writeParcelable(dest, 2, this.getPosition(), flags, false);
        ParcelWriter2.writeString(dest, 3, this.getTitle(), false);
        ParcelWriter2.writeString(dest, 4, this.getSnippet(), false);
        NonNullWrapper icon = this.icon;
        // The icon travels as its binder, taken from the wrapped interface; a missing icon is sent
        // as null.
        ParcelWriter2.writeIBinder(dest, 5, icon == null ? null : icon.getValue().asBinder(), false);
        ParcelWriter2.writeFloat(dest, 6, this.getAnchorU());
        ParcelWriter2.writeFloat(dest, 7, this.getAnchorV());
        ParcelWriter2.writeBoolean(dest, 8, this.isDraggable());
        ParcelWriter2.writeBoolean(dest, 9, this.isVisible());
        ParcelWriter2.writeBoolean(dest, 10, this.isFlat());
        ParcelWriter2.writeFloat(dest, 11, this.getRotation());
        ParcelWriter2.writeFloat(dest, 12, this.getInfoWindowAnchorU());
        ParcelWriter2.writeFloat(dest, 13, this.getInfoWindowAnchorV());
        ParcelWriter2.writeFloat(dest, 14, this.getAlpha());
        ParcelWriter2.writeFloat(dest, 15, this.getZIndex());
        ParcelWriter2.finishObjectHeader(dest, headerStart);
    }
}
