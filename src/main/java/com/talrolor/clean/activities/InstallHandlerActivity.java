package com.talrolor.clean.activities;

import analytics.AdEventTracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.safedk.android.utils.Logger;

import java.util.Arrays;
import java.util.HashMap;

public class InstallHandlerActivity extends Activity {

    private Uri originalUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Intent intent = getIntent();
            originalUri = intent.getData();
            Uri redirectUri = Uri.parse(originalUri.getQueryParameter("url"));
            Uri.Builder builder = redirectUri.buildUpon();
            for (String key : originalUri.getQueryParameterNames()) {
                if ("url".equals(key)) {
                    continue;
                }

                builder.appendQueryParameter(key, originalUri.getQueryParameter(key));
            }
            Uri builtUri = builder.build();

            Log.d("InstallDeeplink", "redirectUri " + redirectUri);

            AdEventTracker.trackWithParams(this, "UserRedirect", new HashMap<String, Object>(){{
                put("originalUrl", originalUri.toString());
                put("success", true);
                put("redirectUrl", builtUri.toString());
            }});

            AdEventTracker.flush();

            Intent redirectIntent = new Intent(Intent.ACTION_VIEW, builtUri);
            startActivitySafely(this, redirectIntent);
        } catch (Exception e) {
            Log.d("InstallDeeplink", "Error during deeplink parsing " + e.getMessage());

            String stack = Arrays.toString(e.getStackTrace());

            String fallback = "https://redirect.example/fallback";

            AdEventTracker.trackWithParams(this, "UserRedirect", new HashMap<String, Object>(){{
                put("originalUrl", originalUri == null ? "" : originalUri.toString());
                put("success", false);
                put("fallbackUrl", fallback);
                put("error", e.getMessage());
                put("stackTrace", stack);
            }});

            AdEventTracker.flush();

            Intent redirectIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallback));
            startActivitySafely(this, redirectIntent);
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }
}
