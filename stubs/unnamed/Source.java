package unnamed;

/**
 * Stand-in for a readable source. The short name stands for the byte source that
 * BufferedByteSource extends and for the flow source that FlowWrappers wraps; neither calls a
 * member of it here.
 */
public interface Source {
}
