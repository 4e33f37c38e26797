/*
 * Holds a ByteBuffer as a BinaryPayload and, once the class is initialized, registers itself in
 * the inherited type registry under TYPE_ID. The getter and setter share the buffer by reference
 * and make no copy.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.UUID;

public class ByteBufferPayload extends BinaryPayload {

    public static UUID TYPE_ID = UUID.fromString("");

    static {
        typeRegistry.put(TYPE_ID, ByteBufferPayload.class);
    }

    public ByteBuffer buffer;
    @Override
    public ByteBuffer getBuffer() {
        return buffer;
    }

    @Override
    public void setBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }

}
