/*
 * Reads test device ids from a string-array resource, installs them as the global MobileAds
 * request configuration, and returns a default AdRequest.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.ArrayList;
import java.util.Arrays;

import org.fentavik.R;

public abstract class TestAdRequests {

    public static AdRequest createAdRequest(Context context) {
        // setting up test devices
        String[] testDevices = context.getResources().getStringArray(R.array.admob_test_devices);
        RequestConfiguration testConf = new RequestConfiguration.Builder()
                .setTestDeviceIds(new ArrayList<String>(Arrays.asList(testDevices)))
                .build();
        // This replaces the process-wide configuration on every call, so the test devices apply to
        // all later ad requests, not just the one returned.
        MobileAds.setRequestConfiguration(testConf);
        return new AdRequest.Builder().build();
    }

}
