// Stand-in for the media library's media format value (the app's copy of androidx.media3.common.Format,
// its builder also under short names as Format.b). Only the fields that the copied code sets or reads.
package unnamed;

import androidx.media3.common.Metadata;
import java.util.Collections;
import java.util.List;

/**
 * The library's Format compares and hashes by its fields. This stub overrides neither equals nor
 * hashCode, so two formats built alike are equal only when they are the same object.
 */
public final class Format {
  public final String id;
  public final String mimeType;
  public final String sampleMimeType;
  public final int averageBitrate;
  public final int channelCount;
  public final int sampleRate;
  public final DrmInitData drmInitData;
  public final String language;
  public final List<byte[]> initializationData;
  public final Metadata metadata;

  public Format(Builder builder) {
    this.id = builder.id;
    this.mimeType = builder.mimeType;
    this.sampleMimeType = builder.sampleMimeType;
    this.averageBitrate = builder.averageBitrate;
    this.channelCount = builder.channelCount;
    this.sampleRate = builder.sampleRate;
    this.drmInitData = builder.drmInitData;
    // The language is kept as given, whereas the library's Format normalizes the language code
    // when it is built.
    this.language = builder.language;
    this.initializationData = builder.initializationData;
    this.metadata = builder.metadata;
  }

  public Builder buildUpon() {
    Builder builder = new Builder();
    builder.id = id;
    builder.mimeType = mimeType;
    builder.sampleMimeType = sampleMimeType;
    builder.averageBitrate = averageBitrate;
    builder.channelCount = channelCount;
    builder.sampleRate = sampleRate;
    builder.drmInitData = drmInitData;
    builder.language = language;
    builder.initializationData = initializationData;
    builder.metadata = metadata;
    return builder;
  }

  public static class Builder {
    public String id;
    public String mimeType;
    public String sampleMimeType;
    public int averageBitrate = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public DrmInitData drmInitData;
    public String language;
    public List<byte[]> initializationData = Collections.emptyList();
    public Metadata metadata;

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setMimeType(String mimeType) {
      this.mimeType = mimeType;
      return this;
    }

    public Builder setSampleMimeType(String sampleMimeType) {
      this.sampleMimeType = sampleMimeType;
      return this;
    }

    public Builder setAverageBitrate(int averageBitrate) {
      this.averageBitrate = averageBitrate;
      return this;
    }

    public Builder setChannelCount(int channelCount) {
      this.channelCount = channelCount;
      return this;
    }

    public Builder setSampleRate(int sampleRate) {
      this.sampleRate = sampleRate;
      return this;
    }

    public Builder setDrmInitData(DrmInitData drmInitData) {
      this.drmInitData = drmInitData;
      return this;
    }

    public Builder setLanguage(String language) {
      this.language = language;
      return this;
    }

    public Builder setInitializationData(List<byte[]> initializationData) {
      this.initializationData = initializationData == null ? Collections.emptyList() : initializationData;
      return this;
    }

    public Builder setMetadata(Metadata metadata) {
      this.metadata = metadata;
      return this;
    }

    public Format build() {
      return new Format(this);
    }
  }

  /** The builder under its short names. */
  public static final class b extends Builder {
    public b W(String id) { setId(id); return this; }
    public b i0(String sampleMimeType) { setSampleMimeType(sampleMimeType); return this; }
    public b J(int averageBitrate) { setAverageBitrate(averageBitrate); return this; }
    public b K(int channelCount) { setChannelCount(channelCount); return this; }
    public b j0(int sampleRate) { setSampleRate(sampleRate); return this; }
    public b Q(DrmInitData drmInitData) { setDrmInitData(drmInitData); return this; }
    public b Z(String language) { setLanguage(language); return this; }
    public Format H() { return build(); }
  }
}
