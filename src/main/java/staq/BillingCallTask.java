/*
 * Wraps one billing request as a Callable so it can be submitted to an executor; call() passes the
 * stored token, product list and listener to the billing client.
 */
package staq;

import java.util.List;
import java.util.concurrent.Callable;

public final class BillingCallTask implements Callable {
   public final com.android.billingclient.api.b billingClient;
   public final String purchaseToken;
   public final List productIds;
   public final SkuDetailsResponseListener callback;

   public BillingCallTask(com.android.billingclient.api.b billingClient, String purchaseToken, List productIds, String ignored, SkuDetailsResponseListener callback) {
      this.billingClient = billingClient;
      this.purchaseToken = purchaseToken;
      this.productIds = productIds;
      this.callback = callback;
   }

   @Override
   public final Object call() throws Exception {
      // The third argument is always null, and call() returns null, so a caller reading the Future
      // gets no value from it.
      this.billingClient.b0(this.purchaseToken, this.productIds, null, this.callback);
      return null;
   }
}
