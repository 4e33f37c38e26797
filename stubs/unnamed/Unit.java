package unnamed;

/**
 * Stand-in for the kotlin stdlib's Unit; UnitValue is the same single value under a second short name.
 * Whichever of the two classes loads first makes the value, and the other takes it.
 */
public class Unit {
    public static final Unit INSTANCE = UnitValue.INSTANCE != null ? UnitValue.INSTANCE : new UnitValue();

    Unit() {
    }

    @Override public String toString() {
        return "kotlin.Unit";
    }
}
