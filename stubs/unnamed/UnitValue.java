package unnamed;

/** Stand-in for the kotlin stdlib's Unit under a second short name; Unit.INSTANCE is this same value. */
public final class UnitValue implements Unit {
    public static final UnitValue INSTANCE = new UnitValue();

    UnitValue() {
    }

    @Override public String toString() {
        return "kotlin.Unit";
    }
}
