/*
 * Exposes one encoded codec output: its buffer, size, timestamp, key-frame flag and MediaCodec
 * BufferInfo.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public interface CodecOutput extends AutoCloseable {
  boolean isKeyFrame();

  ByteBuffer getBuffer();

  long size();

  long getPresentationTimeUs();

  MediaCodec.BufferInfo getBufferInfo();

  @Override
  void close();
}
