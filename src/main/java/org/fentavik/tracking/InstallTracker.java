/*
 * Broadcast receiver that forwards Play Store install referrers to AttributionTracker. It
 * URL-decodes the referrer extra as UTF-8, stamps it with the current time and passes it on with
 * two zero long arguments. Any other action, or a missing or empty referrer, only produces a log
 * line.
 */
package org.fentavik.tracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.joda.time.DateTime;

import unnamed.AttributionTracker;

/**
 * Receives app traffic source identifiers
 */
public class InstallTracker extends BroadcastReceiver {

    /**
     * Whenever an INSTALL_REFERRER intent is received, pass the decoded referrer to the attribution tracker
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals("com.android.vending.INSTALL_REFERRER", intent.getAction())) {
            final String referrer_raw = intent.getStringExtra("referrer");
            if(!TextUtils.isEmpty(referrer_raw)) {
                // If decoding throws, the undecoded referrer is still forwarded, so the tracker
                // always receives a non-empty string.
                String referrer_utf = referrer_raw;
                try {
                    referrer_utf = URLDecoder.decode(referrer_utf, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.d("TR@CK_Install", "Can not decode INSTALL_REFERRER " + referrer_utf);
                }
                Log.d("TR@CK_Install", "Received broadcast " + referrer_utf);
                final DateTime now = DateTime.now();
                AttributionTracker.getInstance(context).onInstallReferrerReceived(context, referrer_utf, now, 0L, 0L);
                // Returning here means the fallback log below only records ignored broadcasts.
                return; // that's the only case when we do something
            }
        }
        Log.d("TR@CK_Install", "Not INSTALL_REFERRER or empty referrer");
    }

}
