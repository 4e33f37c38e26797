package unnamed;

/** Stand-in for the encoders library's object encoder, under the name that some copied encoders implement. */
public interface ObjectEncoder extends Encoder {
}
