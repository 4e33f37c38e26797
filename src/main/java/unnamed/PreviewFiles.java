package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

/** Loads the files that rich messages point at by id, so they can be previewed or compared. */
public final class PreviewFiles {
  private PreviewFiles() { }

  /** The files that were found, and their names, by preview key. */
  public static final class Result {
    public final Map files = new HashMap<String, TdApi.File>();
    public final Map names = new HashMap<String, String>();
  }

  /** The key of a file that must be loaded from the client: "id:N" for a file id; null for local and generated files. */
  public static String getFileKey(TdApi.InputFile file) {
    return file instanceof TdApi.InputFileId ? "id:" + ((TdApi.InputFileId) file).id : null;
  }

  /**
   * Loads each keyed file under roots; with names, each file's name (the last part of its local
   * path) too. done gets the result once every request has answered; files that failed are left out.
   */
  public static void loadFiles(AccountContext client, TdApi.Object[] roots, boolean names, Consumer<Result> done) {
    List<TdApi.InputFile> found = new ArrayList<>();
    for (TdApi.Object root : roots) {
      FileReferences.findFiles(root, found);
    }
    Map<String, Integer> ids = new HashMap<>();
    for (TdApi.InputFile file : found) {
      String key = getFileKey(file);
      if (key != null) {
        ids.put(key, ((TdApi.InputFileId) file).id);
      }
    }
    Result result = new Result();
    if (ids.isEmpty()) {
      done.accept(result);
      return;
    }
    int[] remaining = {ids.size()};
    for (Map.Entry<String, Integer> entry : ids.entrySet()) {
      client.send(new TdApi.GetFile(entry.getValue()), (file, error) -> {
        synchronized (result) {
          if (file != null) {
            result.files.put(entry.getKey(), file);
            if (names && file.local != null && file.local.path != null) {
              result.names.put(entry.getKey(), new java.io.File(file.local.path).getName());
            }
          }
          if (--remaining[0] != 0) {
            return;
          }
        }
        done.accept(result);
      });
    }
  }
}
