package unnamed;

import android.os.Handler;

/**
 * Listener of audio renderer events.
 */
public interface AudioRendererEventListener {

  /**
   * Called when the renderer is disabled.
   *
   * @param counters The counters that were updated by the renderer.
   */
  void onAudioDisabled(Task3 counters);

  /**
   * Called when the renderer is enabled.
   *
   * @param counters The counters that will be updated by the renderer.
   */
  void onAudioEnabled(Task3 counters);

  /**
   * Called when an audio decoder is created.
   *
   * @param decoderName The decoder that was created.
   * @param initializedTimestampMs The time at which initialization finished.
   * @param initializationDurationMs The time taken to initialize the decoder in milliseconds.
   */
  void onAudioDecoderInitialized(
      String decoderName, long initializedTimestampMs, long initializationDurationMs);

  /**
   * Called when an audio decoder input format is read, after
   * {@link #onAudioInputFormatChanged(Format)}.
   *
   * @param format The new input {@link Format}.
   * @param decoderReuseEvaluation The decoder reuse evaluation for the new format.
   */
  void onAudioDecoderInputFormatChanged(
      Format format, SessionConfig decoderReuseEvaluation);

  /**
   * Called when an audio decoder is released.
   *
   * @param decoderName The decoder that was released.
   */
  void onAudioDecoderReleased(String decoderName);

  /**
   * Called when the audio position starts advancing.
   *
   * @param playoutStartSystemTimeMs The system time at which playout started.
   */
  void onAudioPositionAdvancing(long playoutStartSystemTimeMs);

  /**
   * Called when an audio underrun occurs.
   *
   * @param bufferSize The size of the audio output buffer, in bytes.
   * @param bufferSizeMs The size of the audio output buffer, in milliseconds.
   * @param elapsedSinceLastFeedMs The time since audio was last written to the output, in
   *     milliseconds.
   */
  void onAudioUnderrun(
      int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  /**
   * Called when skipping silences is enabled or disabled in the audio stream.
   *
   * @param skipSilenceEnabled Whether skipping silences in the audio stream is enabled.
   */
  void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);

  /**
   * Called when an audio sink error occurs.
   *
   * @param audioSinkError The error that occurred.
   */
  void onAudioSinkError(Exception audioSinkError);

  /**
   * Called when an audio codec error occurs.
   *
   * @param audioCodecError The error that occurred.
   */
  void onAudioCodecError(Exception audioCodecError);

  /**
   * Called when the audio input format changes.
   *
   * @param format The new format.
   */
  void onAudioInputFormatChanged(Format format);

  /**
   * Called with a {@link AudioPipeline.Batch} when it is enabled.
   *
   * @param counters The enabled batch.
   */
  void onAudioEnabledCounters(AudioPipeline.Batch counters);

  /**
   * Called with a {@link AudioPipeline.Batch} when it is disabled.
   *
   * @param counters The disabled batch.
   */
  void onAudioDisabledCounters(AudioPipeline.Batch counters);

  /** Dispatches event to a {@link AudioRendererEventListener}. */
  final class EventDispatcher {

    /**
     * Null exactly when listener is null, so every dispatch method tests only the handler to
     * decide whether to post.
     */
    public final Handler handler;
    public final AudioRendererEventListener listener;

    /**
     * Creates an event dispatcher.
     *
     * @param handler A {@link Handler} for the thread on which all listener methods will be
     *     called. Ignored if {@code listener} is null, in which case all dispatch methods become
     *     no-ops.
     * @param listener A listener of audio renderer events. May be null if dispatch to a
     *     listener is not required.
     */
    public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
      // The handler goes through the not-null check only when a listener is given; without a
      // listener it is dropped, and every dispatch method becomes a no-op.
      this.handler = listener != null ? Checks.checkNotNull(handler) : null;
      this.listener = listener;
    }

    /** Invokes {@link AudioRendererEventListener#onAudioPositionAdvancing(long)}. */
    public void dispatchAudioPositionAdvancing(long playoutStartSystemTimeMs) {
      // A non-null handler implies a non-null listener, which is why the lambda can cast the
      // listener to non-null.
      if (handler != null) {
        // The event is posted, so the listener runs later on the handler's thread, never on the
        // caller's, and sees the argument values captured now.
        handler.post(() -> Nulls.castNonNull(listener).onAudioPositionAdvancing(playoutStartSystemTimeMs));
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioUnderrun(int, long, long)}.
     */
    public void dispatchAudioUnderrun(
        int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
      // As elsewhere, nothing is queued when there is no listener, so the arguments are simply
      // discarded.
      if (handler != null) {
        handler.post(
            () ->
                Nulls.castNonNull(listener)
                    .onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioDecoderInitialized(String, long, long)}.
     */
    public void dispatchAudioDecoderInitialized(
        String decoderName, long initializedTimestampMs, long initializationDurationMs) {
      if (handler != null) {
        handler.post(
            () ->
                Nulls.castNonNull(listener)
                    .onAudioDecoderInitialized(
                        decoderName, initializedTimestampMs, initializationDurationMs));
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioInputFormatChanged(Format)} and
     * {@link AudioRendererEventListener#onAudioDecoderInputFormatChanged(Format, SessionConfig)}.
     */
    public void dispatchAudioInputFormatChanged(
        Format format, SessionConfig decoderReuseEvaluation) {
      if (handler != null) {
        // Both callbacks share one posted task, so nothing else posted to this handler can run
        // between them.
        handler.post(
            () -> {
              // onAudioInputFormatChanged always runs before onAudioDecoderInputFormatChanged for
              // the same format, as the interface documents.
              Nulls.castNonNull(listener).onAudioInputFormatChanged(format);
              Nulls.castNonNull(listener).onAudioDecoderInputFormatChanged(format, decoderReuseEvaluation);
            });
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioDecoderReleased(String)}.
     *
     * @param decoderName The decoder that was released.
     */
    public void dispatchAudioDecoderReleased(String decoderName) {
      if (handler != null) {
        handler.post(() -> Nulls.castNonNull(listener).onAudioDecoderReleased(decoderName));
      }
    }

    /** Invokes {@link AudioRendererEventListener#onAudioEnabled(Task3)}. */
    public void dispatchAudioEnabled(Task3 counters) {
      // ensureUpdated is called on the caller's thread even when no listener is set, and is called
      // again on the handler thread before the listener reads the counters.
      counters.ensureUpdated();
      if (handler != null) {
        handler.post(
            () -> {
              counters.ensureUpdated();
              Nulls.castNonNull(listener).onAudioEnabled(counters);
            });
      }
    }

    /** Invokes {@link AudioRendererEventListener#onAudioDisabled(Task3)}. */
    public void dispatchAudioDisabled(Task3 counters) {
      // As on the enabled path, ensureUpdated is called on the caller's thread and again on the
      // handler thread before the listener reads the counters.
      counters.ensureUpdated();
      if (handler != null) {
        handler.post(
            () -> {
              counters.ensureUpdated();
              Nulls.castNonNull(listener).onAudioDisabled(counters);
            });
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioEnabledCounters(AudioPipeline.Batch)}.
     */
    public void dispatchAudioEnabledCounters(AudioPipeline.Batch counters) {
      if (handler != null) {
        handler.post(() -> Nulls.castNonNull(listener).onAudioEnabledCounters(counters));
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioDisabledCounters(AudioPipeline.Batch)}.
     */
    public void dispatchAudioDisabledCounters(AudioPipeline.Batch counters) {
      if (handler != null) {
        handler.post(() -> Nulls.castNonNull(listener).onAudioDisabledCounters(counters));
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioCodecError(Exception)}.
     *
     * @param audioCodecError This error that occurred.
     */
    public void dispatchAudioCodecError(Exception audioCodecError) {
      if (handler != null) {
        handler.post(() -> Nulls.castNonNull(listener).onAudioCodecError(audioCodecError));
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onAudioSinkError(Exception)}.
     *
     * @param audioSinkError The error that occurred.
     */
    public void dispatchAudioSinkError(Exception audioSinkError) {
      if (handler != null) {
        handler.post(() -> Nulls.castNonNull(listener).onAudioSinkError(audioSinkError));
      }
    }

    /**
     * Invokes {@link AudioRendererEventListener#onSkipSilenceEnabledChanged(boolean)}.
     *
     * @param skipSilenceEnabled Whether skipping silences in the audio stream is enabled.
     */
    public void dispatchSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
      if (handler != null) {
        handler.post(() -> Nulls.castNonNull(listener).onSkipSilenceEnabledChanged(skipSilenceEnabled));
      }
    }
  }
}
