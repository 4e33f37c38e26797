package unnamed;

/** A {@link TimeProvider} that returns {@link System#currentTimeMillis()}. */
public class SystemTimeProvider implements TimeProvider {
    @Override
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
