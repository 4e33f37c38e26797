// Stand-in for the media library's simple decoder base (androidx.media3.decoder.SimpleDecoder), run on the
// caller's thread: a queued input buffer is decoded at once into a free output buffer, which the caller
// dequeues and releases back.
package unnamed;

import java.util.ArrayDeque;

public abstract class BaseDecoder {
  private final ArrayDeque<InputBuffer> freeInputs = new ArrayDeque<>();
  private final ArrayDeque<OutputBuffer> freeOutputs = new ArrayDeque<>();
  private final ArrayDeque<OutputBuffer> decoded = new ArrayDeque<>();
  private final InputBuffer[] inputs;
  private final OutputBuffer[] outputs;
  private boolean created;
  private DecodeException error;

  public BaseDecoder(InputBuffer[] inputs, OutputBuffer[] outputs) {
    this.inputs = inputs;
    this.outputs = outputs;
  }

  public abstract InputBuffer createInputBuffer();

  public abstract OutputBuffer createOutputBuffer();

  public abstract DecodeException createError(Throwable e);

  public abstract DecoderResult decode(DecoderInput input, androidx.media3.decoder.DecoderOutputBuffer output, boolean reset);

  public abstract String getName();

  private void createBuffers() {
    if (!created) {
      created = true;
      for (int i = 0; i < inputs.length; i++) {
        inputs[i] = createInputBuffer();
        freeInputs.add(inputs[i]);
      }
      for (int i = 0; i < outputs.length; i++) {
        outputs[i] = createOutputBuffer();
        freeOutputs.add(outputs[i]);
      }
    }
  }

  public final void setInitialInputBufferSize(int size) {
    createBuffers();
    for (InputBuffer input : inputs) {
      input.ensureSpaceForWrite(size);
    }
  }

  public InputBuffer dequeueInputBuffer() throws DecodeException {
    maybeThrow();
    createBuffers();
    return freeInputs.poll();
  }

  /**
   * Unlike SimpleDecoder, this takes any buffer without checking that it is the one last dequeued.
   * It throws when no output buffer is free, where SimpleDecoder leaves the input queued until one
   * frees. It throws a decode error from this same call.
   */
  public void queueInputBuffer(InputBuffer input) throws DecodeException {
    maybeThrow();
    OutputBuffer output = freeOutputs.poll();
    if (output == null) {
      throw new IllegalStateException("no free output buffer");
    }
    try {
      // End-of-stream input is decoded too, while SimpleDecoder only flags the output as end of
      // stream.
      DecoderResult result = decode(input, output, false);
      if (result != null) {
        error = result instanceof DecodeException ? (DecodeException) result : createError(result);
      }
    } catch (RuntimeException | OutOfMemoryError e) {
      error = createError(e);
    }
    input.clear();
    freeInputs.add(input);
    if (error != null) {
      freeOutputs.add(output);
      maybeThrow();
    }
    decoded.add(output);
  }

  public OutputBuffer dequeueOutputBuffer() throws DecodeException {
    maybeThrow();
    return decoded.poll();
  }

  public void releaseBuffer(OutputBuffer output) {
    output.setFlags(0);
    output.content = null;
    freeOutputs.add(output);
  }

  private void maybeThrow() throws DecodeException {
    if (error != null) {
      throw error;
    }
  }
}
