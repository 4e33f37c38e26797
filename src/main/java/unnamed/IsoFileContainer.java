package unnamed;

import com.coremedia.iso.boxes.Box;

import com.coremedia.iso.boxes.MovieBox;
import com.googlecode.mp4parser.BasicContainer;

import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

/**
 * Represents a complete ISO File.
 */
public class IsoFileContainer extends BasicContainer implements Closeable {

    public static Logger4 logger = Logger4.getLogger(IsoFileContainer.class);

    public IsoFileContainer(DataSource dataSource) throws IOException {
        this(dataSource, new DefaultBoxFactory());
    }

    public IsoFileContainer(DataSource dataSource, BoxFactory boxFactory) throws IOException {
        // Parses boxes across the whole data source, from offset 0 to its size.
        this.initContainer(dataSource, dataSource.size(), boxFactory);
    }

    /**
     * Creates a String out of the fourcc keeping in mind that
     * the fourcc uses ISO-8859-1 characters only.
     *
     * @param bytes the fourcc to be turned into a String
     * @return the fourcc String in iso-8859-1 encoding
     */
    public static String bytesToFourCC(byte[] bytes) {
        // Null input gives four zero bytes; shorter input is zero-padded and longer input is cut
        // to 4.
        byte[] tmp = new byte[4];
        if (bytes != null) {
            System.arraycopy(bytes, 0, tmp, 0, Math.min(bytes.length, 4));
        }
        try {
            return new String(tmp, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is required on every Java platform, so this is not expected to be
            // reached.
            throw new Error("Required character encoding is missing", e);
        }
    }

    /**
     * Generates a byte[] from the first 4 letters of a String. If there are less
     * than 4 letters in String <code>string</code> additional zero bytes
     * will fill in the rest of the byte[].
     *
     * @param string The four letter String
     * @return byte[] a 4 bytes long byte[]
     */
    public static byte[] fourCCToBytes(String string) {
        byte[] bytes = new byte[4];
        if (string != null) {
            int n = 0;
            while (n < Math.min(4, string.length())) {
                // The cast keeps only the low 8 bits, so characters above 0xFF lose their high
                // byte.
                bytes[n] = (byte)string.charAt(n);
                ++n;
            }
        }
        return bytes;
    }

    @Override
    public void close() throws IOException {
        this.dataSource.close();
    }

    /**
     * Returns the first top-level MovieBox, or null if there is none.
     */
    public MovieBox getMovieBox() {
        Iterator<Box> iterator = this.getBoxes().iterator();
        Box box;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            box = iterator.next();
        } while (!(box instanceof MovieBox));
        return (MovieBox) box;
    }

    @Override
    public String toString() {
        return "model(" + this.dataSource.toString() + ")";
    }
}
