// Stand-in for the player engine's media period under a short name.
package unnamed;

public interface ro4 {}
