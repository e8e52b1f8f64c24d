// Stand-in for Google Mobile Ads' paid-event listener (never called: nothing is served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
