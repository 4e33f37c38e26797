/*
 * Wraps a platform input configuration, passed as a plain Object, behind a small impl interface,
 * picking the implementation by API level. The wrapper's equals, hashCode and toString all defer
 * to the impl. The impl in turn compares and hashes the underlying InputConfiguration. Two
 * wrappers are therefore equal exactly when their wrapped configurations are equal.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;

import j$.util.Objects;

public final class InputConfigurationWrapper {

    public final InputConfigurationImpl impl;

    public InputConfigurationWrapper(InputConfigurationImpl input) {
        impl = input;
    }

    /**
     * Returns null for a null argument and below API 23. From API 31 it picks the Api31 subclass,
     * which only reuses the API 23 constructor, so both paths behave the same.
     */
    public static InputConfigurationWrapper wrap(Object inputConfigurationObject) {
        if (inputConfigurationObject != null && Build.VERSION.SDK_INT >= 23) {
            if (Build.VERSION.SDK_INT >= 31) {
                return new InputConfigurationWrapper(new InputConfigurationApi31(inputConfigurationObject));
            }
            return new InputConfigurationWrapper(new InputConfigurationApi23(inputConfigurationObject));
        }
        return null;
    }

    public Object getConfiguration() {
        return this.impl.getConfiguration();
    }

    /**
     * Any object that is not a wrapper, including a bare impl, is unequal; wrappers compare
     * through their impl's equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof InputConfigurationWrapper)) {
            return false;
        }
        InputConfigurationWrapper other = (InputConfigurationWrapper) obj;
        return this.impl.equals(other.impl);
    }

    @Override
    public int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public String toString() {
        return this.impl.toString();
    }

    public interface InputConfigurationImpl {
        Object getConfiguration();
    }

    public static class InputConfigurationApi23 implements InputConfigurationImpl {

        public final InputConfiguration configuration;

        public InputConfigurationApi23(Object inputConfigurationObject) {
            // Throws ClassCastException if the object is not an InputConfiguration, so wrap
            // accepts only real configuration objects.
            configuration = (InputConfiguration) inputConfigurationObject;
        }

        @Override
        public Object getConfiguration() {
            return this.configuration;
        }

        @Override
        public boolean equals(final Object obj) {
            // Accepts any InputConfigurationImpl, so an Api23 and an Api31 impl holding equal
            // configurations compare equal. The check runs through getConfiguration, and
            // Objects.equals handles a null on either side.
            if (!(obj instanceof InputConfigurationImpl)) {
                return false;
            }
            InputConfigurationImpl other = (InputConfigurationImpl) obj;
            return Objects.equals(this.configuration, other.getConfiguration());
        }

        @Override
        public int hashCode() {
            // Hashes the configuration itself, which keeps hashCode consistent with equals above.
            return this.configuration.hashCode();
        }

        @Override
        public String toString() {
            return this.configuration.toString();
        }

    }

    public static final class InputConfigurationApi31 extends InputConfigurationApi23 {

        public InputConfigurationApi31(Object inputConfigurationObject) {
            super(inputConfigurationObject);
        }
    }
}
