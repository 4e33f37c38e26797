/*
 * Writes exactly one value per reset to a ValueOutput under the key and nullability given to
 * reset; markEncoded throws on a second write until reset is called again, and a boolean is
 * written as the int 1 or 0.
 */
package unnamed;

import java.io.IOException;

/**
 * A non-thread-safe {@link StructuredWriter} that only supports encoding values.
 */
public final class ValueEncoderContext implements StructuredWriter {
    public final ValueOutput output;
    public FieldDescriptor pendingKey;
    public boolean encoded = false;
    public boolean nullable = false;

    public ValueEncoderContext(ValueOutput output) {
        this.output = output;
    }

    /**
     * Must precede each value: clears the encoded flag and sets the key used by the next write.
     */
    public final void reset(FieldDescriptor key, boolean nullable) {
        this.encoded = false;
        this.pendingKey = key;
        this.nullable = nullable;
    }

    @Override
    public final StructuredWriter name(String value) throws IOException {
        markEncoded();
        this.output.writeString(pendingKey, value, nullable);
        return this;
    }

    @Override
    public final StructuredWriter value(boolean value) throws IOException {
        markEncoded();
        this.output.writeInt(pendingKey, value ? 1 : 0, nullable);
        return this;
    }

    public final void markEncoded() {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
    }
}
