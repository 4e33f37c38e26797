package unnamed;

/** Stand-in for the telemetry encoder configurator under its short obfuscated name; hands on to {@link EncoderConfig}. */
public final class wcb {
  public static final wcb a = new wcb();

  public void a(nva builder) {
    EncoderConfig.INSTANCE.configure(builder);
  }
}
