/*
 * Video graph that runs frames from one input through a single FrameGraph. initialize must run
 * first and only once, and it creates the graph; queueInput and getProcessor need that graph.
 * release frees the graph once and blocks any later initialize. Graph callbacks go through
 * GraphListener: most are forwarded to the outer listener on the given executor, onReady is passed
 * on directly as onEnded, and the last output timestamp and the zero-timestamp flag are recorded.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/** Base implementation for video graphs with one input stream. */
public abstract class VideoGraphBase implements VideoGraphFactory {

    public final Context context;
    public final FrameGraph.Factory graphFactory;
    public final ColorSpec renderFactory;
    public final ColorSpec renderSettings;
    public final VideoGraphFactory.Listener listener;
    public final GraphOptions encoderSettings;
    public final Executor executor;
    public final boolean enableAlpha;
    public final VideoOptions videoSettings;
    public final long streamOffset;

    public FrameGraph graph;
    /**
     * Volatile because it is written from graph callbacks and read through
     * hasProducedFrameWithTimestampZero.
     */
    public volatile boolean producedFrameWithTimestampZero;
    public boolean released;

    public VideoGraphBase(
            Context context,
            FrameGraph.Factory graphFactory,
            ColorSpec renderFactory,
            ColorSpec renderSettings,
            VideoGraphFactory.Listener listener,
            GraphOptions encoderSettings,
            Executor executor,
            CompositorSettings videoCompositorSettings,
            boolean enableAlpha,
            VideoOptions videoSettings,
            long streamOffset) {
        // Only the default compositor settings are accepted, because frames here never pass
        // through a compositor; any other value throws IllegalArgumentException.
        Checks.checkArgument(
                CompositorSettings.DEFAULT.equals(videoCompositorSettings),
                "SingleInputVideoGraph does not use VideoCompositor, and therefore cannot apply"
                        + " VideoCompositorSettings");
        this.context = context;
        this.graphFactory = graphFactory;
        this.renderFactory = renderFactory;
        this.renderSettings = renderSettings;
        this.listener = listener;
        this.encoderSettings = encoderSettings;
        this.executor = executor;
        this.enableAlpha = enableAlpha;
        this.videoSettings = videoSettings;
        this.streamOffset = streamOffset;
    }

    @Override
    public int initialize() throws FrameProcessingException {
        // Fails when a graph already exists or after release, so the graph is built once per
        // instance.
        Checks.checkState(graph == null && !released);

        graph =
                graphFactory.create(
                        context,
                        encoderSettings,
                        renderFactory,
                        renderSettings,
                        enableAlpha,
                        executor,
                        new GraphListener());
        // Always reports 0, the index of the single input.
        return 0;
    }

    @Override
    public boolean hasProducedFrameWithTimestampZero() {
        return producedFrameWithTimestampZero;
    }

    @Override
    public void release() {
        // Repeated calls return at once; the graph is released at most once and the field is
        // cleared.
        if (released) {
            return;
        }
        if (graph != null) {
            graph.release();
            graph = null;
        }
        released = true;
    }

    public long getStreamOffset() {
        return streamOffset;
    }

    public ColorSpec getRenderFactory() {
        return renderFactory;
    }

    public VideoOptions getVideoSettings() {
        return videoSettings;
    }

    @Override
    public void queueInput(FrameInput inputFrame) {
        // Throws when initialize has not run or after release.
        Checks.checkNotNull(graph).queueInput(inputFrame);
    }

    /**
     * Has nothing to do in this implementation.
     */
    @Override
    public void flush() {}

    @Override
    public FrameGraph getProcessor(int inputIndex) {
        // The index is not checked: every index returns the one graph, and the call throws if
        // there is none.
        return Checks.checkStateNotNull(graph);
    }

    public class GraphListener implements FrameGraph.Listener {
        /**
         * Timestamp of the latest output frame, used as the end time reported by onReady.
         */
        public long lastTimestampUs;

        @Override
        public void onReady() {
            // Called on the graph's callback thread rather than through the executor, and reports
            // the last output timestamp as the end time.
            listener.onEnded(lastTimestampUs);
        }

        @Override
        public void onError(FrameProcessingException exception) {
            executor.execute(() -> listener.onError(exception));
        }

        @Override
        public void onOutputFrameAvailableForRendering(long presentationTimeUs) {
            // A frame with presentation time 0 sets the flag.
            if (presentationTimeUs == 0L) {
                producedFrameWithTimestampZero = true;
            }
            // Stored before the hop to the executor, so a following onReady sees this frame's
            // time.
            lastTimestampUs = presentationTimeUs;
            executor.execute(() -> listener.onOutputFrameAvailableForRendering(presentationTimeUs));
        }

        @Override
        public void onOutputSizeChanged(int width, int height) {
            executor.execute(() -> listener.onOutputSizeChanged(width, height));
        }

        @Override
        public void onTracks(int size, List tracks, FrameDescriptor selectedTrack) {}
    }
}
