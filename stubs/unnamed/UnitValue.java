package unnamed;

/** Stand-in for the kotlin stdlib's Unit under a second short name; Unit.INSTANCE is this same value. */
public final class UnitValue extends Unit {
    public static final UnitValue INSTANCE = Unit.INSTANCE != null ? (UnitValue) Unit.INSTANCE : new UnitValue();

    UnitValue() {
    }
}
