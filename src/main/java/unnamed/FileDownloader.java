package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/**
 * Downloads an account's files through its client: one request a file, which later askers for the
 * same file join. Each asker hears once, with the file on the device or with the error.
 */
public class FileDownloader {
  /** Hears how a download ended. */
  public interface Listener {
    void onFileLoaded(TdApi.File file, TdApi.Error error);
  }

  /** One running download and those who wait for it. */
  public static class Request {
    public final FileDownloader owner;
    public final int fileId;
    public final List<Listener> listeners = new ArrayList<>();

    public Request(FileDownloader owner, int fileId) {
      this.owner = owner;
      this.fileId = fileId;
    }
  }

  private final AccountContext client;
  private final Map<Integer, Request> running = new HashMap<>();
  private final Map<Integer, TdApi.File> done = new HashMap<>();

  public FileDownloader(AccountContext client) {
    this.client = client;
  }

  /** Gets file onto the device; a file that is there already is handed to listener at once. */
  public void download(TdApi.File file, Listener listener) {
    TdApi.File known = done.get(file.id);
    if (MimeTypes.isFileLoaded(file) || known != null) {
      listener.onFileLoaded(known != null ? known : file, null);
      return;
    }
    Request request = running.get(file.id);
    if (request != null) {
      request.listeners.add(listener);
      return;
    }
    request = new Request(this, file.id);
    request.listeners.add(listener);
    running.put(file.id, request);
    Map.Entry<Integer, Request> entry = new AbstractMap.SimpleImmutableEntry<>(file.id, request);
    client.send(new TdApi.DownloadFile(file.id, 1, 0, 0, true), new FileDownloadCallback(request, entry, true, null, client));
  }

  public boolean isDownloading(int fileId) {
    return running.containsKey(fileId);
  }

  /**
   * Ends request: it leaves the running ones (entry is its place there), a downloaded file is
   * remembered when remember is set, its listeners hear the result, then onComplete runs.
   */
  public static void onFileResult(Request request, Map.Entry entry, boolean remember, Runnable onComplete, AccountContext client, TdApi.File file, TdApi.Error error) {
    request.owner.running.remove(entry.getKey(), entry.getValue());
    if (error == null && remember) {
      request.owner.done.put(file.id, file);
    }
    for (Listener listener : request.listeners) {
      listener.onFileLoaded(error == null ? file : null, error);
    }
    if (onComplete != null) {
      client.ui().post(onComplete);
    }
  }
}
