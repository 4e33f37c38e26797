// Stand-in for the player engine's buffer allocator under a short name.
package unnamed;

public interface p3 {}
