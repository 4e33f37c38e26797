package unnamed;

/** Stand-in for the HTTP client's BouncyCastle platform check: supported when the JSSE provider loads. */
public final class BouncyCastleSupport {
    public static final Companion Companion = new Companion();

    private BouncyCastleSupport() {
    }

    public static final class Companion {
        public boolean isSupported() {
            try {
                Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, Companion.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
    }
}
