/*
 * Lists the app's external downloads folder as picker rows, or its music folder in music mode, and
 * hands a picked row back to the ChatHandler. getItems reads musicMode on each call, so
 * setMusicMode must come before it. The flag picks the folder, the audio-only filter and whether
 * rows carry a FileEntry or a MusicEntry. onItemPicked wraps the single row in a list for
 * picker.onFilesPicked.
 */
package unnamed;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The attach picker's files: the files in the app's downloads folder, or only the songs in music mode. */
public class FilesSectionController extends MediaSectionController {
  public interface Delegate {
    void onFilesSelected(ArrayList items, boolean modified);

    boolean onItemLongClick(View view, int position);
  }

  public static final class FileEntry {
    private final File file;

    public FileEntry(File file) {
      this.file = file;
    }

    public File getFile() {
      return file;
    }
  }

  public static final class MusicEntry {
    private final String path;

    public MusicEntry(String path) {
      this.path = path;
    }

    public String getPath() {
      return path;
    }
  }

  private boolean musicMode;

  public FilesSectionController(ChatHandler picker) {
    super(picker);
  }

  public void setMusicMode(boolean musicMode) {
    this.musicMode = musicMode;
  }

  @Override
  public List<ListItem> getItems() {
    List<ListItem> items = new ArrayList<>();
    // dir is null when shared storage isn't available, and listFiles gives null on an I/O error,
    // so either case gives an empty list.
    File dir = picker.context.getExternalFilesDir(musicMode ? Environment.DIRECTORY_MUSIC : Environment.DIRECTORY_DOWNLOADS);
    File[] files = dir != null ? dir.listFiles() : null;
    if (files != null) {
      for (File file : files) {
        boolean audio = MimeTypes.getMimeType(file.getName()).startsWith("audio/");
        // Folders are skipped. Outside music mode, audio files stay as view type 7 rows with a
        // FileEntry. Positions count only kept rows: for a.txt, a folder and b.mp3, the rows are
        // a.txt at 0 and b.mp3 at 1.
        if (file.isFile() && (!musicMode || audio)) {
          // Songs are rows of view type 7, so that they are attached as audio.
          items.add(new DataListItem(audio ? 7 : 0, items.size(), file.getName(), musicMode ? new MusicEntry(file.getPath()) : new FileEntry(file)));
        }
      }
    }
    return items;
  }

  @Override
  public void onItemPicked(ListItem item) {
    ArrayList<ListItem> picked = new ArrayList<>();
    picked.add(item);
    picker.onFilesPicked(picked);
  }
}
