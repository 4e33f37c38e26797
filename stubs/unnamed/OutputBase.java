// Stand-in for the camera library's output surface base type.
package unnamed;

public interface OutputBase { }
