package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.drinkless.tdlib.TdApi;

/**
 * Snapshot layout: int MAGIC, a writeUTF schema hash, then the object tree written by writeObject.
 */
public abstract class ArticleSnapshot {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    private static final int MAGIC = 0x41525431;
    /**
     * 16 MiB (16 * 1024 * 1024). It caps both the input accepted by deserialize and the total
     * bytes serialize may emit.
     */
    private static final int MAX_SNAPSHOT_BYTES = 16777216;
    private static final int MAX_STRUCT_DEPTH = 128;
    private static final int MAX_STRUCT_NODES = 100000;
    private static final int MAX_ARRAY_LENGTH = 100000;
    private static final String THIS_VERSION_TDLIB_API_NAME_HASH =
            "af52186ba824bc43c04023ab301ea9a298ee929fd532d2fb44fc9eaec8bbb68f";
    private static final String THIS_VERSION_TDLIB_API_HASH =
            "6c90532b6d9c78c56d1723866d7d495d4a54cb87444c38cfbdcfbe76de0e6333";

    public interface ObjectWriter {
        void visit(TdApi.Object object, int depth);
    }

    /**
     * Use one instance per whole read or write. count spans the entire tree, while depth is
     * checked for each node.
     */
    public static final class NodeBudget {
        public final boolean strict;
        public int count;

        public NodeBudget(boolean strict) {
            this.strict = strict;
        }

        public NodeBudget() {
            this(false);
        }

        public void visit(int depth) {
            // Short-circuit order means count is not bumped for a node that is already too deep.
            // The 100000th node passes and the 100001st fails.
            if (depth > MAX_STRUCT_DEPTH || ++count > MAX_STRUCT_NODES) {
                ArticleLimits.fail("Article snapshot exceeds structural limits");
            }
        }
    }

    public static TdApi.Object deepCopy(TdApi.Object object, Class type) {
        try {
            // type.cast throws ClassCastException if the copied tree is not of the requested type.
            return (TdApi.Object) type.cast(deserialize(serialize(object)));
        } catch (IOException exception) {
            throw new IllegalArgumentException("Invalid article snapshot", exception);
        }
    }

    public static TdApi.Object deserialize(byte[] data) throws IOException {
        if (data == null || data.length > MAX_SNAPSHOT_BYTES) {
            ArticleLimits.fail("Invalid article snapshot size");
            return null;
        }
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));
        if (input.readInt() != MAGIC) {
            ArticleLimits.fail("Unsupported article snapshot version");
            return null;
        }
        // Snapshots written against either known API schema hash are accepted.
        String apiSchema = input.readUTF();
        boolean strictRead = THIS_VERSION_TDLIB_API_NAME_HASH.equals(apiSchema);
        if (!strictRead && !THIS_VERSION_TDLIB_API_HASH.equals(apiSchema)) {
            ArticleLimits.fail("Unsupported article snapshot version");
            return null;
        }
        try {
            TdApi.Object object = readObject(
                    input, 0, new NodeBudget(strictRead));
            // For a ByteArrayInputStream, available() is exactly the unread byte count, so any
            // leftover byte rejects the snapshot.
            if (input.available() != 0) {
                throw new IOException("Trailing article snapshot data");
            }
            return object;
        } catch (ClassCastException exception) {
            // Wrong field types from readObject surface as IOException, so callers handle a single
            // failure type.
            throw new IOException("Invalid article snapshot field type", exception);
        }
    }

    public static byte[] serialize(TdApi.Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(
                    new FilterOutputStream(bytes) {
                        public int bytesWritten;

                        public final void reserveBytes(int count) {
                            // Written as a subtraction so that bytesWritten + count cannot
                            // overflow int.
                            if (count > MAX_SNAPSHOT_BYTES - bytesWritten) {
                                ArticleLimits.fail(
                                        "Article snapshot is too large");
                                return;
                            }
                            bytesWritten += count;
                        }

                        @Override
                        public void write(int value) throws IOException {
                            reserveBytes(1);
                            out.write(value);
                        }

                        @Override
                        public void write(byte[] buffer, int offset, int count)
                                throws IOException {
                            // Bulk writes are charged in one reservation, then forwarded whole to
                            // the underlying stream.
                            reserveBytes(count);
                            out.write(buffer, offset, count);
                        }
                    });
            output.writeInt(MAGIC);
            // serialize always tags output with THIS_VERSION_TDLIB_API_HASH, so its own output
            // reads back with strict set to false.
            output.writeUTF(THIS_VERSION_TDLIB_API_HASH);
            writeObject(output, object, 0, new NodeBudget());
            output.flush();
            return bytes.toByteArray();
        } catch (IOException exception) {
            throw new IllegalArgumentException(
                    "Cannot snapshot article", exception);
        }
    }

    public static int readArrayLength(DataInputStream input)
            throws IOException {
        int length = input.readInt();
        // -1 is passed through to the caller. Counts above the remaining input are rejected before
        // the caller sizes anything from them.
        if (length < -1 || length > MAX_ARRAY_LENGTH
                || length > input.available()) {
            ArticleLimits.fail("Invalid article array length");
            return 0;
        }
        return length;
    }

}
