package org.fentavik.tracking;

import java.util.Hashtable;

/**
 * Told the stored install referrer and its parsed pairs, or the Play referrer error code.
 */
public interface InstallReferrerListener {
    void onReferrerReady(String referrer, Hashtable<String, String> params);

    void onReferrerFailed(int errorCode);
}
