package unnamed;

import org.drinkless.tdlib.TdApi;

/** Files that live only on this device. */
public final class FileHelper {
  private FileHelper() { }

  /** A local file that is already complete on the device and never downloaded. */
  public static TdApi.File newFile(int id, String uniqueId, String path, long size) {
    TdApi.LocalFile local = new TdApi.LocalFile(path, false, false, false, true, 0, size, size);
    TdApi.RemoteFile remote = new TdApi.RemoteFile("", uniqueId, false, false, 0);
    return new TdApi.File(id, size, size, local, remote);
  }

  public static TdApi.InputFile localInputFile(String path) {
    TdApi.InputFileLocal file = new TdApi.InputFileLocal();
    file.path = path;
    return file;
  }

  public static TdApi.InputFile idInputFile(int id) {
    TdApi.InputFileId file = new TdApi.InputFileId();
    file.id = id;
    return file;
  }
}
