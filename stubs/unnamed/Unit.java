package unnamed;

/**
 * Stand-in for the kotlin stdlib's Unit; UnitValue is the same single value under a second short name.
 * Unit is an interface, so loading UnitValue never waits for Unit: only Unit waits for UnitValue, and two
 * threads that touch them first at once can't hang on each other.
 */
public interface Unit {
    Unit INSTANCE = UnitValue.INSTANCE;
}
