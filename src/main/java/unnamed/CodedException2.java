/*
 * Checked exception that carries an int code with its message and cause.
 */
package unnamed;

public class CodedException2 extends Exception {
    public final int code;

    public CodedException2(int code, String m, Throwable cause) {
        super(m, cause);
        this.code = code;
    }
}
