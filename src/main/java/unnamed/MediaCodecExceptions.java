package unnamed;

import android.media.MediaCodec;

public final class MediaCodecExceptions {

    /**
     * @param throwable the object to check
     * @return whether the object is a {@link MediaCodec.CodecException}
     */
    public static boolean isCodecException(Object throwable) {
        return throwable instanceof MediaCodec.CodecException;
    }
}
