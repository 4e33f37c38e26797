/*
 * Casts an object to MediaCodec.CodecException; any other type throws ClassCastException, and null
 * passes through.
 */
package unnamed;

import android.media.MediaCodec;

public
final class CodecExceptions
{
  public static
  MediaCodec.CodecException asCodecException(
    final Object ex)
  {
    return (MediaCodec.CodecException) ex;
  }
}
