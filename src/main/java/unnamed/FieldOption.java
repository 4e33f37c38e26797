/*
 * Annotation carrying an int value and an integer encoding that defaults to DEFAULT.
 */
package unnamed;

public @interface FieldOption {
    int value();

    IntegerEncoding type() default IntegerEncoding.DEFAULT;
}
