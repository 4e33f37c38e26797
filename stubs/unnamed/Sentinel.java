package unnamed;

/** Stand-in for the kotlin stdlib's completed-continuation marker, left in place of a released interception. */
public final class Sentinel implements Continuation {
    public static final Sentinel VALUE = new Sentinel();

    private Sentinel() {
    }

    @Override public ContextElement getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override public void resumeWith(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override public String toString() {
        return "This continuation is already complete";
    }
}
