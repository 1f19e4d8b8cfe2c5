/*
 * Declares a single callback that receives a non-null billing result and a purchase list that may
 * be null.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener
{
  void onPurchasesUpdated(@NonNull BillingResult billingResult,
      @Nullable List<Purchase> purchases);
}
