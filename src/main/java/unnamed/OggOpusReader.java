/*
 * Parses Opus stream headers from Ogg packets. An identification packet builds the audio Format, a
 * tags packet appends comment metadata to that Format, and any other packet ends header reading.
 * Packet time comes from the Opus packet duration. The tagsRead flag persists across calls so tags
 * are parsed once, until a flush of all streams clears it.
 */
package unnamed;

import androidx.media3.extractor.OpusUtil;
import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.VorbisUtil;
import java.util.Arrays;
import java.util.List;

/** Reads Opus headers from an Ogg bitstream. */
public final class OggOpusReader extends OggStreamReader {

  public static final byte[] OPUS_HEAD = new byte[] {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
  public static final byte[] OPUS_TAGS = new byte[] {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};

  public boolean tagsRead;

  /** Returns whether {@code data} starts with the Opus head. */
  public static boolean isOpusHead(ParsableByteArray data) {
    return peekMatches(data, OPUS_HEAD);
  }

  @Override
  public long readTimeUs(ParsableByteArray oggPacket) {
    return convertTimeToUs(OpusUtil.getPacketDurationUs(oggPacket.getData()));
  }

  @Override
  public boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData) throws java.io.IOException {
    if (peekMatches(packet, OPUS_HEAD)) {
      // Copies only up to limit, so stale buffer bytes past the packet end are not handed to
      // OpusUtil.
      byte[] headerData = Arrays.copyOf(packet.getData(), packet.limit());
      int channelCount = OpusUtil.getChannelCount(headerData);
      List<byte[]> initializationData = OpusUtil.buildInitializationData(headerData);
      // A format set by an earlier head packet is kept, and a repeated head is accepted without
      // rebuilding it.
      if (setupData.format != null) {
        return true;
      }
      // The sample rate is fixed at 48000 because Opus decodes at 48 kHz, whatever input rate the
      // header records.
      setupData.format =
          new Format.Builder()
              .setSampleMimeType("audio/opus")
              .setChannelCount(channelCount)
              .setSampleRate(48000)
              .setInitializationData(initializationData)
              .build();
      return true;
    } else if (peekMatches(packet, OPUS_TAGS)) {
      // Tags must follow the head, so a missing format fails this state check.
      StateChecks.checkStateNotNull(setupData.format);
      if (tagsRead) {
        return true;
      }
      tagsRead = true;
      // Skips the eight magic bytes so the comment header is read from just after them.
      packet.skipBytes(OPUS_TAGS.length);
      Metadata comments =
          VorbisUtil.parseVorbisComments(
              ReadOnlyList.copyOf(
                  VorbisUtil.readVorbisCommentHeader(packet, false, false).comments));
      if (comments == null) {
        return true;
      }
      // The new comments come first, followed by any metadata already on the format.
      setupData.format =
          setupData.format.buildUpon()
              .setMetadata(comments.copyWithAppendedEntriesFrom(setupData.format.metadata))
              .build();
      return true;
    } else {
      StateChecks.checkStateNotNull(setupData.format);
      // Returning false tells the caller header parsing is over; peekMatches consumed nothing, so
      // the packet stays intact.
      return false;
    }
  }

  @Override
  public void onFlush(boolean flushingAllStreams) {
    super.onFlush(flushingAllStreams);
    // Only a full flush resets tagsRead, so a partial flush does not cause tags to be parsed
    // again.
    if (flushingAllStreams) {
      tagsRead = false;
    }
  }

  /**
   * Compares the next bytes with the prefix without consuming them, because the position is
   * restored after reading. Too little data returns false, for example 5 bytes left against an
   * 8-byte magic.
   */
  public static boolean peekMatches(ParsableByteArray data, byte[] expectedPrefix) {
    if (data.bytesLeft() < expectedPrefix.length) {
      return false;
    }
    int originalPosition = data.getPosition();
    byte[] actualPrefix = new byte[expectedPrefix.length];
    data.readBytes(actualPrefix, 0, expectedPrefix.length);
    data.setPosition(originalPosition);
    return Arrays.equals(actualPrefix, expectedPrefix);
  }
}
