package unnamed;

import com.google.android.gms.common.Feature;

/** Stand-in for a play-services feature that an API call needs; extends the served Feature. */
public final class FeatureDescriptor extends Feature {
    public FeatureDescriptor(String name, long version) {
        super(name, version);
    }
}
