/*
 * Declares a client manager: enqueueRequest and executeRequest take and return the same request
 * type, alongside connect, disconnect, isConnected and a dump to a PrintWriter.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface ApiClientManager {
    com.google.android.gms.common.api.internal.a enqueueRequest(com.google.android.gms.common.api.internal.a request);
    com.google.android.gms.common.api.internal.a executeRequest(com.google.android.gms.common.api.internal.a request);
    void connect();
    void disconnect();
    boolean isConnected();
    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
