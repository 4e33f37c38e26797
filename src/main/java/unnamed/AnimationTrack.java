package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import java.util.Iterator;

/**
 * A "LIST" chunk and the child chunks read from it.
 */
public final class AnimationTrack implements Chunk {

  public final int type;
  public final StringUtil chunks;

  public AnimationTrack(int type, StringUtil chunks) {
    this.type = type;
    this.chunks = chunks;
  }

  /** Parses a child chunk of the specified type, or returns null for an unknown type. */
  public static Chunk parseBox(
          int fourCC,
          int amount,
          ParsableByteArray data)
          {
    // Chunk types are four-character codes read as little-endian ints.
    switch (fourCC)
    {
      case 1718776947: // "strf"
        return StreamFormatChunk.parseFrom(amount, data);
      case 1751742049: // "avih"
        return MainHeaderChunk.parseFrom(data);
      case 1752331379: // "strh"
        return StreamHeaderChunk.parseFrom(data);
        case 1852994675: // "strn"
        return StreamNameChunk.parseFrom(data);
      default:
        return null;
    }
  }

  /** Returns the AnimationTrack object. */
  public static AnimationTrack parseTrack(int type, ParsableByteArray buffer) {
    // Holds the track type from the most recent "strh" child and is passed to parseBox. It stays
    // -2 while no "strh" has been read.
    int duration = -2;
    StringUtil.Builder lines = new StringUtil.Builder();
    // The outer limit, restored after each child chunk.
    int position = buffer.limit();
    // Each child needs an 8-byte header of fourCC and size, so at most 8 remaining bytes ends the
    // loop.
    while (buffer.bytesLeft() > 8)
    {
      int fourCC = buffer.readLittleEndianInt();
      int size = buffer.readLittleEndianInt();
      int endPosition = buffer.getPosition() + size;
      // Limits the child's parser to the child's own size.
      buffer.setLimit(endPosition);
      Chunk child =
              fourCC == 1414744396 ? parseTrack(buffer.readLittleEndianInt(), buffer): parseBox(fourCC,duration,buffer);
      if (child != null)
      {
        if(child.getType() == 1752331379)
        {
          duration = ((StreamHeaderChunk) child).getTrackType();
        }
        lines.add(child);
      }
      // Skips to the chunk end however much the child read. Unknown types come back as null and
      // are dropped.
      buffer.setPosition(endPosition);
      buffer.setLimit(position);
    }
    return new AnimationTrack(type, lines.build());
  }

  /** Returns the first box found for that type, or null. */
  public Chunk findBox(Class boxClass){
    Iterator arrayIterator = this.chunks.elementIterator();
    Chunk box;
    do
    {
      if(!arrayIterator.hasNext()) {
        return null;
      }
      box = (Chunk)arrayIterator.next();
    }
    while(box.getClass() != boxClass);
    return box;
  }

  @Override
  public int getType() {
    return this.type;
  }
}
