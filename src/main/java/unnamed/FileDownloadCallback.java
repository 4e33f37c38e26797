/*
 * Captures the arguments of one download request so that a later result can be handed, together
 * with all of them, to FileDownloader.onFileResult. withCallback defers to ResultHandlers to pair
 * this handler with an extra consumer.
 */
package unnamed;

import java.util.Map;

import org.drinkless.tdlib.TdApi;

public final class FileDownloadCallback implements AccountContext.ResultHandler {
   public final FileDownloader.Request request;
   public final Map.Entry entry;
   public final boolean flag;
   public final Runnable onComplete;
   public final AccountContext client;

   public FileDownloadCallback(FileDownloader.Request request, Map.Entry entry, boolean flag, Runnable onComplete, AccountContext client) {
      this.request = request;
      this.entry = entry;
      this.flag = flag;
      this.onComplete = onComplete;
      this.client = client;
   }

   @Override
   public final void onResult(TdApi.Object object, TdApi.Error error) {
      // The object is cast to TdApi.File before forwarding. A null object passes the cast, while a
      // non-null object of another type would throw ClassCastException.
      FileDownloader.onFileResult(this.request, this.entry, this.flag, this.onComplete, this.client, (TdApi.File)object, error);
   }

   @Override
   public AccountContext.ResultHandler withCallback(Consumer2 onResult) {
      return ResultHandlers.withCallback(this, onResult);
   }
}
