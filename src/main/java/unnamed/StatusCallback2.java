/*
 * A binder interface whose methods deliver operation outcomes. Every method except onDataLoaded
 * receives a Status, along with a metadata, number, or payload array where the call has one.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

/**
 * Abstract callback attached through a binder.
 */
public interface StatusCallback2 extends IInterface {
  void onDataLoaded (DataHolder dataHolder);

  void onStatus (Status status);

  void onMetadataResult (Status status, TimedFlagData metadata);

  void onMetadataUpdate (Status status, TimedFlagData metadata);

  void onLongResult (Status status, long result);

  void onResult (Status status);

  void onItemsLoaded(Status rs, ResultPayloadImpl[] resultPayloads);

  void onCount (Status status, long count);

  void onComplete (Status status);
}
