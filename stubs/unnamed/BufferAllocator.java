// Stand-in for the player engine's buffer allocator that periods are created with.
package unnamed;

public interface BufferAllocator {}
