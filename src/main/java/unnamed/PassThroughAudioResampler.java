/*
 * Copies every remaining input sample to out when both rates match; any other rate pair goes to
 * b60.a instead.
 */
package unnamed;

import java.nio.ShortBuffer;

public class PassThroughAudioResampler implements ar {
    @Override
    public void a(ShortBuffer in, int sampleRateIn, ShortBuffer out, int sampleRateOut, int numSamples) {
        if (sampleRateIn == sampleRateOut) {
            out.put(in);
            return;
        }

        b60.a("Illegal use of PassThroughAudioResampler");
    }
}
