package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite report handler that delegates to multiple handlers.
 * <p>
 * Creates handlers based on configuration and forwards all send calls
 * to each configured handler.
 */
public final class CompositeHandler implements ReportSender {
    public final List<ReportSender> handlers = new ArrayList<>();

    /**
     * Only the email handler is ever added, and only when the config is enabled. With no handlers,
     * send does nothing.
     */
    public CompositeHandler(Context context, CommonConfig config) {
        if (config.isEnabled()) {
            handlers.add(new EmailReportHandler(context, config));
        }
    }

    @Override
    public final void send(ReportBuilder builder) {
        for (ReportSender handler : handlers) {
            handler.send(builder);
        }
    }
}
