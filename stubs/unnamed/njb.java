package unnamed;

/**
 * Stand-in for the protobuf-lite generated-message base under its short obfuscated name: the same
 * class as {@link GeneratedMessageLite}, whose members (m, i, a, b, e) it inherits.
 */
public abstract class njb extends GeneratedMessageLite {
}
