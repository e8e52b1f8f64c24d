// Stand-in for Google Mobile Ads' per-adapter status.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    enum State { NOT_READY, READY }

    String getDescription();

    int getLatency();

    State getInitializationState();
}
