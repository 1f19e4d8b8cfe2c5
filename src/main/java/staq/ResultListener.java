/*
 * Callback interface notified with a non-null TransferResult when a result arrives.
 */
package staq;

import androidx.annotation.NonNull;

public interface ResultListener {
  void onResult(@NonNull TransferResult transferObserver);
}
