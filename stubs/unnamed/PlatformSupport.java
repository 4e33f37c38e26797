package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the HTTP client's platform helper: ALPN names of the given protocols, HTTP/1.0 left out. */
public final class PlatformSupport {
    public static final Companion Companion = new Companion();

    private PlatformSupport() {
    }

    public static final class Companion {
        public List<String> protocolNames(List<?> protocols) {
            List<String> names = new ArrayList<>();
            for (Object protocol : protocols) {
                String name = protocol.toString();
                if (!name.equals("http/1.0")) {
                    names.add(name);
                }
            }
            return names;
        }
    }
}
