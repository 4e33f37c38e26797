/*
 * Defines a context element with a mutable enabled flag, keyed by the static companion that it
 * passes to its superclass.
 */
package unnamed;

public final class SettingsNode extends AbstractContextElement {
    public static final Companion companion = new Companion(null);
    public boolean enabled;

    public SettingsNode() {
        // Every instance uses the same companion as its key, so all instances share one key.
        super(companion);
    }

    public static final class Companion  implements ContextElement.Key{
        public Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
