package unnamed;

/**
 * The enum verifier that the generated messages' hidden field layouts name beside their fields.
 * The layouts are hidden, so it hands on to the shared NoOpFactory verifier.
 */
public final class SchemaInfo {
  private SchemaInfo() {}

  public static Factory getFieldInfo() {
    return NoOpFactory.INSTANCE;
  }

  public static Factory instance() {
    return NoOpFactory.INSTANCE;
  }
}
