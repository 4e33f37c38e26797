package unnamed;

/** Stand-in for the nested proto message that {@link DefaultMessage} holds; the files call none of its members. */
public final class InfoMessage {
}
