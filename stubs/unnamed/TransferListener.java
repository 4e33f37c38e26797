// Stand-in for the media library's transfer listener (androidx.media3.datasource.TransferListener, not served here).
package unnamed;

public interface TransferListener {
  void onTransferInitializing(TransferSource source, DataSpec dataSpec, boolean isNetwork);

  void onTransferStarted(TransferSource source, DataSpec dataSpec, boolean isNetwork);

  void onBytesTransferred(TransferSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

  void onTransferEnded(TransferSource source, DataSpec dataSpec, boolean isNetwork);
}
