/*
 * Holds one protobuf-style message type with its nested DownloadStatus enum and Builder. The
 * static block creates the default instance zzk and registers it with njb before any lookup.
 * dispatch then serves every request by mapping the operation number through
 * EnumMappings.enumIndexMap. Depending on the mapped case it returns a new instance, a builder,
 * schema info, the default instance or the shared parser.
 */
package unnamed;

public final class DefaultMessage extends njb implements rqb {
    private static volatile vrb zzl;
    private static final DefaultMessage zzk;
    private int zzc;
    private InfoMessage zzd;
    private long zze;
    private int zzf;
    private long zzg;
    private int zzh;
    private long zzi;
    private MessageList zzj = njb.newList();

    public enum DownloadStatus implements NumberedEnum {
        UNKNOWN_STATUS(0),
        EXPLICITLY_REQUESTED(1),
        IMPLICITLY_REQUESTED(2),
        MODEL_INFO_RETRIEVAL_SUCCEEDED(3),
        MODEL_INFO_RETRIEVAL_FAILED(4),
        SCHEDULED(5),
        DOWNLOADING(6),
        SUCCEEDED(7),
        FAILED(8),
        LIVE(9),
        UPDATE_AVAILABLE(10),
        DOWNLOADED(11),
        STARTED(12);
        
        /**
         * Shared lookup map for converting numbers back to DownloadStatus constants.
         */
        public static final Interceptor internalValueMap = new DownloadStatusMap();
        public final int value;

        public static Factory getVerifier() {
            return DownloadStatusVerifier.INSTANCE;
        }

        @Override
        public final int zza() {
            return this.value;
        }

        public final String toString() {
            // Prints the class name, identity hash in hex, number and name, e.g. "number=7
            // name=SUCCEEDED" for SUCCEEDED.
            return "<" + DownloadStatus.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
        }

        DownloadStatus(int i) {
            this.value = i;
        }
    }

    @Override
    public final Object dispatch(int i, Object obj, Object obj2) {
        // enumIndexMap is indexed by i - 1, so operation numbers start at 1.
        switch (EnumMappings.enumIndexMap[i - 1]) {
            case 1:
                return new DefaultMessage();
            case 2:
                return new Builder(null);
            case 3:
                // The schema array places the verifiers for EventStatus and DownloadStatus at the
                // positions of their enum-typed fields.
                Object[] objArr = {"", "", "", "", EventStatus.getVerifier(), "", "", DownloadStatus.getVerifier(), "", ""};
                return njb.newInfo(zzk, "", objArr);
            case 4:
                return zzk;
            case 5:
                // Double-checked locking on the volatile zzl builds the parser only once, even
                // when several threads ask at the same time.
                vrb parser = zzl;
                if (parser == null) {
                    synchronized (DefaultMessage.class) {
                        parser = zzl;
                        if (parser == null) {
                            parser = new unnamed.DefaultInstanceParser(zzk);
                            zzl = parser;
                        }
                    }
                }
                return parser;
            case 6:
                // Returns the byte 1 as this case's answer.
                return (byte) 1;
            case 7:
                return null;
            default:
                // Unmapped operations fail through Assertions2 before the null return is reached.
                Assertions2.fail();
                return null;
        }
    }

    public static DefaultMessage getDefaultInstance() {
        return zzk;
    }

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        zzk = defaultMessage;
        njb.register(DefaultMessage.class, defaultMessage);
    }

    public static final class Builder extends unnamed.BuilderBase implements rqb {
        public Builder() {
            super(DefaultMessage.getDefaultInstance());
        }

        /**
         * The argument is unused; dispatch passes null here just to reach the no-argument
         * constructor.
         */
        public Builder(EnumMappings ignored) {
            this();
        }
    }
}
