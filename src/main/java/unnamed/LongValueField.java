/*
 * Reads one long of a table entry from a data source, in the byte order the table declares.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LongValueField extends ValueField {
    public LongValueField (
            final DataSource dataSource,
            final TableInfo info,
            final int index) throws IOException {
        final ByteBuffer bb = ByteBuffer.allocate(8);
        bb.order(
                info.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, baseOffset 100, stride 64 and index 2 read at 100 + 128 + 44 = 272.
        value = dataSource.readLong(
                bb,
                info.baseOffset + (index * info.stride) + 44L);
    }
}
