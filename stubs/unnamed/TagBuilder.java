package unnamed;

/** Stand-in for the encoders library's proto property builder, under the name that a copied encoder uses. */
public final class TagBuilder extends FormatBuilder {
}
