package unnamed;

/** Stand-in for the aspect runtime's source location: class, file name and line. */
public final class DescriptorImpl implements Descriptor {
  public final Class withinType;
  public final String fileName;
  public final int line;

  public DescriptorImpl(Class withinType, String fileName, int line) {
    this.withinType = withinType;
    this.fileName = fileName;
    this.line = line;
  }
}
