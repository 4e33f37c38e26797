package unnamed;

/** Stand-in for the coroutines library's undelivered-element call; a failing callback's exception propagates. */
public final class ChannelResumer {
    private ChannelResumer() {
    }

    public static void notifyUndelivered(ValueFunction onUndeliveredElement, Object element, ContextElement context) {
        onUndeliveredElement.invoke(element);
    }
}
