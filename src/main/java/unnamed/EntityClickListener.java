package unnamed;

/** Is told of taps on a text's clickable parts (a status line's text has none to tap). */
public class EntityClickListener {
}
