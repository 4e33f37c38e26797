package unnamed;

/** The generated accessor interface of GeneratedMessageDefaults and its Builder; it declares no accessors of its own. */
public interface GeneratedMessageDefaultsOrBuilder extends MessageLiteOrBuilder {
}
