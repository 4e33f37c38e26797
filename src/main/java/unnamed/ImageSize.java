/*
 * Holds a width and height, where -1 in either field means unset. They are filled from a string
 * matched against SIZE_PATTERN, from matching text or URL frames in Media3 Metadata, or from a
 * packed int. Each filler returns true when it stored a size and leaves both fields unchanged when
 * it returns false.
 */
package unnamed;

import androidx.media3.common.Metadata;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public
final class ImageSize
{
  public static
  final Pattern SIZE_PATTERN;

  static
  {
    SIZE_PATTERN = Pattern.compile("");
  }

  public int width;

  public int height;

  public ImageSize()
  {
    super();

    width  = -1;
    height = -1;
  }

  public boolean isSet()
  {
    return
      width  != -1 &&
      height != -1;
  }

  public
  final boolean parseSize(final String raw)
  {
    final Matcher matcher = SIZE_PATTERN.matcher(raw);

    if (matcher.find())
    {
      try
      {
        // Both captured groups are read as base-16 integers, so "1E0" gives 480; a group that
        // isn't valid hex makes parseSize return false.
        final int w = Integer.parseInt(
          (String) Util.checkNotNull(matcher.group(1)), 16
        );

        final int h = Integer.parseInt(
          (String) Util.checkNotNull(matcher.group(2)), 16
        );

        if ((w > 0) || (h > 0))
        {
          width  = w;
          height = h;

          return true;
        }
      }
      catch (final NumberFormatException ignored)
      {
      }
    }

    return false;
  }

  public
  boolean findSizeIn(final Metadata metadata)
  {
    // Entries are scanned in order and the first frame whose size parses wins; frames whose fields
    // don't equal the compared literals are passed over.
    for (int i = 0; i < metadata.length(); ++i)
    {
      final Metadata.Entry entry = metadata.get(i);

      if (entry instanceof TextFrame)
      {
        final TextFrame textFrame = (TextFrame) entry;

        if ("".equals(textFrame.description))
        {
          if (parseSize(textFrame.value))
          {
            return true;
          }
        }
      }
      else if (entry instanceof UrlFrame)
      {
        final UrlFrame urlFrame = (UrlFrame) entry;

        if ("".equals(urlFrame.id)     &&
            "".equals(urlFrame.description))
        {
          if (parseSize(urlFrame.value))
          {
            return true;
          }
        }
      }
    }

    return false;
  }

  public
  boolean setPacked(final int vector)
  {
    // The bits above the low 12 hold the width and the low 12 bits hold the height, so (100 << 12)
    // | 50 gives width 100 and height 50.
    final int w = vector >> 12;
    final int h = vector & 0x0FFF;

    // Nothing is stored only when both parts are zero or less.
    if ((w <= 0) && (h <= 0))
    {
      return false;
    }

    width  = w;
    height = h;

    return true;
  }
}
