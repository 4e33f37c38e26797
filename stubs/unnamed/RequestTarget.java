// Stand-in for the target that the copied request factory builds for a data-source request.
package unnamed;

public interface RequestTarget {}
