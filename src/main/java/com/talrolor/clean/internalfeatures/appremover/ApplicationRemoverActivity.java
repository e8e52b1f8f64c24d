/*
 * Lists the user-installed apps on the device so the user can tick some and uninstall them, with a
 * banner and interstitial ads around the flow. On each resume, and after each uninstall result, an
 * AsyncTask rebuilds the app list off the main thread and hands it to an AppListAdapter. Selection
 * lives in the static selectedPackages list, which is fed by the adapter's selection callbacks and
 * by the select-all checkbox. Pressing uninstall fires one system uninstall request per selected
 * package, all under the same request code. That request code leads back to onActivityResult,
 * which reloads the list.
 */
package com.talrolor.clean.internalfeatures.appremover;

import ads.AdInfo;
import ads.AdInfoListener;
import ads.BannerAdLoader;

import adservice.AdService;

import analytics.AdEventTracker;

import features.FeatureManager;

import app.feature.AdUnits;
import app.feature.FeatureCard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applist.AppItem;
import applist.AppListAdapter;

import com.talrolor.clean.R;
import com.talrolor.clean.activities.MainActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.safedk.android.utils.Logger;

import databinding.ActivityAppRemoverBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import listeners.AppSelectionListener;

import unnamed.ConsentManager;
import unnamed.ToastHelper;

public class ApplicationRemoverActivity extends AppCompatActivity implements AppSelectionListener, SearchView.OnQueryTextListener, AdInfoListener {
    private static final String TAG = "CyRemover-AppManager";

    ActivityAppRemoverBinding binding;
    /**
     * Package names of the ticked apps, shared across instances because it is static. Every reload
     * and every select-all toggle clears it.
     */
    public static ArrayList<String> selectedPackages = new ArrayList();
    /**
     * Full app list in sorted order, filled by AppLoadTask.doInBackground; adapters and the search
     * filter read from it.
     */
    ArrayList<AppItem> apps = new ArrayList();
    int selectedCount = 0;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Mirrors the select-all checkbox; the select-all click handler flips it, and the per-app
     * callbacks set it when the selection count crosses the list size.
     */
    Boolean allSelected = false;
    private AppLoadTask loadTask;
    AdService adManager;
    int pendingCount = 0;

    /**
     * The loader delivers its AdView, possibly null, to showBanner as a callback.
     */
    private void loadBannerAd() {
        new BannerAdLoader(this, TAG, getResources().getColor(R.color.red_500),
                AdSize.SMART_BANNER, "app_manager", AdUnits.INSTANCE.getAdConfig(),
                "AppManager_Banner", this::showBanner);
    }

    /**
     * The promo banner is hidden right after its click listener is attached, so it starts out
     * GONE.
     */
    private void setupListeners() {
        binding.promoBanner.setOnClickListener(this::dismissBanner);
        hideBanner();
    }

    /**
     * A null AdView means no ad arrived, so nothing is added to the container.
     */
    private void showBanner(AdView adView) {
        if (adView == null) {
            return;
        }

        // Add AdView to container
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        binding.adContainer.addView(adView, params);
        adView.setVisibility(View.VISIBLE);
    }

    private void dismissBanner(View view) {
        FeatureManager.INSTANCE.getListener();
    }

    private void triggerSelectAll(View view) {
        binding.selectAllCheckBox.performClick();
    }

    /**
     * Cancels any load still in flight before starting a new one, so two tasks never fill the
     * shared list at once; a cancelled AsyncTask skips onPostExecute.
     */
    private void reloadApps() {
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = new AppLoadTask();
        loadTask.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppRemoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adManager = new AdService(this, false, this);
        // An empty selection shows a toast instead. Otherwise the interstitial is requested once,
        // then one uninstall dialog is launched per selected package.
        binding.uninstallButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (ApplicationRemoverActivity.selectedPackages.size() > 0) {
                    ApplicationRemoverActivity.this.startUninstall();
                    Iterator<String> it = ApplicationRemoverActivity.selectedPackages.iterator();
                    while (it.hasNext()) {
                        String packageName = it.next();
                        ApplicationRemoverActivity.this.uninstallPackage(packageName);
                    }
                    return;
                }
                ToastHelper.show(ApplicationRemoverActivity.this.getBaseContext(), R.string.app_manager_no_apps_selected, 1);
            }
        });
        // Removes any checked-change listener, so the programmatic setChecked calls elsewhere
        // trigger no callback; only clicks drive select-all.
        binding.selectAllCheckBox.setOnCheckedChangeListener(null);
        binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Toggles the state, then rebuilds the selection from scratch. Selecting adds
                // every listed package; deselecting leaves the list empty and unticks each item.
                ApplicationRemoverActivity.this.allSelected = Boolean.valueOf(!ApplicationRemoverActivity.this.allSelected.booleanValue());
                ApplicationRemoverActivity.selectedPackages.clear();
                if (ApplicationRemoverActivity.this.allSelected.booleanValue()) {
                    Iterator<AppItem> it = ApplicationRemoverActivity.this.apps.iterator();
                    while (it.hasNext()) {
                        AppItem item = it.next();
                        item.setChecked(true);
                        ApplicationRemoverActivity.selectedPackages.add(item.getPackageName());
                    }
                } else {
                    Iterator<AppItem> it2 = ApplicationRemoverActivity.this.apps.iterator();
                    while (it2.hasNext()) {
                        it2.next().setChecked(false);
                    }
                }
                // A fresh adapter is set so every row redraws with its new checked flag.
                AppListAdapter adapter = new AppListAdapter(ApplicationRemoverActivity.this, ApplicationRemoverActivity.this, ApplicationRemoverActivity.this.apps);
                ApplicationRemoverActivity.this.binding.appsRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                ApplicationRemoverActivity applicationRemoverActivity = ApplicationRemoverActivity.this;
                applicationRemoverActivity.updateSelectedCount(applicationRemoverActivity.selectedPackages.size());
            }
        });
        // Tapping the label behaves exactly like tapping the checkbox.
        binding.selectAllText.setOnClickListener(this::triggerSelectAll);
        binding.appsRecyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(this);
        binding.appsRecyclerView.setLayoutManager(this.layoutManager);
        // This first load runs before onResume, which calls reloadApps again; that call cancels
        // this task.
        reloadApps();
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24px);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        loadBannerAd();
        setupListeners();
    }

    /**
     * Drops the list when paused; onResume always reloads it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG,"clear apps");
        apps = new ArrayList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG,"reload apps");
        AdEventTracker.logEvent(this, "AppManagerOpen");
        reloadApps();
    }

    /**
     * Loads the list in three steps: onPreExecute hides the controls on the UI thread,
     * doInBackground queries PackageManager, and onPostExecute shows the result.
     */
    private class AppLoadTask extends AsyncTask<Void, Void, Void> {
        private AppLoadTask() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ApplicationRemoverActivity.this.binding.selectAllCheckBox.setVisibility(View.INVISIBLE);
            ApplicationRemoverActivity.this.binding.selectAllText.setVisibility(View.INVISIBLE);
            ApplicationRemoverActivity.this.binding.loadingView.setVisibility(View.VISIBLE);
            ApplicationRemoverActivity.this.binding.appsRecyclerView.setVisibility(View.INVISIBLE);
            // Resets select-all, because the selection is cleared in the background step.
            ApplicationRemoverActivity.this.allSelected = false;
            ApplicationRemoverActivity.this.binding.selectAllCheckBox.setChecked(false);
        }

        @Override
        protected Void doInBackground(Void... params) {
            ApplicationRemoverActivity.this.apps.clear();
            ApplicationRemoverActivity.selectedPackages.clear();
            Context context = ApplicationRemoverActivity.this;
            PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo packageInfo = installedPackages.get(i);
                // Keeps only apps without the system flag, excluding this app itself and any
                // package name starting with "com.android".
                if (!isSystemApp(packageInfo) && !packageInfo.packageName.equals(context.getPackageName()) && !packageInfo.packageName.startsWith("com.android")) {
                    // APK file length at sourceDir is used as the size. File.length gives 0 for a
                    // missing file, and any exception also leaves 0.
                    Long packageSize = Long.parseLong("0");
                    try {
                        packageSize = new File(packageInfo.applicationInfo.sourceDir).length();
                    } catch (Exception e) {
                        // size stays 0 when the APK can't be read
                    }
                    ApplicationRemoverActivity.this.apps.add(new AppItem(packageInfo.applicationInfo.loadLabel(packageManager).toString(), packageInfo.packageName, packageInfo.versionName, packageInfo.versionCode, packageInfo.applicationInfo.loadIcon(packageManager), packageSize, packageInfo.firstInstallTime, false));
                }
            }
            // Sorts in descending key order. For example, with keys 5 and 9, compare(5, 9) returns
            // 9.compareTo(5) > 0, so 9 comes first.
            Collections.sort(ApplicationRemoverActivity.this.apps, new Comparator<AppItem>() {
                public int compare(AppItem first, AppItem second) {
                    return second.getSortKey().compareTo(first.getSortKey());
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Runs on the UI thread, so the views can be touched here. With 12 apps loaded, the
            // title reads "<cleaner title> (12)".
            ApplicationRemoverActivity.this.updateSelectedCount(ApplicationRemoverActivity.selectedPackages.size());
            AppListAdapter adapter = new AppListAdapter(ApplicationRemoverActivity.this, ApplicationRemoverActivity.this, ApplicationRemoverActivity.this.apps);
            ApplicationRemoverActivity.this.binding.appsRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ApplicationRemoverActivity.this.binding.titleText.setText(ApplicationRemoverActivity.this.getResources().getString(R.string.main_btn_application_cleaner) + " (" + ApplicationRemoverActivity.this.apps.size() + ")");
            ApplicationRemoverActivity.this.binding.loadingView.setVisibility(View.GONE);
            ApplicationRemoverActivity.this.binding.appsRecyclerView.setVisibility(View.VISIBLE);
            ApplicationRemoverActivity.this.binding.selectAllCheckBox.setVisibility(View.VISIBLE);
            ApplicationRemoverActivity.this.binding.selectAllText.setVisibility(View.VISIBLE);
            new ConsentManager(ApplicationRemoverActivity.this.getApplicationContext()).check();
            FeatureManager.INSTANCE.moveFeatureToEnd(ApplicationRemoverActivity.this, FeatureCard.APP_MANAGER.getKey());
        }

        /**
         * Tests bit 1 of applicationInfo.flags, which Android defines as
         * ApplicationInfo.FLAG_SYSTEM.
         */
        private boolean isSystemApp(PackageInfo pInfo) {
            return (pInfo.applicationInfo.flags & 1) != 0;
        }
    }

    /**
     * Called by the adapter when a row is ticked. The select-all box is checked only when the
     * selection size equals the full list size.
     */
    @Override
    public void onAppSelected(String packageName) {
        selectedPackages.add(packageName);
        int selectedPackagesCount = selectedPackages.size();
        updateSelectedCount(selectedPackagesCount);
        if (selectedPackagesCount == this.apps.size()) {
            binding.selectAllCheckBox.setChecked(true);
            allSelected = true;
        }
    }

    /**
     * Removes only the first matching entry, as ArrayList.remove(Object) does; any count below the
     * list size unchecks select-all.
     */
    @Override
    public void onAppUnselected(String packageName) {
        selectedPackages.remove(packageName);
        int selectedPackagesCount = selectedPackages.size();
        updateSelectedCount(selectedPackagesCount);
        if (selectedPackagesCount < this.apps.size()) {
            binding.selectAllCheckBox.setChecked(false);
            allSelected = false;
        }
    }

    /**
     * A positive count is formatted into the uninstall label, so 3 selected yields the "uninstall
     * selected" text with 3. Zero or less shows the none-selected text.
     */
    public void updateSelectedCount(int count) {
        if (count > 0) {
            binding.uninstallButton.setText(String.format(getString(R.string.app_manager_uninstall_selected).toString(), count));
        } else {
            binding.uninstallButton.setText(getString(R.string.app_manager_uninstall_none_selected).toString());
        }
    }

    /**
     * Asks the system uninstaller to remove one package and to return a result. Request code 41231
     * ties the reply to onActivityResult.
     */
    public void uninstallPackage(String packageName) {
        Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
        intent.setData(Uri.parse("package:" + packageName));
        intent.putExtra("android.intent.extra.RETURN_RESULT", true);
        startActivityForResultLogged(this, intent, 41231);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of -1 is Activity.RESULT_OK, meaning the uninstall went through, which
        // loads the next interstitial. The list is reloaded whether or not it succeeded.
        if (requestCode == 41231) {
            Log.d(TAG,"onActivityResult " + resultCode);
            if (resultCode == -1) {
                adManager.loadInterstitial("app_manager", AdUnits.INSTANCE.getAdConfig(), "AppManager_Interstitial", 0, 0);
            }
            reloadApps();
        }
    }

    /**
     * Stops any pending load when the screen is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad service created in onCreate.
        adManager.destroy();
    }

    @Override
    public void onBackPressed() {
        // Returns to an existing MainActivity instance, clearing activities above it rather than
        // stacking a new one, then closes this screen.
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityLogged(this, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow is handled the same way as the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void hideBanner() {
        FeatureManager.INSTANCE.getListener();
        binding.promoBanner.setVisibility(View.GONE);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Log.e("onQueryTextSubmit", query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Keeps apps whose name contains the query, ignoring case. An empty query matches every
        // app, because contains("") is true.
        ArrayList<AppItem> filterdNames = new ArrayList();
        for (int i = 0; i < this.apps.size(); i++) {
            if (this.apps.get(i).getName().toLowerCase().contains(newText.toLowerCase())) {
                filterdNames.add(this.apps.get(i));
            }
        }
        // A new adapter over the filtered copy is set; the full apps list itself is left
        // unchanged.
        AppListAdapter adp = new AppListAdapter(this, this, filterdNames);
        this.binding.appsRecyclerView.setAdapter(adp);
        adp.notifyDataSetChanged();
        return false;
    }

    /**
     * Logs the uninstall event and shows whatever interstitial the ad service has loaded, once per
     * uninstall press.
     */
    public void startUninstall() {
        AdEventTracker.logEvent(this, "AppManager_Uninstall");
        this.adManager.showInterstitial();
    }

    /**
     * Writes a log line, then starts the activity; a null intent returns without starting
     * anything.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * Writes a log line, then calls startActivityForResult with the given request code. A null
     * intent does nothing, so no result comes back for it.
     */
    public static void startActivityForResultLogged(ComponentActivity componentActivity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        componentActivity.startActivityForResult(intent, i);
    }

    @Override
    public void onAdInfo(AdInfo event) {}

}
