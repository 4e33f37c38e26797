/*
 * Base class that looks up a codec's capabilities for one MIME type in its constructor and keeps
 * both the codec info and the capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;

import j$.util.Objects;
import lombok.SneakyThrows;

/** Manages a {@link MediaCodecInfo.CodecCapabilities} for a MIME type. */
public abstract class CodecCapabilitiesHolder implements CodecCapabilitiesProvider {

    public final MediaCodecInfo codecInfo;
    public final MediaCodecInfo.CodecCapabilities capabilities;

    @SneakyThrows
    public CodecCapabilitiesHolder(MediaCodecInfo codecInfo, String mimeType) {
        this.codecInfo = codecInfo;
        try {
            // A lookup that throws and a null result (requireNonNull throws NullPointerException,
            // a RuntimeException) both end up wrapped in ClientException naming the MIME type.
            MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
            this.capabilities = Objects.requireNonNull(capabilities);
        } catch (RuntimeException e) {
            throw new ClientException("Unable to get CodecCapabilities for mime: " + mimeType, e);
        }
    }
}
