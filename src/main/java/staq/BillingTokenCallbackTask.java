/*
 * Runs a token-based operation on the billing client as a Callable and reports its outcome to the
 * stored listener, on whichever thread executes call().
 */
package staq;

import java.util.concurrent.Callable;

public final class BillingTokenCallbackTask implements Callable {
   public final com.android.billingclient.api.b billingClient;
   public final String purchaseToken;
   public final ConsumeResponseListener callback;

   @Override
   public final Object call() throws Exception {
      // The listener is invoked only after this static helper returns; if the helper throws, the
      // listener is never called.
      ConsumeResult result = com.android.billingclient.api.b.U(this.billingClient, this.purchaseToken);
      ConsumeResponseListener listener = this.callback;
      // The result object is split into its two parts for the listener.
      listener.onConsumeResponse(result.getResult(), result.getToken());
      return null;
   }

   public BillingTokenCallbackTask(com.android.billingclient.api.b billingClient, String purchaseToken, ConsumeResponseListener callback) {
      this.billingClient = billingClient;
      this.purchaseToken = purchaseToken;
      this.callback = callback;
   }
}
