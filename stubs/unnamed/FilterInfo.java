// Stand-in for the camera library's encoder profiles: a default duration (name), a file format
// (type), an audio codec (flags) and the video profiles (entries).
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

public class FilterInfo {
  public final int name;
  public final int type;
  public final int flags;
  public final List<Entry> entries;

  public FilterInfo (int name, int type, int flags, List<Entry> entries) {
    this.name = name;
    this.type = type;
    this.flags = flags;
    this.entries = new ArrayList<>(entries);
  }

  public int getName () {
    return name;
  }

  public int getType () {
    return type;
  }

  public int getFlags () {
    return flags;
  }

  public List<Entry> getEntries () {
    return entries;
  }

  /** A video profile: its dynamic range encoding (key), bit depth (value) and frame size. */
  public static class Entry {
    public final Integer key;
    public final int value;
    public final Size size;

    public Entry (Integer key, int value, Size size) {
      this.key = key;
      this.value = value;
      this.size = size;
    }

    public Integer getKey () {
      return key;
    }

    public int getValue () {
      return value;
    }
  }

  public static final class Builder {
    private Builder () { }

    public static FilterInfo create (int name, int type, int flags, List<Entry> entries) {
      return new FilterInfo(name, type, flags, entries);
    }
  }
}
