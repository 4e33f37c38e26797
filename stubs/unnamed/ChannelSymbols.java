package unnamed;

/** Stand-in for the coroutines library's channel cell states. */
public final class ChannelSymbols {
    /**
     * Fixed at 32 in this stub, whereas the coroutines library reads the segment size from a
     * system property and only falls back to 32.
     */
    public static final int SEGMENT_SIZE = 32;
    private static final Symbol INTERRUPTED_SEND = new Symbol("INTERRUPTED_SEND");
    private static final Symbol INTERRUPTED_RCV = new Symbol("INTERRUPTED_RCV");
    private static final Symbol RESUMING_BY_EB = new Symbol("RESUMING_BY_EB");
    private static final Symbol RESUMING_BY_RCV = new Symbol("RESUMING_BY_RCV");
    private static final Symbol POISONED = new Symbol("POISONED");
    public static final Symbol DONE_STATE = new Symbol("DONE_RCV");
    private static final Symbol CHANNEL_CLOSED = new Symbol("CHANNEL_CLOSED");

    private ChannelSymbols() {
    }

    public static Symbol interruptedSendState() {
        return INTERRUPTED_SEND;
    }

    public static Symbol interruptedReceiveState() {
        return INTERRUPTED_RCV;
    }

    public static Symbol resumingBySenderState() {
        return RESUMING_BY_EB;
    }

    public static Symbol resumingByReceiverState() {
        return RESUMING_BY_RCV;
    }

    public static Symbol finishedState() {
        return POISONED;
    }

    public static Symbol closedState() {
        return CHANNEL_CLOSED;
    }
}
