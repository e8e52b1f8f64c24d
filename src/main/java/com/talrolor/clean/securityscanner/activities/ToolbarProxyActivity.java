/*
 * Routes a launch that carries extras to a target screen. It reads the target class name and a
 * feature label, logs the open and records toolbar usage. It then does one of three things: shows
 * the target as a fragment inside this activity, starts MainActivity with the feature to launch,
 * or starts the named activity and closes itself. A launch with no extras only opens MainActivity.
 */
package com.talrolor.clean.securityscanner.activities;

import app.feature.AdUnits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talrolor.clean.R;
import com.talrolor.clean.activities.MainActivity;
import com.talrolor.clean.notificationtoolbar.rework.ToolbarSettings;
import com.safedk.android.utils.Logger;

import unnamed.ScreenUtils;
import analytics.AdEventTracker;

public class ToolbarProxyActivity extends AppCompatActivity
{
    private void openActivityByName(String activity)
    {
        Intent intent = new Intent();
        // The class name resolves against this app's package, so it must be a fully qualified
        // activity class from this app.
        intent.setClassName(this, activity);
        intent.putExtra("auto_start", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        safedkStartActivity(this, intent);
        finish();
    }

    /**
     * Shows the fragment with the given class name; any failure is only logged.
     */
    private void openFragment(String fragment)
    {
        try
        {
            FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
            // newInstance needs a public no-argument constructor. A bad name, or a class that is
            // not a Fragment, ends in the catch and leaves the container unchanged.
            tx.replace(R.id.container, (Fragment) Class.forName(fragment).newInstance()).commit();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void safedkStartActivity(Context context, Intent intent)
    {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
        {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_proxy_activity);

        if (getIntent() == null || getIntent().getExtras() == null)
        {
            safedkStartActivity(this, new Intent(this, MainActivity.class));
            finish();
            return;
        }


        // Set before any target opens, so later screens that read AdUnits.getTrigger see
        // FavoritesBar as the source.
        AdUnits.Companion.setTrigger("FavoritesBar");

        // A missing key yields an empty string, not null, so the equals check below cannot throw.
        String nextActivity = getIntent().getExtras().getString("next_screen", "");

        String featureName = getIntent().getExtras().getString("feature", "");

        Log.d("CyRemover-Toolbar", "Open from toolbar: " + featureName + " - " + nextActivity);

        AdEventTracker.logEvent(this, "FeatureOpen",
                "name", featureName,
                "trigger","FavoritesBar");

        ToolbarSettings.Companion.recordUsage(this, featureName);

        // Only this branch keeps the proxy open as the fragment's host. The other two branches
        // finish it.
        if (ScreenUtils.isFragment(nextActivity))
        {
            openFragment(nextActivity);
        }
        else
        if (nextActivity.equals(MainActivity.class.getName()))
        {
            Intent main = new Intent(this, MainActivity.class);
            main.putExtra("auto_start", true);
            main.putExtra("launch_feature", featureName);
            main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            safedkStartActivity(this, main);
            finish();
        }
        else
        {
            openActivityByName(nextActivity);
        }
    }
}
