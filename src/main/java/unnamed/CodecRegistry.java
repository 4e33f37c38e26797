/*
 * Builds three per-track views for audio and video encoding: a codecs set that supplies configured
 * MediaCodec encoders, and two Boolean flag sets derived from the source track set and the encoder
 * settings. Each encoder is built by a factory handed to b54.a and is read back only through that
 * delegate's getValue(). The factory takes the MIME type and format from the codec provider's
 * output formats. The codecs set reports a type only when the provider's track action for it is
 * COMPRESSING, and releaseCodecs walks that set to release every MediaCodec it yields.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.Iterator;

public final class CodecRegistry {
    public final LogTag logTag;
    public final EncoderSettings settings;
    public final CodecProvider codecProvider;
    /**
     * Per-type source values; both flag sets read them as Numbers.
     */
    public final TrackSet sourceSet;
    /**
     * Track set of CodecHandle encoders, one for audio and one for video.
     */
    public final TrackSet codecs;
    /**
     * Per-type flag that is true when the source value for that type is zero.
     */
    public final TrackSet audioFlags;
    /**
     * Per-type flag that is true when the source value equals the integer value of the matching
     * settings entry.
     */
    public final TrackSet videoFlags;

    public CodecRegistry(EncoderSettings settings, CodecProvider codecProvider, TrackSet sourceSet) {
        this.settings = settings;
        this.codecProvider = codecProvider;
        this.sourceSet = sourceSet;
        this.logTag = new LogTag("Codecs");
        this.codecs = new TrackSet() {
            public final x44 audio$delegate;
            public final x44 video$delegate;

            {
                // Builds the audio encoder without an input surface, so it is fed through
                // MediaCodec input buffers and the handle carries null where a surface would go.
                final class AudioCodecFactory extends j34 implements ed3 {
                    public AudioCodecFactory() {
                        super(0);
                    }

                    @Override
                    public final CodecHandle b() {
                        try {
                            // The audio format comes from getDefaultTrack of the provider's output
                            // formats, and its "mime" string picks the encoder;
                            // createEncoderByType throws IOException when no encoder handles that
                            // type.
                            final MediaFormat format = (MediaFormat) getCodecProvider(CodecRegistry.this).getOutputFormats().getDefaultTrack();
                            final MediaCodec codec = MediaCodec.createEncoderByType(format.getString("mime"));
                            // From here on the codec exists, so a failure in configure or in
                            // building the handle releases it before the throwable is passed on;
                            // without this the native encoder would stay allocated.
                            try {
                                // Surface and crypto are null.
                                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                                return CodecResultFactory.create(codec, null);
                            } catch (Throwable failure) {
                                codec.release();
                                throw failure;
                            }
                        } catch (Throwable thrown) {
                            // Declaring a RuntimeException return lets the compiler accept throw
                            // rethrow(...) as the end of b(), while the original throwable,
                            // checked or not, propagates as is.
                            throw rethrow(thrown);
                        }
                    }

                    // Lets checked exceptions from MediaCodec pass through unwrapped.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                // The factory is handed over here, and audioCodec() obtains the handle only
                // through this delegate's getValue().
                audio$delegate = b54.a(new AudioCodecFactory());
                final class VideoCodecFactory extends j34 implements ed3 {
                    public VideoCodecFactory() {
                        super(0);
                    }

                    @Override
                    public final CodecHandle b() {
                        try {
                            // Same steps as the audio factory, but the format comes from
                            // getVideoTrack of the output formats.
                            MediaFormat format = (MediaFormat) getCodecProvider(CodecRegistry.this).getOutputFormats().getVideoTrack();
                            MediaCodec codec = MediaCodec.createEncoderByType(format.getString("mime"));
                            try {
                                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                                // MediaCodec allows createInputSurface only after configure and
                                // before start, so the surface is created here and stored in the
                                // handle together with the codec.
                                return CodecResultFactory.create(codec, codec.createInputSurface());
                            } catch (Throwable failure) {
                                codec.release();
                                throw failure;
                            }
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    }

                    // Lets checked exceptions from MediaCodec pass through unwrapped.
                    private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                }
                video$delegate = b54.a(new VideoCodecFactory());
            }

            // Both accessors cast the delegate's value to CodecHandle; the audio and video
            // encoders are separate objects held by separate delegates.
            public final CodecHandle audioCodec() {
                return (CodecHandle) this.audio$delegate.getValue();
            }

            public final CodecHandle videoCodec() {
                return (CodecHandle) this.video$delegate.getValue();
            }

            @Override
            public CodecHandle getTrackForType(ByteSource2 type) {
                return (CodecHandle) TrackSet.TrackSetHelper.getTrackIfPresent(this, type);
            }

            @Override
            public CodecHandle getVideoTrack() {
                return (CodecHandle) TrackSet.TrackSetHelper.getVideoOrNull(this);
            }

            @Override
            public CodecHandle getTracks() {
                return (CodecHandle) TrackSet.TrackSetHelper.getVideo(this);
            }

            @Override
            public CodecHandle getStates() {
                return (CodecHandle) TrackSet.TrackSetHelper.getAudio(this);
            }

            @Override
            public int getSize() {
                return TrackSet.TrackSetHelper.countTracks(this);
            }

            @Override
            public CodecHandle getTrackOrNull(ByteSource2 type) {
                // Maps each enum constant straight to its delegate. Any other constant throws
                // UnknownTrackException, and a null type fails with NullPointerException from the
                // enum switch.
                switch (type) {
                    case AUDIO:
                        return this.audioCodec();
                    case VIDEO:
                        return this.videoCodec();
                    default:
                        throw new UnknownTrackException();
                }
            }

            @Override
            public Iterator iterator() {
                return TrackSet.TrackSetHelper.iterateTracks(this);
            }

            @Override
            public boolean isEmpty() {
                return TrackSet.TrackSetHelper.hasAudio(this);
            }

            @Override
            public CodecHandle getDefaultTrack() {
                return (CodecHandle) TrackSet.TrackSetHelper.getAudioOrNull(this);
            }

            @Override
            public boolean hasType(ByteSource2 type) {
                // Compares by reference with TrackAction.COMPRESSING, so any other action for the
                // type reports false.
                return ((TrackAction) getCodecProvider(CodecRegistry.this).getTrackActions().getTrackOrNull(type)) == TrackAction.COMPRESSING;
            }

            @Override
            public boolean isLive() {
                return TrackSet.TrackSetHelper.hasVideo(this);
            }
        };
        this.audioFlags = new TrackSet() {
            @Override
            public Boolean getTrackForType(ByteSource2 type) {
                return (Boolean) TrackSet.TrackSetHelper.getTrackIfPresent(this, type);
            }

            @Override
            public Boolean getVideoTrack() {
                return (Boolean) TrackSet.TrackSetHelper.getVideoOrNull(this);
            }

            @Override
            public Boolean getTracks() {
                return (Boolean) TrackSet.TrackSetHelper.getVideo(this);
            }

            @Override
            public Boolean getStates() {
                return (Boolean) TrackSet.TrackSetHelper.getAudio(this);
            }

            @Override
            public int getSize() {
                return TrackSet.TrackSetHelper.countTracks(this);
            }

            @Override
            public Boolean getTrackOrNull(ByteSource2 type) {
                // The source value is cast to Number, so a null entry throws NullPointerException;
                // for example, a source value of 0 gives true and 3 gives false.
                return ((Number) getSourceSet(CodecRegistry.this).getTrackOrNull(type)).intValue() == 0;
            }

            @Override
            public Iterator iterator() {
                return TrackSet.TrackSetHelper.iterateTracks(this);
            }

            @Override
            public boolean isEmpty() {
                return TrackSet.TrackSetHelper.hasAudio(this);
            }

            @Override
            public Boolean getDefaultTrack() {
                return (Boolean) TrackSet.TrackSetHelper.getAudioOrNull(this);
            }

            @Override
            public boolean hasType(ByteSource2 type) {
                // Reports every track type for this set, whatever the source values are.
                return true;
            }

            @Override
            public boolean isLive() {
                return TrackSet.TrackSetHelper.hasVideo(this);
            }
        };
        this.videoFlags = new TrackSet() {
            @Override
            public Boolean getTrackForType(ByteSource2 type) {
                return (Boolean) TrackSet.TrackSetHelper.getTrackIfPresent(this, type);
            }

            @Override
            public Boolean getVideoTrack() {
                return (Boolean) TrackSet.TrackSetHelper.getVideoOrNull(this);
            }

            @Override
            public Boolean getTracks() {
                return (Boolean) TrackSet.TrackSetHelper.getVideo(this);
            }

            @Override
            public Boolean getStates() {
                return (Boolean) TrackSet.TrackSetHelper.getAudio(this);
            }

            @Override
            public int getSize() {
                return TrackSet.TrackSetHelper.countTracks(this);
            }

            @Override
            public Boolean getTrackOrNull(ByteSource2 type) {
                // For example, a source value of 2 against a settings entry whose intValue is 2
                // yields true; any mismatch yields false.
                return ((Number) getSourceSet(CodecRegistry.this).getTrackOrNull(type)).intValue() == TrackType.intValue(getSettings(CodecRegistry.this).getTrackOrNull(type));
            }

            @Override
            public Iterator iterator() {
                return TrackSet.TrackSetHelper.iterateTracks(this);
            }

            @Override
            public boolean isEmpty() {
                return TrackSet.TrackSetHelper.hasAudio(this);
            }

            @Override
            public Boolean getDefaultTrack() {
                return (Boolean) TrackSet.TrackSetHelper.getAudioOrNull(this);
            }

            @Override
            public boolean hasType(ByteSource2 type) {
                return true;
            }

            @Override
            public boolean isLive() {
                return TrackSet.TrackSetHelper.hasVideo(this);
            }
        };
    }

    /**
     * Static accessors that the anonymous track sets above use to reach the registry's fields
     * through CodecRegistry.this.
     */
    public static final TrackSet getSourceSet(CodecRegistry registry) {
        return registry.sourceSet;
    }

    public static final EncoderSettings getSettings(CodecRegistry registry) {
        return registry.settings;
    }

    public static final CodecProvider getCodecProvider(CodecRegistry registry) {
        return registry.codecProvider;
    }

    public final TrackSet getCodecs() {
        return this.codecs;
    }

    public final TrackSet getAudioFlags() {
        return this.audioFlags;
    }

    public final TrackSet getVideoFlags() {
        return this.videoFlags;
    }

    /**
     * Calls release on the MediaCodec inside each CodecHandle that the codecs iterator yields;
     * TrackSetHelper.iterateTracks decides which handles are visited.
     */
    public final void releaseCodecs() {
        Iterator iterator = this.codecs.iterator();

        while(iterator.hasNext()) {
            CodecHandle handle = (CodecHandle)iterator.next();
            MediaCodec codec = (MediaCodec)handle.getCodec();
            codec.release();
        }

    }
}
