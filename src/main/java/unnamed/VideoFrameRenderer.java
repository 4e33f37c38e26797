/*
 * Draws each incoming frame into one reusable target, pendingBuffer, and, paced by
 * frameDurationUs, runs renderPlaceholder on the frame held from the previous call with that
 * frame's timestamp. f counts frames: the first is drawn and passed to renderPlaceholder at once,
 * while later frames ask isNextFrameDue first. d and flush both clear the shared target,
 * timestamps and count through resetState, so the next frame starts over.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Size;

public final class VideoFrameRenderer extends bc3 {
    public final boolean secure;
    public final long frameDurationUs;
    public long lastSyncTimeUs;
    public long lastPresentationTimeUs;
    public int frameCount;
    public rh3 pendingBuffer;

    public VideoFrameRenderer(Context context, boolean secure, float displayKFps) throws l6a {
        super(context, 1, secure);
        this.secure = secure;
        // Example: a displayKFps of 30 gives 33333 µs, with the fraction dropped by the cast; a
        // value of 0 gives float infinity, which the cast turns into Long.MAX_VALUE.
        this.frameDurationUs = (long) (1_000_000.0f / displayKFps);
        this.lastSyncTimeUs = -9223372036854775807L;
        this.lastPresentationTimeUs = -9223372036854775807L;
    }

    @Override
    public void d() {
        super.d();
        resetState();
    }

    @Override
    public void f(gh3 glProgram, rh3 buffer, long presentationTimeUs) {
        frameCount++;
        // The first frame is drawn and then handed straight to renderPlaceholder, which sets
        // lastSyncTimeUs to its timestamp as the base for later isNextFrameDue checks.
        if (frameCount == 1) {
            renderBuffer(glProgram, buffer, presentationTimeUs);
            renderPlaceholder(glProgram);
            n().j(buffer);
            n().i();
            return;
        }

        // This must run before renderBuffer, because renderPlaceholder reads pendingBuffer and
        // lastPresentationTimeUs, which renderBuffer overwrites with the incoming frame.
        if (isNextFrameDue(presentationTimeUs)) {
            renderPlaceholder(glProgram);
        }
        renderBuffer(glProgram, buffer, presentationTimeUs);
        n().j(buffer);
        if (a.h() > 0) {
            n().i();
        }
    }

    @Override
    public void flush() {
        super.flush();
        resetState();
    }

    @Override
    public void a() throws l6a {
        // Runs super.a() first, then pendingBuffer.a(), and rethrows uh3.c as l6a, whereas
        // resetState passes that error to p.
        super.a();
        try {
            if (pendingBuffer != null) {
                pendingBuffer.a();
            }
        } catch (uh3.c e) {
            throw new l6a(e);
        }
    }

    public final void renderBuffer(gh3 glProgram, rh3 buffer, long presentationTimeUs) {
        try {
            rh3 targetBuffer = pendingBuffer;
            if (targetBuffer == null) {
                int width = buffer.d;
                int height = buffer.e;
                targetBuffer = glProgram.c(uh3.r(width, height, secure), width, height);
                pendingBuffer = targetBuffer;
            }
            targetBuffer = Assertions.checkNotNull(targetBuffer);
            if (targetBuffer.e != buffer.e || targetBuffer.d != buffer.d) {
                // The old target is released and cleared before the replacement is allocated.
                // pendingBuffer is set again only after drawing succeeds.
                targetBuffer.a();
                pendingBuffer = null;
                int width = buffer.d;
                int height = buffer.e;
                targetBuffer = glProgram.c(uh3.r(width, height, secure), width, height);
            }
            uh3.A(targetBuffer.b, targetBuffer.d, targetBuffer.e);
            uh3.e();
            m(buffer.a, presentationTimeUs);
            lastPresentationTimeUs = presentationTimeUs;
            pendingBuffer = targetBuffer;
        } catch (l6a | uh3.c e) {
            p(e);
        }
    }

    public final void renderPlaceholder(gh3 glProgram) {
        try {
            // In f, both calls come after at least one renderBuffer call since the last reset.
            rh3 buffer = Assertions.checkNotNull(pendingBuffer);
            Size info = k(buffer.d, buffer.e);
            a.d(glProgram, info.getWidth(), info.getHeight());
            rh3 placeholderBuffer = a.k();
            uh3.A(placeholderBuffer.b, placeholderBuffer.d, placeholderBuffer.e);
            uh3.e();
            m(buffer.a, lastPresentationTimeUs);
            o().n(placeholderBuffer, lastPresentationTimeUs);
            lastSyncTimeUs = lastPresentationTimeUs;
        } catch (l6a | uh3.c e) {
            p(e);
        }
    }

    public final void resetState() {
        try {
            if (pendingBuffer != null) {
                pendingBuffer.a();
            }
        } catch (uh3.c e) {
            p(e);
        }
        // pendingBuffer is released and cleared, so the next renderBuffer allocates a new target.
        pendingBuffer = null;
        lastSyncTimeUs = -9223372036854775807L;
        lastPresentationTimeUs = -9223372036854775807L;
        // A frameCount of 0 sends the next f call down the first-frame branch.
        frameCount = 0;
    }

    public final boolean isNextFrameDue(long presentationTimeUs) {
        // The second frame never triggers renderPlaceholder, because the first-frame branch has
        // just run it.
        if (frameCount == 2) {
            return false;
        }
        long currentSync = lastPresentationTimeUs - lastSyncTimeUs;
        long futureSync = presentationTimeUs - lastSyncTimeUs;
        // True when the held frame is nearer to one interval after the last sync than the incoming
        // frame is. Example: an interval of 33333, lastSync 0, lastPresentation 30000 and an
        // incoming 40000 give 3333 < 6667, so the 30000 frame goes to renderPlaceholder first.
        return Math.abs(currentSync - frameDurationUs) < Math.abs(futureSync - frameDurationUs);
    }
}
