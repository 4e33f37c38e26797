// Stand-in for the media library's forwarding extractor input (androidx.media3.extractor.ForwardingExtractorInput), position members.
package unnamed;

/**
 * Unlike the library class, reads, skips and peeks go unforwarded.
 */
public class ForwardingInput implements SeekableInput {
  public final SeekableInput input;

  public ForwardingInput(SeekableInput input) {
    this.input = input;
  }

  @Override
  public long getPosition() {
    return input.getPosition();
  }

  @Override
  public long getPeekPosition() {
    return input.getPeekPosition();
  }

  @Override
  public long getLength() {
    return input.getLength();
  }

  @Override
  public void setRetryPosition(long position, Throwable e) {
    input.setRetryPosition(position, e);
  }
}
