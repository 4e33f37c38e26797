/*
 * Holds one decoded barcode: its text, raw bytes, bit count, corner points, format and a
 * timestamp, plus metadata created only when something is first stored. The constructors chain,
 * each filling in a default before the full one assigns every field.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class ScanResult {
    public final BarcodeFormat format;
    public final String text;
    public final long timestamp;
    public final byte[] rawBytes;
    public final int numBits;
    /**
     * Not final, so the array reference can be swapped after construction.
     */
    public ResultPoint[] resultPoints;
    /**
     * Stays null until the first putMetadata call, so readers must handle a null map.
     */
    public Map resultMetadata;

    public ResultPoint[] getResultPoints() {
        return resultPoints;
    }
    
    public String getText() {
        return text;
    }
    /**
     * The first call creates an EnumMap keyed by ResultMetadataType; putting the same type again
     * replaces its earlier value.
     */
    public void putMetadata(ResultMetadataType type, Object value) {
        if (resultMetadata == null) {
            resultMetadata = new EnumMap<>(ResultMetadataType.class);
        }
        resultMetadata.put(type, value);
    }

    @Override
    public String toString() {
        return text;
    }

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format) {
        // Stamps the result with the current wall-clock time in milliseconds.
        this(text, rawBytes, resultPoints, format, System.currentTimeMillis());
    }

    public ScanResult(String text, byte[] rawBytes, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        // Derives the bit count from the byte count: 5 raw bytes give 40 bits, and null raw bytes
        // give 0.
        this(text, rawBytes, rawBytes == null ? 0 : 8 * rawBytes.length, resultPoints, format, timestamp);
    }

    public ScanResult(String text, byte[] rawBytes, int numBits, ResultPoint[] resultPoints, BarcodeFormat format, long timestamp) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.numBits = numBits;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
        this.timestamp = timestamp;
    }

}
