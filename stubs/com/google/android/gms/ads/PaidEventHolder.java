// Stand-in helper for Google Mobile Ads (not served): the paid-event listener a full-screen ad of
// the stand-in holds, as a Java get/set pair, so that Kotlin callers may set it either as a
// property or through the setter, as they can with the real ads.
package com.google.android.gms.ads;

public abstract class PaidEventHolder {
    private OnPaidEventListener onPaidEventListener;

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }
}
