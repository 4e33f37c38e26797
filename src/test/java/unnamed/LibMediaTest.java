/*
 * Exercises media parsing, data loading, track handling, timeline masking and transcoding helpers
 * with JUnit tests run under Robolectric. Each section starts with small builders for inputs whose
 * field values are known in advance: a bit writer, byte layouts for DTS, AVC, Ogg, AVI and WAV
 * headers, and MP4 files built from in-memory tracks. The tests then pass these inputs to the
 * class under test and check the parsed values. Anonymous classes and dynamic proxies replace
 * collaborators and record their calls in lists, so the tests can assert both the calls and their
 * order. Work posted to handlers is only seen after the test idles the main looper through
 * Robolectric's shadow.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Proxy;
import java.nio.ShortBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.robolectric.Shadows;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import com.coremedia.iso.boxes.Container;
import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.AudioSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.tracks.CencEncryptingTrackImpl;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibMediaTest {

  /**
   * Gives each test a fresh directory that JUnit deletes afterwards. newFile throws if the name
   * already exists, so file names must be unique within one test.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /** Writes values MSB first, as the media headers lay them out. */
  static final class Bits {
    /**
     * Holds only finished bytes. current collects up to seven pending bits and count says how
     * many, so a partial byte never reaches out until eight bits are in or bytes() pads it.
     */
    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    int current;
    int count;

    /**
     * Writes the low `bits` bits of value, most significant first, and drops any higher bits. For
     * example, put(5, 3) appends 1, 0, 1. Each time count reaches eight, the byte in current is
     * flushed and both counters reset. A bits of 0 writes nothing.
     */
    Bits put(long value, int bits) {
      for (int i = bits - 1; i >= 0; i--) {
        current = (current << 1) | (int) ((value >> i) & 1);
        if (++count == 8) {
          out.write(current);
          current = 0;
          count = 0;
        }
      }
      return this;
    }

    /**
     * Writes value as an unsigned Exp-Golomb code: length-1 zero bits, then value+1 in length
     * bits. Example: ue(4) gives v=5 (binary 101) and length 3, so it writes 00 then 101. ue(0)
     * writes a single 1. value+1 must stay positive.
     */
    Bits ue(int value) {
      int v = value + 1;
      int length = 32 - Integer.numberOfLeadingZeros(v);
      return put(0, length - 1).put(v, length);
    }

    /**
     * Pads the last partial byte with zero bits until count returns to 0, then returns a copy of
     * everything written. The writer is not reset, so later puts keep appending.
     */
    byte[] bytes() {
      while (count != 0) {
        put(0, 1);
      }
      return out.toByteArray();
    }
  }

  // ---- DTS ----

  /** A 16-bit big-endian DTS core frame header: audio mode 9, 48 kHz, rate index 15, one LFE. */
  static byte[] dtsFrame() {
    // The fields add up to 119 bits, which bytes() pads to 15 bytes. The 14-bit size field 1023
    // means a 1024-byte frame. The 7-bit block field 15 means 16 blocks of 32 samples. The leading
    // 32 bits are the big-endian core sync word.
    return new Bits()
        .put(0x7FFE8001L, 32)
        .put(1, 1).put(31, 5).put(0, 1).put(15, 7).put(1023, 14) // type, short, crc, blocks, size
        .put(9, 6).put(13, 4).put(15, 5) // audio mode, sample rate, bit rate
        .put(0, 10).put(1, 2) // flags, LFE
        .put(0, 32)
        .bytes();
  }

  @Test
  public void dtsFrameParsesToFormatAndSize() {
    byte[] frame = dtsFrame();
    Format format = DtsUtil.createAudioFormat(frame, "1", "en", null);
    assertEquals("audio/vnd.dts", format.sampleMimeType);
    assertEquals(6, format.channelCount);
    assertEquals(48000, format.sampleRate);
    // Rate index 15 is expected to give 1536 * 1000 / 2 = 768000 bits per second.
    assertEquals(1536 * 1000 / 2, format.averageBitrate);
    assertEquals("1", format.id);
    assertEquals("en", format.language);
    // 1024 is the size field 1023 plus one. The byte-array and ByteBuffer variants both expect
    // 512, which is (15 + 1) blocks times 32.
    assertEquals(1024, DtsUtil.getFrameSize(frame));
    assertEquals(16 * 32, DtsUtil.getFrameSizeFromBytes(frame));
    assertEquals(16 * 32, DtsUtil.getFrameSizeFromBuffer(ByteBuffer.wrap(frame)));
  }

  @Test
  public void dtsLittleEndianFrameIsSwappedWithoutTouchingTheCaller() {
    byte[] frame = dtsFrame();
    byte[] swapped = frame.clone();
    // Swaps each byte pair to produce the little-endian form. With 15 bytes, i stops at 12, so
    // pairs up to bytes 12 and 13 are swapped and the odd last byte stays where it is.
    for (int i = 0; i < swapped.length - 1; i += 2) {
      byte t = swapped[i];
      swapped[i] = swapped[i + 1];
      swapped[i + 1] = t;
    }
    // Keeps a snapshot of the swapped bytes. The array comparison below then proves that
    // createAudioFormat did its own swapping without writing into the caller's array.
    byte[] copy = swapped.clone();
    Format format = DtsUtil.createAudioFormat(swapped, null, null, null);
    assertEquals(6, format.channelCount);
    assertEquals(48000, format.sampleRate);
    assertArrayEquals(copy, swapped);
    assertTrue(DtsUtil.isSyncWord(0x7FFE8001));
    // 0xFE7F0180 is 0x7FFE8001 with each byte pair swapped, the same change the loop above makes
    // to the frame. 0x7FFE8000 differs from the sync word only in its lowest bit and must be
    // rejected.
    assertTrue(DtsUtil.isSyncWord(0xFE7F0180));
    assertTrue(DtsUtil.isSyncWord(0x1FFFE800));
    assertTrue(DtsUtil.isSyncWord(0xFF1F00E8));
    assertFalse(DtsUtil.isSyncWord(0x7FFE8000));
  }

  // ---- AVC ----

  /** Baseline SPS for 320x240 with right crop 4 and bottom crop 2 (in crop units). */
  static byte[] sps() {
    // 20 by 15 macroblocks of 16 pixels gives 320x240. Cropping in units of 2 (right 4, bottom 2)
    // gives 320 - 8 = 312 and 240 - 4 = 236. The first bytes set profile 66, constraints 0xC0 and
    // level 30, which the codecs string should show in hex as 42, C0, 1E. With no VUI, the pixel
    // aspect ratio keeps its default.
    return new Bits()
        .put(0x67, 8).put(66, 8).put(0xC0, 8).put(30, 8)
        .ue(0) // sps id
        .ue(0) // log2_max_frame_num_minus4
        .ue(0).ue(0) // poc type 0, log2_max_poc_lsb_minus4
        .ue(1).put(0, 1) // ref frames, gaps
        .ue(19).ue(14) // 20 x 15 macroblocks
        .put(1, 1).put(1, 1) // frame_mbs_only, direct_8x8
        .put(1, 1).ue(0).ue(4).ue(0).ue(2) // cropping
        .put(0, 1) // no VUI
        .put(1, 1) // stop bit
        .bytes();
  }

  /**
   * Builds a decoder configuration record. The first four bytes are version, profile,
   * compatibility and level. Next comes lengthSizeMinusOne in the low two bits of a byte whose
   * high six bits are set, then the SPS count in the low five bits of a byte whose top three bits
   * are set. Each parameter set follows with a 16-bit big-endian length. A null set writes a count
   * of 0 and no body.
   */
  static byte[] avcRecord(int lengthSizeMinusOne, byte[] sps, byte[] pps) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(1);
    out.write(66);
    out.write(0xC0);
    out.write(30);
    out.write(0xFC | lengthSizeMinusOne);
    out.write(0xE0 | (sps != null ? 1 : 0));
    if (sps != null) {
      out.write(sps.length >> 8);
      out.write(sps.length & 0xFF);
      out.write(sps, 0, sps.length);
    }
    out.write(pps != null ? 1 : 0);
    if (pps != null) {
      out.write(pps.length >> 8);
      out.write(pps.length & 0xFF);
      out.write(pps, 0, pps.length);
    }
    return out.toByteArray();
  }

  @Test
  public void avcConfigParsesSpsAndPps() throws Exception {
    byte[] pps = {0x68, (byte) 0xCE, 0x38, (byte) 0x80};
    AvcConfig config = AvcConfig.parse(new ParsableByteArray(avcRecord(3, sps(), pps)));
    // A lengthSizeMinusOne of 3 means 4-byte NAL length prefixes.
    assertEquals(4, config.nalLengthSize);
    assertEquals(2, config.initializationData.size());
    assertEquals(312, config.width);
    assertEquals(236, config.height);
    assertEquals(4, config.cropRight);
    assertEquals(2, config.cropBottom);
    assertEquals(1, config.chromaFormat);
    assertEquals("avc1.42C01E", config.codecs);
    // Only the tail of the stored unit is compared, so any prefix the parser places before the PPS
    // bytes still passes.
    byte[] ppsUnit = config.initializationData.get(1);
    assertArrayEquals(pps, Arrays.copyOfRange(ppsUnit, ppsUnit.length - pps.length, ppsUnit.length));
  }

  @Test
  public void avcConfigRulesAndErrors() throws Exception {
    // A record with no parameter sets still parses. The expected results are width -1, no codecs
    // string and a square pixel aspect ratio.
    AvcConfig empty = AvcConfig.parse(new ParsableByteArray(avcRecord(3, null, null)));
    assertEquals(-1, empty.width);
    assertNull(empty.codecs);
    assertEquals(1.0f, empty.pixelAspectRatio, 0f);
    // A lengthSizeMinusOne of 2 means 3-byte NAL lengths. parse is expected to reject this with
    // IllegalStateException rather than ParserException.
    assertThrows(IllegalStateException.class,
        () -> AvcConfig.parse(new ParsableByteArray(avcRecord(2, sps(), null))));
    // Cutting the record to 5 bytes ends it before the SPS count byte. The short read must surface
    // as ParserException.
    byte[] truncated = Arrays.copyOf(avcRecord(3, sps(), null), 5);
    assertThrows(ParserException.class, () -> AvcConfig.parse(new ParsableByteArray(truncated)));
  }

  // ---- Ogg / Opus ----

  static byte[] opusHead() {
    // Lays out the 19-byte header in little-endian order: magic, version 1, 2 channels, pre-skip
    // 312, input rate 44100, gain 0 and mapping family 0. The buffer only fits if OPUS_HEAD is 8
    // bytes long; otherwise put overflows.
    ByteBuffer b = ByteBuffer.allocate(19).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    b.put(OggOpusReader.OPUS_HEAD).put((byte) 1).put((byte) 2).putShort((short) 312).putInt(44100)
        .putShort((short) 0).put((byte) 0);
    return b.array();
  }

  static byte[] oggPage(int revision, byte[] payload) {
    // Writes the 27-byte fixed page header plus one lacing byte, 28 bytes in total, followed by
    // the payload. The header type is 2, granule 0, serial 0x1234, and sequence and CRC fields are
    // 0. Because there is a single segment whose lacing value is the payload length cast to a
    // byte, payloads over 255 bytes would wrap.
    ByteBuffer b = ByteBuffer.allocate(28 + payload.length).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    b.put("OggS".getBytes()).put((byte) revision).put((byte) 2).putLong(0).putInt(0x1234).putInt(0)
        .putInt(0).put((byte) 1).put((byte) payload.length).put(payload);
    return b.array();
  }

  /**
   * Wraps the array as an extractor input starting at position 0 with length data.length. The
   * reader lambda passes ByteArrayInputStream's -1 at end of data straight through as the
   * end-of-input result.
   */
  static DefaultExtractorInput input(byte[] data) {
    java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(data);
    return new DefaultExtractorInput((buffer, offset, length) -> {
      int n = in.read(buffer, offset, length);
      return n;
    }, 0, data.length);
  }

  @Test
  public void oggPageAndOpusHeadParse() throws Exception {
    byte[] head = opusHead();
    byte[] page = oggPage(0, head);
    DefaultExtractorInput in = input(page);
    OggHeader header = new OggHeader();
    // The CRC field is written as zero, and readPage is still expected to accept the page.
    assertTrue(header.readPage(in, false));
    assertEquals(2, header.flags);
    assertEquals(0x1234, header.serialNumber);
    assertEquals(1, header.segmentCount);
    // pageSize counts the 27-byte header plus the one-byte lacing table. payloadLength is the 19
    // taken from the lacing value.
    assertEquals(28, header.pageSize);
    assertEquals(19, header.payloadLength);

    OggOpusReader reader = new OggOpusReader();
    ParsableByteArray packet = new ParsableByteArray(head);
    assertTrue(OggOpusReader.isOpusHead(packet));
    // The head carries an input rate of 44100, yet the format is expected at 48000 with three
    // initialization entries. So the sample rate does not come from that field.
    assertTrue(reader.consumeHeaderPacket(packet, 0));
    Format format = reader.setupData.format;
    assertEquals("audio/opus", format.sampleMimeType);
    assertEquals(2, format.channelCount);
    assertEquals(48000, format.sampleRate);
    assertEquals(3, format.initializationData.size());
  }

  @Test
  public void oggRulesAndErrors() throws Exception {
    // Revision 1 is unsupported. With the quiet flag true, readPage returns false; with false, it
    // throws ParserException.
    byte[] bad = oggPage(1, opusHead());
    assertFalse(new OggHeader().readPage(input(bad), true));
    assertThrows(ParserException.class, () -> new OggHeader().readPage(input(bad), false));

    // The junk ends with 'O', 'g', a prefix of the capture pattern. skipToPage must not stop at
    // that partial match, and it must leave the position at the real page start, 5, without
    // consuming the page.
    byte[] junk = new byte[] {1, 2, 3, 'O', 'g'};
    byte[] page = oggPage(0, opusHead());
    byte[] stream = new byte[junk.length + page.length];
    System.arraycopy(junk, 0, stream, 0, junk.length);
    System.arraycopy(page, 0, stream, junk.length, page.length);
    DefaultExtractorInput in = input(stream);
    assertTrue(new OggHeader().skipToPage(in));
    assertEquals(junk.length, in.getPosition());

    OggOpusReader reader = new OggOpusReader();
    // Three bytes that match no known header must fail with IllegalStateException.
    assertThrows(IllegalStateException.class,
        () -> reader.readHeaders(new ParsableByteArray(new byte[] {1, 2, 3}), 0, new SetupData()));
    // A one-byte array shorter than the pattern must give false rather than an out-of-bounds
    // error.
    assertFalse(OggOpusReader.peekMatches(new ParsableByteArray(new byte[] {'O'}), OggOpusReader.OPUS_HEAD));
  }

  // ---- extractor factories, file data source ----

  static List<Class<?>> classes(Extractor[] extractors) {
    // Compares the classes of getUnderlyingImplementation(), so a wrapped extractor counts as what
    // it wraps. Classes are used because each factory call returns new instances.
    List<Class<?>> list = new ArrayList<>();
    for (Extractor e : extractors) {
      list.add(e.getUnderlyingImplementation().getClass());
    }
    return list;
  }

  @Test
  public void extractorFactoriesGiveTheDefaultExtractors() {
    // The default factory sets the expected list. The emptiness check keeps the equality checks
    // from passing trivially. List equality also requires the same order from each factory style
    // and URI.
    List<Class<?>> expected = classes(new DefaultExtractorsFactory().createExtractors());
    assertFalse(expected.isEmpty());
    assertEquals(expected, classes(new ExtractorsFactory2().createExtractors()));
    assertEquals(expected, classes(new ExtractorFactory().createExtractors(Uri.parse("file:///a.mp4"), null)));
    assertEquals(expected, classes(new ExtractorsFactory().getExtractorsForUri(Uri.parse("file:///a.mp4"), null)));
    assertEquals(expected, classes(new FixedExtractorProvider().createForUri(Uri.EMPTY, null)));
  }

  /**
   * Records lifecycle callbacks by name, in order, and adds up reported byte counts. The source,
   * spec and network flag are ignored.
   */
  static final class CountingListener implements TransferListener {
    final List<String> events = new ArrayList<>();
    int bytes;

    @Override
    public void onTransferInitializing(TransferSource source, DataSpec dataSpec, boolean isNetwork) {
      events.add("init");
    }

    @Override
    public void onTransferStarted(TransferSource source, DataSpec dataSpec, boolean isNetwork) {
      events.add("start");
    }

    @Override
    public void onBytesTransferred(TransferSource source, DataSpec dataSpec, boolean isNetwork, int n) {
      bytes += n;
    }

    @Override
    public void onTransferEnded(TransferSource source, DataSpec dataSpec, boolean isNetwork) {
      events.add("end");
    }
  }

  @Test
  public void fileDataSourceReadsARange() throws Exception {
    File file = tmp.newFile("data.bin");
    byte[] data = new byte[1000];
    // (byte) i wraps every 256 values, so the 200..299 range holds 200..255 and then 0..43. A
    // wrong start offset would change the comparison.
    for (int i = 0; i < data.length; i++) {
      data[i] = (byte) i;
    }
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(data);
    }
    FileDataSource.Factory factory = new FileDataSource.Factory();
    CountingListener listener = new CountingListener();
    // The same listener is given to both the factory and the source, yet the expected event list
    // holds each event only once.
    factory.transferListener = listener;
    FileDataSource source = factory.createDataSource();
    source.addTransferListener(listener);
    // open is expected to return the number of bytes the spec covers: 100 from position 200.
    assertEquals(100, source.open(new DataSpec(Uri.fromFile(file), 200, 100)));
    byte[] buffer = new byte[150];
    int total = 0;
    int n;
    // Requests up to 150 - total bytes until read returns 0 or less. Only 100 bytes are in range,
    // so the loop ends on -1 before any zero-length request is made.
    while ((n = source.read(buffer, total, 150 - total)) > 0) {
      total += n;
    }
    assertEquals(-1, n);
    assertEquals(100, total);
    assertArrayEquals(Arrays.copyOfRange(data, 200, 300), Arrays.copyOf(buffer, 100));
    // A zero-length read returns 0, even after end of input.
    assertEquals(0, source.read(buffer, 0, 0));
    source.close();
    assertEquals(Arrays.asList("init", "start", "end"), listener.events);
    assertEquals(100, listener.bytes);

    FileDataSource rest = new FileDataSource();
    // A length of -1 means read to end of file, so 1000 - 900 = 100 bytes remain.
    assertEquals(100, rest.open(new DataSpec(Uri.fromFile(file), 900, -1)));
    rest.close();
  }

  @Test
  public void fileDataSourceErrors() throws Exception {
    File file = tmp.newFile("small.bin");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(new byte[10]);
    }
    FileDataSource pastSource = new FileDataSource();
    CountingListener listener = new CountingListener();
    pastSource.addTransferListener(listener);
    // Opening at 20 in a 10-byte file fails with reason 2008. The listener has seen initializing
    // but never start, so a failed open reports no transfer start.
    FileDataSource.FileDataSourceException past = assertThrows(FileDataSource.FileDataSourceException.class,
        () -> pastSource.open(new DataSpec(Uri.fromFile(file), 20, -1)));
    assertEquals(2008, past.reason);
    assertEquals(Arrays.asList("init"), listener.events);
    File missing = new File(tmp.getRoot(), "missing.bin");
    assertEquals(2005, assertThrows(FileDataSource.FileDataSourceException.class,
        () -> new FileDataSource().open(new DataSpec(Uri.fromFile(missing), 0, -1))).reason);
    // The missing file fails with reason 2005. The same missing path with a query appended fails
    // in the static open with reason 1004, so the two cases are told apart by reason code.
    Uri withQuery = Uri.parse("file://" + missing.getPath() + "?x=1");
    assertEquals(1004, assertThrows(FileDataSource.FileDataSourceException.class,
        () -> FileDataSource.open(withQuery)).reason);
  }

  // ---- mp4 ----

  static final class MemoryTrack extends AbstractTrack {
    /**
     * Zero-filled samples, one per requested size. With timescale 1000 and a duration of 10 per
     * sample, each sample lasts 10 ms.
     */
    final List<Sample> samples = new ArrayList<>();
    final TrackMetaData meta = new TrackMetaData();
    final SampleDescriptionBox stsd = new SampleDescriptionBox();

    MemoryTrack(int... sizes) {
      super("memory");
      for (int size : sizes) {
        samples.add(new SampleImpl(ByteBuffer.wrap(new byte[size])));
      }
      meta.setTimescale(1000);
      meta.setTrackId(1);
      // One audio sample entry (2 channels, 1000 Hz, 16 bits) makes up the whole sample
      // description.
      AudioSampleEntry entry = new AudioSampleEntry("mp4a");
      entry.setChannelCount(2);
      entry.setSampleRate(1000);
      entry.setSampleSize(16);
      stsd.addBox(entry);
    }

    @Override public SampleDescriptionBox getSampleDescriptionBox() { return stsd; }

    /**
     * Builds a fresh array on each call, one duration of 10 per current sample.
     */
    @Override public long[] getSampleDurations() {
      long[] d = new long[samples.size()];
      Arrays.fill(d, 10);
      return d;
    }

    @Override public TrackMetaData getTrackMetaData() { return meta; }

    @Override public String getHandler() { return "soun"; }

    @Override public List<Sample> getSamples() { return samples; }

    @Override public void close() {}
  }

  /**
   * Builds the movie box tree with DefaultMp4Builder and writes it through the file channel. The
   * name must differ from other files created in the same test.
   */
  File smallMp4(com.googlecode.mp4parser.authoring.Track track, String name) throws IOException {
    Movie movie = new Movie();
    movie.addTrack(track);
    Container container = new DefaultMp4Builder().build(movie);
    File file = tmp.newFile(name);
    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
      container.writeContainer(raf.getChannel());
    }
    return file;
  }

  @Test
  public void mp4BoxesAndTracksAreRead() throws Exception {
    File file = smallMp4(new MemoryTrack(5, 7, 9, 11), "small.mp4");
    // Reads the written file back through FileDataSource2 and checks that the movie box lists the
    // single track. Closing releases the file.
    IsoFileContainer iso = new IsoFileContainer(new FileDataSource2(file));
    assertNotNull(iso.getMovieBox());
    assertEquals(1, iso.getMovieBox().getTrackCount());
    iso.close();

    TrackList tracks = Mp4TrackLoader.loadTracksFromPath(file.getPath());
    assertEquals(1, tracks.size());
    Track track = tracks.get(0);
    assertTrue(track instanceof PlainTrack);
    // The name suffix [1] matches the track id that MemoryTrack sets.
    assertTrue(track.getName().endsWith("[1]"));
    assertEquals("soun", track.getHandler());
    assertArrayEquals(new long[] {5, 7, 9, 11}, track.getSampleSizes());

    // Cropping [1, 3) keeps samples 1 and 2, so the sizes are 7 and 9 and there are two 10 ms
    // durations. The name is wrapped as crop(...).
    TrackCropper cropped = new TrackCropper(track, 1, 3);
    assertEquals("crop(" + track.getName() + ")", cropped.getName());
    assertArrayEquals(new long[] {7, 9}, cropped.getSampleSizes());
    assertEquals(Arrays.asList(10L, 10L), cropped.getSampleDurationEntries());

    // A track written through the CENC encrypting wrapper must load as EncryptedTrack, not
    // PlainTrack.
    File encrypted = smallMp4(new CencEncryptingTrackImpl(new MemoryTrack(5, 7), UUID.randomUUID(),
        new SecretKeySpec(new byte[16], "AES"), false), "encrypted.mp4");
    assertTrue(Mp4TrackLoader.loadTracksFromPath(encrypted.getPath()).get(0) instanceof EncryptedTrack);
  }

  @Test
  public void mp4HelperRules() {
    // Only the first four bytes count, so the X is ignored. A shorter input is padded with NUL
    // characters, and the reverse direction pads with zero bytes.
    assertEquals("moov", IsoFileContainer.bytesToFourCC("moovX".getBytes()));
    assertEquals("ab\0\0", IsoFileContainer.bytesToFourCC("ab".getBytes()));
    assertArrayEquals(new byte[] {'t', 'r', 0, 0}, IsoFileContainer.fourCCToBytes("tr"));

    List<com.coremedia.iso.boxes.CompositionTimeToSample.Entry> ctts = new ArrayList<>();
    ctts.add(new com.coremedia.iso.boxes.CompositionTimeToSample.Entry(3, 100));
    ctts.add(new com.coremedia.iso.boxes.CompositionTimeToSample.Entry(3, 200));
    // Entries (3, 100) and (3, 200) cover samples 0..2 and 3..5. The range [2, 5) takes sample 2
    // from the first run and samples 3 and 4 from the second, giving counts 1 and 2.
    List<com.coremedia.iso.boxes.CompositionTimeToSample.Entry> crop = TrackCropper.cropCompositionTimes(ctts, 2, 5);
    assertEquals(2, crop.size());
    assertEquals(1, crop.get(0).getCount());
    assertEquals(100, crop.get(0).getOffset());
    assertEquals(2, crop.get(1).getCount());
    assertEquals(200, crop.get(1).getOffset());
    // An empty input list gives null, not an empty list.
    assertNull(TrackCropper.cropCompositionTimes(Collections.emptyList(), 0, 1));

    ByteBuffer word = ByteBuffer.allocate(4);
    // Bit trace: 0x0A = 0000 10 10 gives depends-on 2. 0x41 = 01 00 000 1 gives is-depended-on 1
    // and the non-sync (diff) bit. The low 16 bits, 0x0005, give degradation priority 5.
    word.putInt(0x0A410005).flip();
    SampleFlags flags = new SampleFlags(word);
    assertEquals(2, flags.dependsOn);
    assertEquals(1, flags.isDependedOn);
    assertTrue(flags.isDiffSample());
    assertEquals(5, flags.degradationPriority);
    // Writing and rereading must give an equal object, so write and the ByteBuffer constructor
    // must use the same layout.
    ByteBuffer out = ByteBuffer.allocate(4);
    flags.write(out);
    out.flip();
    assertEquals(flags, new SampleFlags(out));
  }

  // ---- HLS playlist, DRM init data ----

  @Test
  public void hlsPlaylistFromUriAndCopy() {
    // A single URI becomes a playlist with one video variant, id "0" and the HLS MIME type.
    HlsPlaylist playlist = HlsPlaylist.fromUri("https://example.org/a.m3u8");
    assertEquals(1, playlist.videoRenditions.size());
    HlsPlaylist.HlsVariant variant = (HlsPlaylist.HlsVariant) playlist.videoRenditions.get(0);
    assertEquals("0", variant.format.id);
    assertEquals("application/x-mpegURL", variant.format.mimeType);
    assertEquals(Collections.singletonList(Uri.parse("https://example.org/a.m3u8")), playlist.uris);
    // fromUri leaves muxedCaptionFormats null, while EMPTY holds an empty list. Callers must tell
    // these two cases apart.
    assertNull(playlist.muxedCaptionFormats);
    assertEquals(Collections.emptyList(), HlsPlaylist.EMPTY.muxedCaptionFormats);

    Uri a = Uri.parse("https://example.org/a");
    Uri b = Uri.parse("https://example.org/b");
    List video = Arrays.asList(new HlsPlaylist.HlsVariant(a, null, null, null, null, null),
        new HlsPlaylist.HlsVariant(b, null, null, null, null, null));
    // The second subtitle entry has a null URI. It is passed as both subtitles and closed
    // captions.
    List subs = Arrays.asList(new HlsPlaylist.HlsUrl(a, null, null, null), new HlsPlaylist.HlsUrl(null, null, null, null));
    HlsPlaylist full = new HlsPlaylist("base", Collections.emptyList(), video, subs, subs, Collections.emptyList(),
        Collections.emptyList(), null, null, true, Collections.emptyMap(), Collections.emptyList());
    // uris holds only a and b, in variant order. The subtitle entries add nothing to it, not even
    // their repeated a.
    assertEquals(Arrays.asList(a, b), full.uris);
    // The copy keeps one video rendition, the same instance as video.get(1), plus one subtitle and
    // no audio. The independent-segments flag carries over.
    HlsPlaylist copy = full.copy(Arrays.asList(new TrackGroupInfo(0, 0, 1), new TrackGroupInfo(0, 1, 0)));
    assertEquals(1, copy.videoRenditions.size());
    assertSame(video.get(1), copy.videoRenditions.get(0));
    assertEquals(1, copy.subtitleRenditions.size());
    assertTrue(copy.audioRenditions.isEmpty());
    assertTrue(copy.hasIndependentSegments);
    // The uris list is unmodifiable.
    assertThrows(UnsupportedOperationException.class, () -> full.uris.add(a));
  }

  @Test
  public void drmInitDataMergesSortsAndParcels() {
    UUID widevine = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
    UUID playready = UUID.fromString("9a04f079-9840-4286-ab92-e65be0885f95");
    // The NIL entry carries data {1}. The playready entry has null data, which merge handles
    // below.
    DrmInitData.SchemeData nil = new DrmInitData.SchemeData(Constants.UUID_NIL, "", new byte[] {1});
    DrmInitData.SchemeData wv = new DrmInitData.SchemeData(widevine, "video/mp4", "", new byte[] {2});
    DrmInitData.SchemeData pr = new DrmInitData.SchemeData(playready, "", null);
    DrmInitData first = new DrmInitData("cenc", nil, wv);
    // wv comes first even though nil was passed first. The constructor reorders entries so that
    // the NIL scheme comes after the specific one.
    assertSame(wv, first.get(0));
    assertSame(nil, first.get(1));
    // The NIL scheme matches any UUID; a specific scheme matches only its own.
    assertTrue(nil.matches(playready));
    assertFalse(wv.matches(playready));

    DrmInitData second = new DrmInitData(pr, new DrmInitData.SchemeData(widevine, "", new byte[] {3}));
    // merge keeps the first scheme type and ends with two entries out of the four offered. merge
    // with a null first argument gives null.
    DrmInitData merged = DrmInitData.merge(first, second);
    assertEquals("cenc", merged.schemeType);
    assertEquals(2, merged.schemeDataCount);
    assertNull(DrmInitData.merge(null, new DrmInitData(pr)));
    // mergeWith keeps all four entries. A differing scheme type throws. Asking for the current
    // scheme type returns the same instance.
    assertEquals(4, first.mergeWith(second).schemeDataCount);
    assertThrows(IllegalArgumentException.class, () -> first.mergeWith(new DrmInitData("cbcs", pr)));
    assertSame(first, first.withSchemeType("cenc"));

    // The data position must be rewound to 0 before reading, or createFromParcel would start at
    // the end of what was written.
    Parcel parcel = Parcel.obtain();
    first.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    DrmInitData back = DrmInitData.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(first, back);
    assertEquals(first.hashCode(), back.hashCode());
  }

  // ---- transcoder helpers ----

  /** A per-type value map, as the transcoder's track sets hold them. */
  static class MapTrackSet implements TrackSet, EncoderSettings {
    /**
     * Values keyed by track type. Only isEmpty, hasType and getTrackOrNull read this map directly.
     */
    final Map<ByteSource2, Object> values = new HashMap<>();

    MapTrackSet put(ByteSource2 type, Object value) {
      values.put(type, value);
      return this;
    }

    /**
     * The remaining overrides route through TrackSetHelper, so the sizes, lookups and iteration
     * seen by the registry come from the helper's logic over this map.
     */
    @Override public int getSize() { return TrackSetHelper.countTracks(this); }
    @Override public boolean isEmpty() { return values.isEmpty(); }
    @Override public Object getTracks() { return TrackSetHelper.getVideo(this); }
    @Override public boolean hasType(ByteSource2 type) { return values.containsKey(type); }
    @Override public Object getTrackForType(ByteSource2 type) { return TrackSetHelper.getTrackIfPresent(this, type); }
    @Override public Object getTrackOrNull(ByteSource2 type) { return values.get(type); }
    @Override public Object getDefaultTrack() { return TrackSetHelper.getAudioOrNull(this); }
    @Override public Object getVideoTrack() { return TrackSetHelper.getVideoOrNull(this); }
    @Override public Object getStates() { return TrackSetHelper.getAudio(this); }
    @Override public boolean isLive() { return TrackSetHelper.hasVideo(this); }
    @Override public Iterator iterator() { return TrackSetHelper.iterateTracks(this); }
  }

  @Test
  public void codecRegistryFlagsFollowSourceAndSettings() {
    MapTrackSet source = new MapTrackSet().put(ByteSource2.AUDIO, 0).put(ByteSource2.VIDEO, 2);
    MapTrackSet settings = new MapTrackSet().put(ByteSource2.AUDIO, 1).put(ByteSource2.VIDEO, 2);
    MapTrackSet actions = new MapTrackSet().put(ByteSource2.AUDIO, TrackAction.PASS_THROUGH).put(ByteSource2.VIDEO, TrackAction.REMOVING);
    // The provider reports an empty output-format set and the per-type actions above: audio passes
    // through and video is removed.
    CodecProvider provider = new CodecProvider() {
      @Override public TrackSet getOutputFormats() { return new MapTrackSet(); }
      @Override public TrackSet getTrackActions() { return actions; }
    };
    CodecRegistry registry = new CodecRegistry(settings, provider, source);
    assertEquals(Boolean.TRUE, registry.getAudioFlags().getTrackOrNull(ByteSource2.AUDIO));
    assertEquals(Boolean.FALSE, registry.getAudioFlags().getTrackOrNull(ByteSource2.VIDEO));
    assertEquals(Boolean.FALSE, registry.getVideoFlags().getTrackOrNull(ByteSource2.AUDIO));
    assertEquals(Boolean.TRUE, registry.getVideoFlags().getTrackOrNull(ByteSource2.VIDEO));
    // Both types are present in the video flag set, so its size is 2.
    assertEquals(2, registry.getVideoFlags().getSize());
    // No track is compressed, so there is no encoder to make or release.
    assertFalse(registry.getCodecs().hasType(ByteSource2.AUDIO));
    assertNull(registry.getCodecs().getTrackForType(ByteSource2.VIDEO));
    assertEquals(0, registry.getCodecs().getSize());
    // With no codecs created, releasing them must still return normally.
    registry.releaseCodecs();
    // RemovingPolicy returns REMOVING even when both arguments are null. The identity transform
    // hands the value back unchanged.
    assertEquals(TrackAction.REMOVING, new RemovingPolicy().decideAction(null, null));
    assertEquals(42L, new IdentityValueTransform().read(ByteSource2.VIDEO, 42L));
  }

  @Test
  public void transcoderTrackAndResamplerRules() {
    AtomicInteger asked = new AtomicInteger();
    // Counts every call on the proxy. It returns FALSE for isDrained and null otherwise, so any
    // primitive-returning method other than isDrained would fail by unboxing null.
    TrackSource delegate = (TrackSource) Proxy.newProxyInstance(TrackSource.class.getClassLoader(), new Class<?>[] {TrackSource.class},
        (proxy, method, args) -> {
          asked.incrementAndGet();
          return method.getName().equals("isDrained") ? Boolean.FALSE : null;
        });
    boolean[] force = {true};
    // The one-element array lets the test change the supplier's answer after the track is built.
    DelegatingTrack track = new DelegatingTrack(delegate, () -> force[0]);
    assertTrue(track.isDrained());
    // A true supplier answers drained without asking the delegate, so the count stays at 0.
    assertEquals(0, asked.get());
    force[0] = false;
    assertFalse(track.isDrained());
    assertEquals(1, asked.get());

    ShortBuffer in = ShortBuffer.wrap(new short[] {1, 2, 3});
    ShortBuffer out = ShortBuffer.allocate(3);
    // Both rates are 44100, and the three samples are expected in out unchanged.
    new PassThroughAudioResampler().a(in, 44100, out, 44100, 3);
    assertArrayEquals(new short[] {1, 2, 3}, out.array());
    // Rates of 44100 and 48000 are expected to throw IllegalArgumentException.
    assertThrows(IllegalArgumentException.class,
        () -> new PassThroughAudioResampler().a(ShortBuffer.allocate(1), 44100, ShortBuffer.allocate(1), 48000, 1));
  }

  @Test
  public void mainThreadCallbackPostsInOrder() {
    List<String> calls = new ArrayList<>();
    Callback callback = new Callback() {
      @Override public void onFinished() { calls.add("finished"); }
      @Override public void onError(Throwable t) { calls.add("error " + t.getMessage()); }
      @Override public void onValue(double value) { calls.add("value " + value); }
      @Override public void onProgress(int index) { calls.add("progress " + index); }
    };
    // The handler posts to the main looper, which Robolectric does not run until the test idles
    // it.
    Handler handler = new Handler(Looper.getMainLooper());
    MainThreadCallback main = new MainThreadCallback(new CallbackSource() {
      @Override public Handler getHandler() { return handler; }
      @Override public Callback getCallback() { return callback; }
    });
    main.notifyProgress(1);
    main.notifyValue(0.5);
    main.notifyError(new IOException("x"));
    main.notifyFinished();
    // Every notify call only posts, so nothing is delivered before the looper runs.
    assertTrue(calls.isEmpty());
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // Delivery keeps posting order and includes the exception message.
    assertEquals(Arrays.asList("progress 1", "value 0.5", "error x", "finished"), calls);
  }

  @Test
  public void audioEventsArePostedOnlyWithAListener() {
    List<String> calls = new ArrayList<>();
    // Records every listener method invoked, by name. Returning null is fine here because the
    // listener methods return void.
    AudioRendererEventListener listener = (AudioRendererEventListener) Proxy.newProxyInstance(
        AudioRendererEventListener.class.getClassLoader(), new Class<?>[] {AudioRendererEventListener.class},
        (proxy, method, args) -> {
          calls.add(method.getName());
          return null;
        });
    Handler handler = new Handler(Looper.getMainLooper());
    AudioRendererEventListener.EventDispatcher dispatcher = new AudioRendererEventListener.EventDispatcher(handler, listener);
    // One input-format dispatch is expected to produce two listener callbacks, in this order,
    // before onAudioEnabled.
    dispatcher.dispatchAudioInputFormatChanged(new Format.Builder().build(), null);
    dispatcher.dispatchAudioEnabled(new Task3());
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Arrays.asList("onAudioInputFormatChanged", "onAudioDecoderInputFormatChanged", "onAudioEnabled"), calls);

    // With both handler and listener null, dispatching does nothing and does not fail. A listener
    // without a handler is rejected at construction with NullPointerException.
    AudioRendererEventListener.EventDispatcher none = new AudioRendererEventListener.EventDispatcher(null, null);
    none.dispatchAudioDecoderReleased("x");
    assertThrows(NullPointerException.class, () -> new AudioRendererEventListener.EventDispatcher(null, listener));
  }

  // ---- video graph ----

  @Test
  public void videoGraphRelaysFrameProcessorEvents() throws Exception {
    List<String> calls = new ArrayList<>();
    // Captures the listener that the graph hands to the factory, so the test can fire
    // frame-processor events directly.
    FrameGraph.Listener[] graphListener = new FrameGraph.Listener[1];
    List<FrameInput> queued = new ArrayList<>();
    FrameGraph.Factory factory = (context, options, in, out, automatic, executor, listener) -> {
      graphListener[0] = listener;
      return new FrameGraph() {
        @Override public void queueInput(FrameInput frame) { queued.add(frame); }
        @Override public void release() { calls.add("released"); }
      };
    };
    VideoGraphFactory.Listener listener = new VideoGraphFactory.Listener() {
      @Override public void onEnded(long t) { calls.add("ended " + t); }
      @Override public void onError(FrameProcessingException e) { calls.add("error"); }
      @Override public void onOutputFrameAvailableForRendering(long t) { calls.add("frame " + t); }
      @Override public void onOutputSizeChanged(int w, int h) { calls.add("size " + w + "x" + h); }
    };
    // Runnable::run as the executor runs relayed callbacks on the calling thread, so calls is
    // complete as soon as each event call returns.
    VideoGraphBase graph = new VideoGraphBase(null, factory, null, null, listener, null, Runnable::run,
        CompositorSettings.DEFAULT, false, null, 0) {};
    // The first initialize returns 0; a second call throws IllegalStateException.
    assertEquals(0, graph.initialize());
    assertThrows(IllegalStateException.class, graph::initialize);
    FrameInput frame = new FrameInput() {};
    graph.queueInput(frame);
    assertEquals(Collections.singletonList(frame), queued);
    graphListener[0].onOutputSizeChanged(4, 3);
    graphListener[0].onOutputFrameAvailableForRendering(33);
    // A frame at 33 does not count; only a rendered frame at timestamp 0 sets the flag.
    assertFalse(graph.hasProducedFrameWithTimestampZero());
    graphListener[0].onOutputFrameAvailableForRendering(0);
    assertTrue(graph.hasProducedFrameWithTimestampZero());
    graphListener[0].onReady();
    graph.release();
    graph.release();
    // Releasing twice records "released" only once. The list also shows that "ended 0" arrives
    // between the last frame and the release.
    assertEquals(Arrays.asList("size 4x3", "frame 33", "frame 0", "ended 0", "released"), calls);
    // After release, queueing input throws NullPointerException.
    assertThrows(NullPointerException.class, () -> graph.queueInput(frame));
    // Any compositor settings other than DEFAULT are rejected at construction.
    assertThrows(IllegalArgumentException.class, () -> new VideoGraphBase(null, factory, null, null, listener, null,
        Runnable::run, new CompositorSettings() {}, false, null, 0) {});
  }

  // ---- bundle values ----

  @Test
  public void bundleValuesRoundTrip() {
    // A 3.5 rating out of 5 must survive a bundle round trip. The single-argument form must
    // round-trip through CREATOR.
    StarRating2 rating = new StarRating2(5, 3.5f);
    assertEquals(rating, StarRating2.fromBundle(rating.toBundle()));
    assertEquals(new StarRating2(4), StarRating2.CREATOR.fromBundle(new StarRating2(4).toBundle()));
    // A rating of 4 above a maximum of 3 is rejected, and so is a bundle with no fields.
    assertThrows(IllegalArgumentException.class, () -> new StarRating2(3, 4f));
    assertThrows(IllegalArgumentException.class, () -> StarRating2.fromBundle(new Bundle()));

    ExplicitFlagsBundle flag = new ExplicitFlagsBundle(true);
    assertEquals(flag, ExplicitFlagsBundle.fromBundle(flag.toBundle()));
    // The default constructor gives explicit false. An empty bundle is rejected.
    assertFalse(ExplicitFlagsBundle.fromBundle(new ExplicitFlagsBundle().toBundle()).explicit);
    assertThrows(IllegalArgumentException.class, () -> ExplicitFlagsBundle.fromBundle(new Bundle()));

    LabeledRange range = new LabeledRange.Builder(1).setStart(2).setEnd(9).setLabel("x").build();
    assertEquals(range, LabeledRange.CREATOR.fromBundle(range.toBundle()));
    // EMPTY writes no keys at all.
    assertTrue(LabeledRange.EMPTY.toBundle().isEmpty());
    // An end before start is rejected at build. Setting a label on a builder made with 0 is
    // rejected at once.
    assertThrows(IllegalArgumentException.class, () -> new LabeledRange.Builder(1).setStart(3).setEnd(2).build());
    assertThrows(IllegalArgumentException.class, () -> new LabeledRange.Builder(0).setLabel("x"));

    // Gapless support without format support makes build return null.
    assertNull(new AudioOffloadSupport.Builder().setIsGaplessSupported(true).build());
    AudioOffloadSupport offload = new AudioOffloadSupport.Builder().setIsFormatSupported(true).setIsSpeedChangeSupported(true).build();
    assertTrue(offload.isFormatSupported && offload.isSpeedChangeSupported && !offload.isGaplessSupported);
    // With format and speed change supported and gapless not, hashCode is expected to be exactly
    // 5.
    assertEquals(5, offload.hashCode());
    assertEquals(AudioOffloadSupport.DEFAULT_UNSUPPORTED, new AudioOffloadSupport.Builder().build());
  }

  // ---- subtitles ----

  static TimedCue cue(String text, long start, long duration) {
    // Builds a timed cue holding one text item, with start and duration in microseconds.
    return new TimedCue(StringUtil.ofSingle(text), start, duration);
  }

  @Test
  public void bufferDecoderDecodesCuesWithTiming() throws Exception {
    BufferDecoder decoder = new BufferDecoder("test") {
      @Override
      public DecodedData decodeBytes(byte[] data, int size, boolean reset) {
        // A zero-length buffer throws here. The test then checks that this exception reaches the
        // caller of queueInputBuffer.
        if (size == 0) {
          throw new DecodeException("empty");
        }
        String text = new String(data, 0, size);
        return new CuesWithTiming(Collections.singletonList(cue(text, 1000, 500)));
      }
    };
    assertEquals("test", decoder.getName());
    InputBuffer input = decoder.dequeueInputBuffer();
    // Flipping after the put sets the limit to 5, so size becomes the five text bytes.
    input.data.put("hello".getBytes()).flip();
    input.timeUs = 0;
    input.subsampleOffsetUs = 0;
    decoder.queueInputBuffer(input);
    OutputBuffer output = decoder.dequeueOutputBuffer();
    // The cue spans 1000..1500, so 1200 shows it and 1600 does not.
    assertEquals(Collections.singletonList("hello"), output.getCues(1200));
    assertTrue(output.getCues(1600).isEmpty());
    output.release();

    InputBuffer empty = decoder.dequeueInputBuffer();
    // Flipping with nothing written leaves the limit at 0, which reaches the empty branch of
    // decodeBytes.
    empty.data.flip();
    assertThrows(DecodeException.class, () -> decoder.queueInputBuffer(empty));
  }

  @Test
  public void cuesWithTimingOrderAndOverlap() {
    // Both values are C.TIME_UNSET. Such a cue gives a single event time of 0.
    CuesWithTiming single = new CuesWithTiming(Collections.singletonList(cue("a", -9223372036854775807L, -9223372036854775807L)));
    assertEquals(1, single.getEventTimeCount());
    assertEquals(0, single.getEventTime(0));

    // The cues are passed out of start order, and lookups below still expect them sorted.
    CuesWithTiming cues = new CuesWithTiming(Arrays.asList(cue("b", 2000, 1000), cue("a", 0, 1000), cue("c", 2500, 1000)));
    // a: 0..1000, b: 2000 until c starts at 2500 (truncated), c: 2500..3500
    assertEquals(5, cues.getEventTimeCount());
    assertEquals(Collections.singletonList("a"), cues.getCues(500));
    assertTrue(cues.getCues(1500).isEmpty());
    assertEquals(Collections.singletonList("b"), cues.getCues(2100));
    assertEquals(Collections.singletonList("c"), cues.getCues(2600));
    // At 1500 the next event is 2000, at index 2 of 0, 1000, 2000, 2500, 3500. Past 3500 the
    // result is -1.
    assertEquals(2, cues.getNextEventTimeIndex(1500));
    assertEquals(-1, cues.getNextEventTimeIndex(4000));
    // Index 5 is one past the last of five events and must throw.
    assertThrows(IllegalArgumentException.class, () -> cues.getEventTime(5));
  }

  // ---- AVI list, bits, lazy list ----

  static void chunk(ByteBuffer b, String fourCC, byte[] body) {
    // Writes the fourCC, a 32-bit size in the buffer's byte order, then the body. No pad byte is
    // added, which works here because every body has an even length.
    b.put(fourCC.getBytes()).putInt(body.length).put(body);
  }

  @Test
  public void aviListChunkCollectsKnownChildren() {
    ByteBuffer strh = ByteBuffer.allocate(56).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    // strh offsets: type at 0, scale 1 at 20, rate 25 at 24, start 0 at 28 and length 100 at 32.
    // The rest stays zero.
    strh.put("vids".getBytes()).position(20);
    strh.putInt(1).putInt(25).putInt(0).putInt(100);
    ByteBuffer list = ByteBuffer.allocate(200).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    chunk(list, "strh", strh.array());
    chunk(list, "strf", new byte[] {1, 2, 3, 4});
    chunk(list, "JUNK", new byte[] {0, 0});
    chunk(list, "strn", "cam\0".getBytes());
    ParsableByteArray data = new ParsableByteArray(Arrays.copyOf(list.array(), list.position()));
    // Of the four children, JUNK is dropped, leaving three chunks.
    AnimationTrack track = AnimationTrack.parseTrack(0x6c727473, data);
    assertEquals(3, track.chunks.size());
    StreamHeaderChunk header = (StreamHeaderChunk) track.findBox(StreamHeaderChunk.class);
    // The vids type gives track type 2, and the format chunk reports the same type.
    assertEquals(2, header.getTrackType());
    assertEquals(100, header.length);
    assertEquals(2, ((StreamFormatChunk) track.findBox(StreamFormatChunk.class)).trackType);
    // The trailing NUL is stripped from the name.
    assertEquals("cam", ((StreamNameChunk) track.findBox(StreamNameChunk.class)).name);
    // Looking up a chunk type that is not present returns null.
    assertNull(track.findBox(MainHeaderChunk.class));
  }

  @Test
  public void bitReaderReadsMsbFirstAndFindsTheTrailingBits() throws Exception {
    // 0xA5 is 1010 0101 and 0xC0 is 1100 0000. Three bits give 101; the rest of the first byte
    // gives 00101. One more bit exists beyond the trailing 1-then-zeros pattern, so moreBits is
    // true until readBit takes it.
    BitReader reader = new BitReader(new java.io.ByteArrayInputStream(new byte[] {(byte) 0xA5, (byte) 0xC0})) {};
    assertEquals(0b101, reader.readBits(3));
    assertEquals(0b00101, reader.readRemainingBits());
    assertTrue(reader.moreBits());
    assertEquals(1, reader.readBit());
    assertFalse(reader.moreBits());
    // Asking for 65 bits after the data is used up gives 0.
    assertEquals(0, reader.readBits(65));
  }

  @Test
  public void lazyListLoadsOnDemand() {
    Iterator<Integer> source = Arrays.asList(1, 2, 3).iterator();
    List<Integer> backing = new ArrayList<>();
    // Elements move from the iterator into backing only as far as each call needs.
    LazyList list = new LazyList(backing, source);
    // get(1) pulls two elements, so backing holds exactly 2.
    assertEquals(2, list.get(1));
    assertEquals(2, backing.size());
    // size() drains the iterator. A get past the end throws NoSuchElementException instead of
    // returning null.
    assertEquals(3, list.size());
    assertThrows(java.util.NoSuchElementException.class, () -> list.get(3));
  }

  // ---- sample stream, track selection, offsets, loading ----

  @Test
  public void trackStreamBindingRules() throws Exception {
    // The value bindSampleQueue hands back. The test changes it between binds to select each
    // outcome.
    int[] bound = {-1};
    TrackGroupArray groups = new TrackGroupArray(new TrackGroup(new Format.Builder().setMimeType("video/avc").build()));
    SampleSource source = new SampleSource() {
      @Override public TrackGroupArray getTrackGroups() { return groups; }
      @Override public void maybeThrowError() {}
      @Override public void maybeThrowError(int i) throws StreamErrors.StreamException { throw new StreamErrors.StreamException("queue " + i); }
      @Override public boolean isReady(int i) { return true; }
      @Override public int skipData(int i, long t) { return 7; }
      @Override public int readData(int i, SessionState h, DecoderInput b, int f) { return -5; }
      @Override public int bindSampleQueue(int track) { return bound[0]; }
      @Override public void unbindSampleQueue(int track) {}
    };
    TrackStream stream = new TrackStream(source, 0);
    // Before binding, readData returns -3 without reaching the source, whose readData would return
    // -5, and the stream is not ready.
    assertEquals(-3, stream.readData(new SessionState(), new DecoderInput(), 0));
    assertFalse(stream.isReady());
    bound[0] = 2;
    // A second bind without unbind throws IllegalStateException.
    stream.bind();
    assertThrows(IllegalStateException.class, stream::bind);
    assertTrue(stream.isReady());
    assertEquals(7, stream.skipData(0));
    assertEquals(-5, stream.readData(new SessionState(), new DecoderInput(), 0));
    // Once bound, maybeThrowError forwards to the source's per-queue check, which throws here.
    assertThrows(StreamErrors.StreamException.class, stream::maybeThrowError);
    stream.unbind();
    // With a binding of -3, readData returns -4, sets flag 4 on the buffer and reports ready, all
    // without the source.
    bound[0] = -3;
    stream.bind();
    DecoderInput buffer = new DecoderInput();
    assertEquals(-4, stream.readData(new SessionState(), buffer, 0));
    assertTrue(buffer.hasFlag(4));
    assertTrue(stream.isReady());
    stream.unbind();
    // With a binding of -2, maybeThrowError reports a mapping failure that names the group's MIME
    // type.
    bound[0] = -2;
    stream.bind();
    assertEquals("Unable to bind a sample queue to TrackGroup with MIME type video/avc.",
        assertThrows(TrackMappingException.class, stream::maybeThrowError).getMessage());
  }

  @Test
  public void trackSelectionInfoMarksSelectedTracks() {
    Format f1 = new Format.Builder().setId("1").build();
    Format f2 = new Format.Builder().setId("2").build();
    TrackGroup group = new TrackGroup(f1, f2);
    TrackGroup unmapped = new TrackGroup(new Format.Builder().build());
    // One renderer with one two-track group. Track support 4 - t gives 4 and 3, and adaptive
    // support 8 counts as supported.
    TrackMapper.TrackSummary summary = new TrackMapper.TrackSummary() {
      @Override public int getRendererCount() { return 1; }
      @Override public TrackGroupArray getTrackGroups(int r) { return new TrackGroupArray(group); }
      @Override public int getAdaptiveSupport(int r, int g, boolean b) { return 8; }
      @Override public int getTrackSupport(int r, int g, int t) { return 4 - t; }
      @Override public TrackGroupArray getUnmappedTrackGroups() { return new TrackGroupArray(unmapped); }
    };
    TrackSelection selection = new TrackSelection() {
      @Override public TrackGroup getTrackGroup() { return group; }
      // indexOf returns 0 only for track 1, so only the second track is marked selected.
      @Override public int indexOf(int i) { return i == 1 ? 0 : -1; }
    };
    Token token = DrawStateUtil.buildTrackGroups(summary, new TrackSelection[] {selection});
    assertEquals(2, token.groups.size());
    Token.Entry entry = (Token.Entry) token.groups.get(0);
    assertTrue(entry.adaptiveSupported);
    assertArrayEquals(new int[] {4, 3}, entry.trackSupport);
    assertArrayEquals(new boolean[] {false, true}, entry.trackSelected);
    // The unmapped group is appended as a second entry with support 0 for its single track.
    Token.Entry rest = (Token.Entry) token.groups.get(1);
    assertArrayEquals(new int[] {0}, rest.trackSupport);
    // A null selection leaves every track unselected.
    assertArrayEquals(new boolean[] {false, false}, ((Token.Entry) DrawStateUtil.buildTrackGroups(summary, new TrackSelection[] {null}).groups.get(0)).trackSelected);

    // Three tracks, where index 0 and index 2 report loading. The expected excluded count is 2,
    // matching those indices.
    LoadStateInfo.Counts counts = DrawStateUtil.createLoadState(new LoadTracker() {
      @Override public int length() { return 3; }
      @Override public boolean isLoading(int i, long now) { return i != 1; }
    });
    assertEquals(3, counts.numberOfTracks);
    assertEquals(2, counts.numberOfExcludedTracks);
  }

  @Test
  public void offsetsShiftPositionsButNotTimes() {
    long[] retry = {0};
    SeekableInput base = new SeekableInput() {
      @Override public long getPosition() { return 150; }
      @Override public long getPeekPosition() { return 170; }
      @Override public long getLength() { return 1100; }
      @Override public void setRetryPosition(long position, Throwable e) { retry[0] = position; }
    };
    // An offset of 100 is subtracted from every reported position: 150, 170 and 1100 become 50, 70
    // and 1000.
    OffsetInput input = new OffsetInput(base, 100);
    assertEquals(50, input.getPosition());
    assertEquals(70, input.getPeekPosition());
    assertEquals(1000, input.getLength());
    // Retry positions go the other way: 5 becomes 105 in the base.
    input.setRetryPosition(5, null);
    assertEquals(105, retry[0]);
    // An offset of 200 is larger than the current position of 150 and is rejected at construction.
    assertThrows(IllegalArgumentException.class, () -> new OffsetInput(base, 200));

    androidx.media3.extractor.SeekMap[] published = new androidx.media3.extractor.SeekMap[1];
    // Wraps the published seek map so that positions move by 500 while times pass through
    // unchanged.
    OffsetExtractorOutput output = new OffsetExtractorOutput(500, new ExtractorOutput() {
      @Override public void seekMap(androidx.media3.extractor.SeekMap map) { published[0] = map; }
      @Override public void endTracks() {}
      @Override public androidx.media3.extractor.TrackOutput track(int id, int type) { return null; }
    });
    output.seekMap(new androidx.media3.extractor.SeekMap() {
      @Override public boolean isSeekable() { return true; }
      @Override public long getDurationUs() { return 10; }
      @Override public androidx.media3.extractor.SeekMap.SeekPoints getSeekPoints(long t) {
        return new androidx.media3.extractor.SeekMap.SeekPoints(new androidx.media3.extractor.SeekPoint(t, 1000), new androidx.media3.extractor.SeekPoint(t + 1, 2000));
      }
    });
    // Time 7 stays 7. The byte positions 1000 and 2000 come back as 1500 and 2500.
    androidx.media3.extractor.SeekMap.SeekPoints points = published[0].getSeekPoints(7);
    assertEquals(7, points.first.timeUs);
    assertEquals(1500, points.first.position);
    assertEquals(2500, points.second.position);
  }

  @Test
  public void byteArrayLoaderReadsAllUnlessCanceled() throws Exception {
    byte[] data = new byte[40000];
    Arrays.fill(data, (byte) 7);
    ti1 source = new ti1() {
      int at;
      // This override resets the read cursor and reports the full 40000-byte length.
      @Override public long b(fj1 spec) { at = 0; return data.length; }
      @Override public int read(byte[] buffer, int offset, int length) {
        if (at == data.length) {
          return -1;
        }
        // Each read gives at most 5000 bytes, so 40000 bytes take eight reads and the ninth
        // returns -1.
        int n = Math.min(length, Math.min(5000, data.length - at));
        System.arraycopy(data, at, buffer, offset, n);
        at += n;
        return n;
      }
      @Override public void close() {}
    };
    int[] consumed = {-1};
    ByteArrayLoader loader = new ByteArrayLoader(source, new fj1(Uri.EMPTY), 3, null, 0, null, null) {
      // Records the length delivered, so a value of -1 after the second run means nothing was
      // delivered.
      @Override public void consumeData(byte[] bytes, int length) { consumed[0] = length; }
    };
    loader.b();
    // After b, consumeData is expected to see the full 40000 bytes, with the last byte filled.
    assertEquals(40000, consumed[0]);
    assertEquals(7, loader.getLoadedData()[39999]);
    consumed[0] = -1;
    // After c, a further b is expected to deliver nothing.
    loader.c();
    loader.b();
    assertEquals(-1, consumed[0]);
  }

  @Test
  public void tableIdGeneratorSequence() {
    TableWriter.IdGenerator ids = new TableWriter.IdGenerator(3, 10, 5);
    // Before any generation the id is an empty string. After two generations with (3, 10, 5) it is
    // "3/15" with numeric part 15.
    assertEquals("", ids.getId());
    ids.generateNewId2();
    ids.generateNewId2();
    assertEquals("3/15", ids.getId());
    assertEquals(15, ids.getNumericId());
    TableWriter.IdGenerator plain = new TableWriter.IdGenerator(1, 1);
    // The two-argument form yields a plain number without a prefix.
    plain.generateNewId2();
    assertEquals("1", plain.getId());
  }

  @Test
  public void videoFrameRendererRepeatsFramesAtTheDisplayRate() throws Exception {
    // 30 frames per second gives 1000000 / 30 = 33333 microseconds after integer truncation.
    VideoFrameRenderer renderer = new VideoFrameRenderer(null, false, 30f);
    List<Long> placeholders = new ArrayList<>();
    List<Exception> errors = new ArrayList<>();
    // Records each time handed to n and releases the texture right away.
    renderer.outputListener = new bc3.OutputListener() {
      @Override public void n(rh3 texture, long presentationTimeUs) {
        placeholders.add(presentationTimeUs);
        renderer.releaseOutputFrame(texture);
      }
    };
    renderer.errorListener = errors::add;
    gh3 gl = new gh3();
    // Of the four input times, only 0 and 30000 are expected to reach the listener, while the last
    // time seen is 50000.
    long[] times = {0, 30000, 40000, 50000};
    for (long t : times) {
      renderer.f(gl, new rh3(7, 0, 64, 48), t);
    }
    assertEquals(33333, renderer.frameDurationUs);
    assertEquals(Arrays.asList(0L, 30000L), placeholders);
    assertEquals(50000, renderer.lastPresentationTimeUs);
    assertTrue(errors.isEmpty());

    // flush releases the held buffer and resets the frame count.
    rh3 flushed = renderer.pendingBuffer;
    renderer.flush();
    assertEquals(0, renderer.frameCount);
    assertTrue(flushed.released);
    renderer.f(gl, new rh3(8, 0, 64, 48), 0);
    assertFalse(renderer.pendingBuffer.released);
    // A 0x0 texture produces exactly one error and leaves no pending buffer.
    renderer.f(gl, new rh3(9, 0, 0, 0), 30000);
    assertEquals(1, errors.size());
    assertNull(renderer.pendingBuffer);
  }

  @Test
  public void extractorWrapperForwardsToTheWrappedExtractor() throws Exception {
    androidx.media3.extractor.text.DefaultSubtitleParserFactory parsers = new androidx.media3.extractor.text.DefaultSubtitleParserFactory();
    // Delegates every call to the library's default subtitle parser factory.
    OutputParser.Factory factory = new OutputParser.Factory() {
      @Override public boolean supportsFormat(androidx.media3.common.Format format) { return parsers.supportsFormat(format); }
      @Override public int getCueReplacementBehavior(androidx.media3.common.Format format) { return parsers.getCueReplacementBehavior(format); }
      @Override public androidx.media3.extractor.text.SubtitleParser create(androidx.media3.common.Format format) { return parsers.create(format); }
    };
    androidx.media3.extractor.wav.WavExtractor wav = new androidx.media3.extractor.wav.WavExtractor();
    ExtractorWrapper wrapper = new ExtractorWrapper(wav, factory);
    assertSame(wav, wrapper.getUnderlyingImplementation());
    ByteBuffer header = ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
    // A minimal 44-byte WAV header. The RIFF size is 36 = 44 - 8, followed by a 16-byte fmt chunk:
    // PCM, 1 channel, 8000 Hz, byte rate 16000 = 8000 x 2, block align 2, 16 bits. The data chunk
    // is empty.
    header.put("RIFF".getBytes()).putInt(36).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
        .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
        .put("data".getBytes()).putInt(0);
    assertTrue(wrapper.sniff(input(header.array())));
    // 44 zero bytes must not sniff as WAV.
    assertFalse(wrapper.sniff(input(new byte[44])));
    // Seeking before init is allowed and leaves wrappedOutput null.
    wrapper.seek(0, 0);
    assertNull(wrapper.wrappedOutput);
    wrapper.init(new androidx.media3.extractor.NoOpExtractorOutput());
    assertNotNull(wrapper.wrappedOutput);
    wrapper.seek(0, 0);
    wrapper.release();
  }

  @Test
  public void singleItemMediaSourceBuildsItemFormatAndPeriods() {
    ti1.a factory = () -> null;
    Uri subtitles = Uri.parse("https://example.org/subs.vtt");
    fm4.k config = new fm4.k(subtitles, null, "sv", 1, 2, "Svenska", null);
    SingleItemMediaSource.Builder builder = new SingleItemMediaSource.Builder(factory);
    // Passing null still leaves a policy in place, of type gq1.
    builder.setLoadErrorHandlingPolicy(null);
    assertTrue(builder.loadErrorHandlingPolicy instanceof gq1);
    builder.tag = "t";
    SingleItemMediaSource source = builder.build(config, 5000);
    fm4 item = source.i();
    assertEquals(Uri.EMPTY, item.uri);
    assertEquals(subtitles.toString(), item.mediaId);
    assertEquals(Collections.singletonList(config), item.subtitleConfigurations);
    assertEquals("t", item.tag);
    // With no MIME type in the config, the format falls back to text/x-unknown. Language and label
    // come from the config, and the id stays null because the config's id is null.
    assertEquals("text/x-unknown", source.format.sampleMimeType);
    assertEquals("sv", source.format.language);
    assertEquals("Svenska", source.format.label);
    assertNull(source.format.id);
    assertEquals(subtitles, source.dataSpec.a);
    // The data spec points at the subtitle URI with flags 1.
    assertEquals(1, source.dataSpec.flags);
    // When the config carries an id, it becomes the format id.
    assertEquals("vtt-1", new SingleItemMediaSource.Builder(factory)
        .build(new fm4.k(subtitles, "text/vtt", null, 0, 0, null, "vtt-1"), 1).format.id);

    // Before prepareSource the timeline field is null. Afterwards it holds the same object as
    // source.timeline, with the 5000 duration passed to build.
    assertNull(((v00) source).timeline);
    cx9 listener = new cx9() {};
    source.prepareSource(listener);
    assertSame(source.timeline, ((v00) source).timeline);
    assertEquals(5000, ((hh7) source.timeline).durationUs);
    cp4.b id = new cp4.b("p");
    // The period carries the prepare listener, the shared format and the given id, and treats load
    // errors as end of stream.
    jh7 period = (jh7) source.c(id, null, 0);
    assertSame(listener, period.transferListener);
    assertSame(source.format, period.format);
    assertSame(id, period.events.periodId);
    assertTrue(period.treatLoadErrorsAsEndOfStream);
    source.o(period);
    assertTrue(period.released);
    // A null factory is rejected with NullPointerException.
    assertThrows(NullPointerException.class, () -> new SingleItemMediaSource.Builder(null));
  }

  /**
   * A timeline with exactly one window and one period, both lasting durationUs.
   */
  static final class OnePeriodTimeline extends MediaTimeline {
    final Object uid;
    final long durationUs;

    OnePeriodTimeline(Object uid, long durationUs) {
      this.uid = uid;
      this.durationUs = durationUs;
    }

    @Override public int getWindowCount() { return 1; }
    @Override public WindowInfo fillWindow(int i, WindowInfo w, long p) {
      return w.set("window", null, null, 0, 0, 0, true, false, null, 0, durationUs, 0, 0, 0);
    }
    @Override public int getPeriodCount() { return 1; }
    @Override public PeriodInfo fillPeriod(int i, PeriodInfo p, boolean setIds) {
      // Ids are filled only when setIds is true. getIndexOfPeriod answers -1 for any other uid.
      return p.set(setIds ? 0 : null, setIds ? uid : null, 0, durationUs, 0, AdSchedule.NONE, false);
    }
    @Override public int getIndexOfPeriod(Object u) { return uid.equals(u) ? 0 : -1; }
    @Override public Object getUidOfPeriod(int i) { return uid; }
  }

  @Test
  public void playlistSourceMasksTheTimelineUntilTheChildPrepares() {
    List<String> calls = new ArrayList<>();
    PlayableSource.Listener[] childListener = new PlayableSource.Listener[1];
    MediaEntry entry = new MediaEntry("a");
    PlayablePeriod real = new PlayablePeriod() {};
    PlayableSource child = new PlayableSource() {
      @Override public void prepareSource(Listener listener) { childListener[0] = listener; calls.add("prepare"); }
      @Override public void releaseSource() { calls.add("release"); }
      @Override public PlayablePeriod createPeriod(PeriodId id, BufferAllocator a, long start) { calls.add("create " + id.periodUid + " @" + start); return real; }
      @Override public void releasePeriod(PlayablePeriod p) { calls.add("releasePeriod " + (p == real)); }
      @Override public void maybeThrowSourceError() {}
      @Override public boolean canPrepareLazily() { return true; }
      @Override public MediaTimeline getInitialTimeline() { return null; }
      @Override public MediaEntry getMediaEntry() { return entry; }
      @Override public void updateMediaEntry(MediaEntry m) { calls.add("update " + m.mediaId); }
    };
    // Before the child prepares, the timeline exposes a placeholder window that carries the
    // child's media entry.
    PlaylistMediaSource source = new PlaylistMediaSource(child, true);
    MediaTimeline.WindowInfo window = new MediaTimeline.WindowInfo();
    assertTrue(source.getTimeline().getWindow(0, window).isPlaceholder);
    assertSame(entry, window.mediaItem);
    // Keeps the placeholder period uid, so the test can check that it survives the switch to the
    // real timeline.
    Object placeholder = source.getTimeline().getUidOfPeriod(0);
    List<MediaTimeline> published = new ArrayList<>();
    // The child can prepare lazily, so preparing the playlist source does not prepare the child.
    source.prepareSource((s, t) -> published.add(t));
    assertTrue(calls.isEmpty());

    // Creating a period prepares the child and returns a masked period before any real period
    // exists.
    MaskedPeriod period = source.createPeriod(new PlayableSource.PeriodId(placeholder), null, 0);
    assertEquals(Collections.singletonList("prepare"), calls);
    // When the real timeline arrives, the child period is created with uid "real" at 0. The
    // published timeline is no longer a placeholder but still answers with the placeholder uid.
    childListener[0].onSourceInfoRefreshed(child, new OnePeriodTimeline("real", 10_000_000));
    assertEquals("create real @0", calls.get(1));
    assertSame(real, period.mediaPeriod);
    assertEquals(1, published.size());
    assertFalse(published.get(0).getWindow(0, window).isPlaceholder);
    assertEquals(placeholder, published.get(0).getUidOfPeriod(0));
    assertEquals(0, published.get(0).getIndexOfPeriod(placeholder));
    // mapPeriodId turns the real uid back into the placeholder uid and passes other uids through
    // unchanged.
    assertEquals(placeholder, source.mapPeriodId(new PlayableSource.PeriodId("real")).periodUid);
    assertEquals("other", source.mapPeriodId(new PlayableSource.PeriodId("other")).periodUid);

    MediaEntry updated = new MediaEntry("b");
    // Updating the entry is forwarded to the child, and the timeline window reflects the new entry
    // at once.
    source.updateMediaEntry(updated);
    assertSame(updated, source.getTimeline().getWindow(0, window).mediaItem);
    // Releasing the masked period releases the child's real period and clears activePeriod.
    source.releasePeriod(period);
    assertNull(source.activePeriod);
    assertEquals(Arrays.asList("prepare", "create real @0", "update b", "releasePeriod true"), calls);
  }
}
