/*
 * Wraps one call of c0 on the stored b instance, with the stored extras, activity and receiver, in
 * a Callable so the call can be handed to code that runs Callables.
 */
package staq;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;

public final class BillingRequestTask implements Callable {
    public final Activity activity;
    public final Bundle extras;
    public final com.android.billingclient.api.b billingClient;
    public final ResultReceiver receiver;

    public BillingRequestTask(com.android.billingclient.api.b billingClient, Bundle extras, Activity activity, ResultReceiver receiver) {
        this.billingClient = billingClient;
        this.extras = extras;
        this.activity = activity;
        this.receiver = receiver;
    }

    @Override
    public final Object call() throws Exception {
        // The call's result, if any, is dropped, and call() always returns null, so whoever runs
        // the task learns only whether it threw.
        this.billingClient.c0(this.extras, this.activity, this.receiver);
        return null;
    }
}
