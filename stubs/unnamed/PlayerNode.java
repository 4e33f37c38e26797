// Stand-in for the player node base interface that the copied player controls extend.
package unnamed;

public interface PlayerNode {}
