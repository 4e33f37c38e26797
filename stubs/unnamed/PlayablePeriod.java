// Stand-in for the player engine's media period.
package unnamed;

public interface PlayablePeriod {}
