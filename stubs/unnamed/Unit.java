package unnamed;

/** Stand-in for the kotlin stdlib's Unit; UnitValue is the same single value under a second short name. */
public class Unit {
    public static final Unit INSTANCE = UnitValue.INSTANCE;

    Unit() {
    }

    @Override public String toString() {
        return "kotlin.Unit";
    }
}
