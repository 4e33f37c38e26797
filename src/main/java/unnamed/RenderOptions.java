package unnamed;

/** How RichMessageRenderer turns a message being written into the blocks that show it (no choices yet). */
public final class RenderOptions {
}
