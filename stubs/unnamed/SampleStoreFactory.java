package unnamed;

/** Stand-in for the library's multimap factory. */
public final class SampleStoreFactory {
  private SampleStoreFactory() {}

  public static SampleStore create() {
    return new SampleStore();
  }
}
