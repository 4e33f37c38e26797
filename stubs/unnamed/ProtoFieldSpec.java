package unnamed;

/** Stand-in for the encoders library's proto field property as the builders make it: the field annotation's values. */
public interface ProtoFieldSpec extends FieldOption {
}
