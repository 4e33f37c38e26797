/*
 * Lists the app's external pictures folder as picker rows and turns a picked row into a
 * PendingMedia for the ChatHandler. getItems keeps regular files whose name-derived mime type
 * starts with image/ or video/, each as a view type 0 DataListItem holding its File. onItemPicked
 * reads that File back and passes its path, its length and whether it is image/gif.
 */
package unnamed;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The attach picker's gallery: the photos and videos in the app's pictures folder. */
public class GallerySectionController extends MediaSectionController {
  public GallerySectionController(ChatHandler picker) {
    super(picker);
  }

  @Override
  public List<ListItem> getItems() {
    List<ListItem> items = new ArrayList<>();
    File dir = picker.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File[] files = dir != null ? dir.listFiles() : null;
    if (files != null) {
      for (File file : files) {
        String type = MimeTypes.getMimeType(file.getName());
        if (file.isFile() && (type.startsWith("image/") || type.startsWith("video/"))) {
          items.add(new DataListItem(0, items.size(), file.getName(), file));
        }
      }
    }
    return items;
  }

  @Override
  public void onItemPicked(ListItem item) {
    // The cast needs a row made by getItems; any other ListItem throws ClassCastException.
    File file = (File) ((DataListItem) item).getData();
    picker.onMediaPicked(new PendingMedia(0, file.getPath(), 0, 0, 0, file.length(), MimeTypes.getMimeType(file.getName()).equals("image/gif")));
  }
}
