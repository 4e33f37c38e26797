/*
 * Failure outcome of a decoder, carrying a message and optionally a cause.
 */
package unnamed;

public final class DecoderFailure extends DecoderResult {
    public DecoderFailure(String str) {
        super(str);
    }

    public DecoderFailure(String str, Throwable th) {
        super(str, th);
    }
}
