/*
 * Binder-style callback interface that delivers a QueryResult through onResult.
 */
package unnamed;

import android.os.IInterface;

public interface IQueryCallback extends IInterface {
    void onResult(QueryResult queryResult);
}
