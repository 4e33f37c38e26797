/*
 * Runs a single capture configuration as one chained task sequence. createTasks opens a session
 * sized to the given width and height. It then chains three steps on the shared executor: starting
 * the session, creating stages through the factory, and completing the session. The stages are
 * sized from the config's own target options. Each step waits for the previous one, so the session
 * is started before stages are built and completed last.
 */
package unnamed;

import j$.util.Objects;

import java.util.Collections;
import java.util.List;

public class CaptureConfigTask extends CapturePipeline {
    public final CaptureStages.Provider factory;

    public CaptureConfigTask(CameraHandle camera, CaptureStages.Provider factory) {
        super(camera);
        this.factory = factory;
    }

    @Override
    public CloseableRef createTasks(List captureConfigs, int width, int height) {
        // Only the first config is read below, so any list that is not exactly one element is
        // rejected up front.
        Checks.checkArgument(captureConfigs.size() == 1, "Only support one capture config.");
        CloseableRef ref = this.openSession(width, height);
        return TaskLists.allOf(Collections.singletonList(TaskChain.of(ref).then(ignoredValue -> {
            return ((CaptureSession) ref.get()).start();
        }, ExecutorProvider.executor()).then(ignoredValue -> {
            // Target sizes come from the config's options rather than the width and height passed
            // to createTasks.
            return factory.create(getTargetWidth((on0) captureConfigs.get(0)), getTargetHeight((on0) captureConfigs.get(0)));
        }, ExecutorProvider.executor()).then(ignoredValue -> {
            return ((CaptureSession) ref.get()).complete();
        }, ExecutorProvider.executor())));
    }

    public final int getTargetWidth(on0 captureConfig) {
        // Retrieval is given 100 as the fallback for width, whereas height below uses 0.
        Integer integer = (Integer) captureConfig.getOptions().retrieve(on0.OPTION_TARGET_WIDTH, 100);
        Objects.requireNonNull(integer);
        return integer;
    }

    public final int getTargetHeight(on0 captureConfig) {
        Integer integer = (Integer) captureConfig.getOptions().retrieve(on0.OPTION_TARGET_HEIGHT, 0);
        Objects.requireNonNull(integer);
        return integer;
    }
}
