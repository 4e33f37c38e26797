/*
 * Wraps a SeekableInput so that position, peek position and length read relative to offset. It
 * subtracts the offset on the way out and adds it back for retry positions.
 */
package unnamed;

public final class OffsetInput extends ForwardingInput {
  public final long offset;

  public OffsetInput(SeekableInput input, long offset) {
    super(input);
    // This keeps the reported position non-negative from the start; for example, position 100 with
    // offset 40 reads as 60.
    Checks.checkArgument(input.getPosition() >= offset);
    this.offset = offset;
  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public long getLength() {
    return super.getLength() - offset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - offset;
  }

  @Override
  public void setRetryPosition(long position, Throwable e) {
    super.setRetryPosition(position + offset, e);
  }
}
