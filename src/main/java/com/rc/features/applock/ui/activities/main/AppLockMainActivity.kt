/*
 * Shows the app-lock screen: a searchable list of installed apps whose lock flags the user
 * toggles, plus a master switch that turns app locking and its background service on or off.
 * AppLockViewModel supplies the list, the loading state, the unsaved-changes flag and the
 * all-locked flag. The activity observes these, sends row toggles, select-all and the apply tap
 * back to it, and opens a final loading screen once a save succeeds. AppLockPreferences holds the
 * persisted on/off state and the one-time notification prompt flag, and refreshUi redraws the
 * mask, switch, banner and menu from that state.
 */
package com.rc.features.applock.ui.activities.main

import app.activity.BaseActivity
import ads.BannerAdLoader
import app.applock.AppLockPreferences
import app.applock.NotificationPermissionHost
import app.applock.binding.MainActivityBinding
import app.applock.viewmodel.AppLockViewModel
import app.feature.AdUnits
import applock.loader.ServiceController
import applock.ui.adapters.AppLockAdapter
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ferfalk.simplesearchview.SimpleSearchView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.rc.features.applock.R
import com.rc.features.applock.models.CommLockInfo
import com.rc.features.applock.services.AppLockService
import com.rc.features.applock.ui.activities.loading.AppLockLoadingFinalScreen2
import com.rc.features.applock.ui.activities.setting.AppLockSettingActivity
import com.safedk.android.utils.Logger
import navigation.BackNavigation

class AppLockMainActivity : BaseActivity() {

    companion object {
        private const val TAG = "AL_Main"
        private const val PACKAGE_NAME = "com.rc.features.applock"
    }

    private lateinit var viewModel: AppLockViewModel
    /**
     * Created in initViews. Every use goes through a safe call, so code that runs before initViews
     * skips the lock-state logic instead of failing.
     */
    private var appLockManager: AppLockPreferences? = null
    /**
     * Mirrors the select-all checkbox. Both the allLocked observer and onAllItemsToggle write it,
     * and onAllItemsToggle flips this value rather than reading the checkbox.
     */
    private var allItemsChecked: Boolean = false
    private lateinit var binding: MainActivityBinding
    private lateinit var mainAdapter: AppLockAdapter
    private lateinit var appPackageName: String
    /**
     * Registered as a field initializer so registration happens during construction. Activity
     * result launchers must be registered before the activity reaches STARTED.
     */
    private val permissionLauncher = NotificationPermissionHost.registerPermissionLauncher(this) { granted ->
        onPermissionResult(granted)
    }

    /**
     * Receives the return from the system notification settings screen opened by
     * handlePermissionDenied or by NotificationPermissionHost.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSettingsResult(result)
        }

    override fun createContentView(): View? {
        binding = MainActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initListeners() {
        with(binding) {
            // Temporary: updateActionButton replaces this listener each time unsavedChanges emits
            // a non-null value.
            btnApply.setOnClickListener { onLockClick(it) }
            // Removes any checked-change listener, so writes to isChecked from the allLocked
            // observer trigger nothing. User taps are handled only by the click listener below.
            cbSelectAll.setOnCheckedChangeListener(null)
            cbSelectAll.setOnClickListener { onAllItemsToggle(it) }
            layoutNotification.setOnClickListener { onRequestNotificationPermission(it) }
        }
    }

    override fun observeViewModel() {
        // appPackageName is a lateinit set in initViews, so this method must run after initViews
        // or reading it throws.
        viewModel = ViewModelProvider(this).get(AppLockViewModel::class.java)
        viewModel.loadedLockInfos.observe(this) {
            it?.let {
                Log.d(TAG, "call onSuccessAppInfo")
                showAppList(it)
            }
        }
        viewModel.loadLockInfos(appPackageName)

        viewModel.loadingState.observe(this) {
            it?.let { setEmptyState(it) }
        }

        viewModel.unsavedChanges.observe(this) {
            it?.let { updateActionButton(it) }
        }

        viewModel.allLocked.observe(this) {
            Log.d(TAG, "allItems: $it")
            allItemsChecked = it
            binding.cbSelectAll.isChecked = allItemsChecked
        }

        // The flag is reset before navigating so it no longer reads true, which keeps a later
        // delivery of the value from opening the final screen a second time.
        viewModel.saveSuccess.observe(this) { success: Boolean? ->
            success?.let {
                if (success) {
                    viewModel.setSaveSuccess(false)
                    safeStartActivity(this, Intent(this, AppLockLoadingFinalScreen2::class.java))
                }
            }
        }

        // Runs on every call, so the battery-exemption request is shown again each time the app is
        // still not exempt.
        checkBatteryOptimization()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        appLockManager = AppLockPreferences(baseContext)
        with(binding) {
            cbSelectAll.setButtonDrawable(R.drawable.applock_bg_checkbox_lock)
            recyclerView.layoutManager = LinearLayoutManager(this@AppLockMainActivity)
            // Each row toggle reaches the view model through updateLockInfo.
            mainAdapter = AppLockAdapter(applicationContext) { aBoolean: Boolean, lockInfo: CommLockInfo ->
                updateLockInfo(aBoolean, lockInfo)
            }
            recyclerView.adapter = mainAdapter
        }

        appPackageName = this.applicationContext.packageName
        setupSearch()

        setSupportActionBar(binding.toolbar)
        // The non-null assertion holds because setSupportActionBar was just given the toolbar.
        supportActionBar!!.apply {
            setHomeAsUpIndicator(R.drawable.applock_ic_navigation_cancel)
            this.setDisplayHomeAsUpEnabled(true)
            this.setDisplayShowTitleEnabled(true)
        }

        loadBannerAd()
        requestPermissionIfNeeded()
    }

    private fun loadBannerAd() {
        BannerAdLoader(
            this,
            TAG,
            resources.getColor(R.color.transparent),
            AdSize.SMART_BANNER,
            "app_lock",
            AdUnits.applockMain(),
            "AppLockMain_Banner",
        ) { adView ->
            onBannerLoaded(adView)
        }
    }

    private fun onBannerLoaded(adView: AdView?) {
        // A null view means no ad was loaded, and nothing is added to the layout.
        adView ?: return
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.layoutAds.addView(adView, params)
        adView.visibility = View.VISIBLE
    }

    /**
     * If the app is not exempt from battery optimizations, opens the system request for this
     * package. When app lock is on, it then starts AppLockService if it is not already running and
     * calls startAll.
     */
    private fun checkBatteryOptimization() {
        val powerManager = getSystemService((Context.POWER_SERVICE)) as PowerManager
        if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
            val intent = Intent().apply {
                action = android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                data = Uri.parse("package:$packageName")
            }
            safeStartActivity(this, intent)
        }
        appLockManager?.let { appLockManager ->
            if (appLockManager.appLockState) {
                if (!ServiceController.instance().forContext(this).isRunning(AppLockService::class.java)) {
                    ServiceController.instance().forContext(this).start(AppLockService::class.java)
                }
                ServiceController.instance().forContext(this).startAll()
            }
        }
    }

    private fun requestPermissionIfNeeded() {
        appLockManager?.let {
            // Clears the flag right after the request starts, whatever the result. The automatic
            // prompt therefore appears at most once, and later requests come only from tapping
            // layoutNotification.
            if (it.isFirstTimeNotificationRequest) {
                NotificationPermissionHost.requestNotificationPermission(
                    activity = this,
                    permissionLauncher = permissionLauncher,
                    settingsLauncher = settingsLauncher,
                    onPermissionStatusChanged = ::onNotificationPermissionResult
                )
                it.setFirstTimeNotificationRequest(false)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        refreshUi()
        // Attached after refreshUi has set the switch, so that programmatic write does not run
        // onActiveToggleChanged when the screen starts.
        binding.swActivate.setOnCheckedChangeListener { button, isChecked ->
            onActiveToggleChanged(button, isChecked)
        }
    }

    /**
     * Checks in order: an open search view takes the back press first, then unsaved changes ask
     * for confirmation, then the BackNavigation target is launched. Only when none applies does
     * the default behaviour run.
     */
    override fun onBackPressed() {
        if (binding.searchView.onBackPressed()) return
        if (viewModel.hasUnsavedChanges()) {
            val message = getString(R.string.applock_cancel_confirmation)
            val builder = AlertDialog.Builder(this)
            builder.setTitle(getString(R.string.applock_unsaved_confirmation_title))
            builder.setMessage(message)
            builder.setPositiveButton(getString(R.string.applock_yes), ::onConfirmExit)
            builder.setNegativeButton(getString(R.string.applock_no), ::onCancelExit)
            val alertDialog = builder.create()
            alertDialog.show()
        } else {
            if (BackNavigation.targetClassName() != null) {
                // The catch covers failures in building or starting the intent and falls back to
                // the default back behaviour.
                try {
                    val backAppIntent = Intent()
                    backAppIntent.setClassName(applicationContext, BackNavigation.targetClassName()!!)
                    // NEW_TASK together with CLEAR_TASK clears the current task, so the target
                    // becomes its only activity.
                    backAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    safeStartActivity(this, backAppIntent)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.applock_main_menu, menu)

        val item = menu!!.findItem(R.id.action_search)
        binding.searchView.setMenuItem(item)
        // Search is offered only while app lock is on. refreshUi calls invalidateOptionsMenu,
        // which makes this run again after the switch changes.
        item.setVisible(appLockManager?.appLockState ?: false)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_setting) {
            val intent = Intent(this, AppLockSettingActivity::class.java)
            safeStartActivity(this, intent)
            return true
        } else if (id == android.R.id.home) {
            // The home (cancel) icon goes through the same back logic, including the
            // unsaved-changes dialog.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun updateLockInfo(checked: Boolean, lockInfo: CommLockInfo) {
        viewModel.updateLockState(checked, lockInfo)
    }

    /**
     * true means loading: the progress bar is shown and the main layout hidden. INVISIBLE keeps
     * the layout's space, so the screen does not reflow.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.progressBar.visibility = View.VISIBLE
            binding.mainLayout.visibility = View.INVISIBLE
        } else {
            binding.progressBar.visibility = View.INVISIBLE
            binding.mainLayout.visibility = View.VISIBLE
        }
    }

    private fun onNotificationPermissionResult(isEnabled: Boolean) {
        binding.layoutNotification.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }

    /**
     * After a denial, a false rationale flag is treated as the case where no dialog can be shown,
     * so the app notification settings open instead. onSettingsResult re-reads the state when the
     * user returns. Otherwise the banner stays visible.
     */
    private fun handlePermissionDenied(shouldShowRationale: Boolean) {
        if (!shouldShowRationale) {
            val settingsIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            settingsLauncher.launch(settingsIntent)
        } else {
            onNotificationPermissionResult(false)
        }
    }

    /**
     * Installed by updateActionButton as the click handler while there is nothing to save.
     */
    private fun ignoreClick(view: View) {
        // Do nothing
    }

    private fun onConfirmExit(dialog: DialogInterface, id: Int) {
        finish()
    }

    private fun onCancelExit(dialog: DialogInterface, id: Int) {
        dialog.dismiss()
    }

    /**
     * With no unsaved changes, the button gets the inactive drawable and taps are ignored. With
     * changes, taps commit through the view model.
     */
    private fun updateActionButton(enableActive: Boolean) {
        if (enableActive) {
            binding.btnApply.setBackgroundResource(R.drawable.applock_button_rounded_main_active)
            binding.btnApply.setOnClickListener {
                onActionButtonClick(it)
            }
        } else {
            binding.btnApply.setBackgroundResource(R.drawable.applock_button_rounded_main_inactive)
            binding.btnApply.setOnClickListener {
                ignoreClick(it)
            }
        }
    }

    /**
     * Success is reported back through saveSuccess, which opens the final screen.
     */
    private fun onActionButtonClick(view: View) {
        viewModel.commitLockChanges(this)
    }

    private fun onLockClick(view: View) {
        viewModel.commitLockChanges(this)
    }

    /**
     * Example: with allItemsChecked false, the checkbox and the flag become true. The adapter is
     * told directly so the rows redraw at once, and the view model is told so it records the
     * change.
     */
    private fun onAllItemsToggle(view: View) {
        binding.cbSelectAll.isChecked = !allItemsChecked
        allItemsChecked = binding.cbSelectAll.isChecked
        mainAdapter.setAllLocked(allItemsChecked)
        viewModel.setAllLocked(allItemsChecked)
    }

    private fun onRequestNotificationPermission(view: View) {
        NotificationPermissionHost.requestNotificationPermission(
            activity = this,
            permissionLauncher = permissionLauncher,
            settingsLauncher = settingsLauncher,
            onPermissionStatusChanged = ::onNotificationPermissionResult
        )
    }

    private fun onSettingsResult(result: ActivityResult) {
        // The result code is not used. The current notification state is read again, so the banner
        // matches whatever the user chose in settings.
        onNotificationPermissionResult(NotificationPermissionHost.areNotificationsEnabled2(this))
    }

    private fun onPermissionResult(isGranted: Boolean) {
        // Any result other than granted goes to handlePermissionDenied with the system's rationale
        // flag.
        if (isGranted) {
            onNotificationPermissionResult(true)
        } else {
            val shouldShowRationale =
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            handlePermissionDenied(shouldShowRationale)
        }
    }

    /**
     * The persisted state is written first because refreshUi reads it back. Turning lock on stops
     * and restarts AppLockService, so it starts again rather than keeping a running instance.
     */
    private fun onActiveToggleChanged(button: CompoundButton, isChecked: Boolean) {
        appLockManager?.appLockState = isChecked
        if (appLockManager?.appLockState == true) {
            ServiceController.instance().forContext(this).stop(AppLockService::class.java)
            ServiceController.instance().forContext(this).start(AppLockService::class.java)
            ServiceController.instance().forContext(this).startAll()
        } else {
            ServiceController.instance().forContext(this).stop(AppLockService::class.java)
            ServiceController.instance().forContext(this).stopAll()
        }
        refreshUi()
    }

    /**
     * Draws the screen from the persisted lock state. When lock is off, a mask covers the list and
     * swallows touches, and the switch shows unchecked.
     */
    private fun refreshUi() {
        if (appLockManager?.appLockState == true) {
            binding.notActivatedLayout.visibility = View.GONE
            binding.ivMaskScreen.visibility = View.GONE
            binding.swActivate.isChecked = true
            binding.ivMaskScreen.setOnTouchListener(null)
        } else {
            binding.notActivatedLayout.visibility = View.VISIBLE
            binding.ivMaskScreen.visibility = View.VISIBLE
            binding.swActivate.isChecked = false
            binding.ivMaskScreen.isClickable = true
            binding.ivMaskScreen.setOnTouchListener { view: View, motionEvent: MotionEvent ->
                consumeTouch(
                    view,
                    motionEvent
                )
            }
        }

        // If reading the notification state throws, the banner is hidden rather than shown.
        try {
            binding.layoutNotification.visibility =
                if (NotificationPermissionHost.areNotificationsEnabled2(this)) View.GONE else View.VISIBLE
        } catch (exception: Exception) {
            binding.layoutNotification.visibility = View.GONE
        }

        invalidateOptionsMenu()
        // Re-applies the adapter's visible items after a lock-state change.
        mainAdapter.updateVisibleItems()
    }

    // Swallows touches on the mask so the list can't be used while app lock is off
    private fun consumeTouch(view: View?, motionEvent: MotionEvent?): Boolean = true

    private fun showAppList(appInfos: List<CommLockInfo>) {
        Log.d(TAG, "onSuccessAppInfo")
        mainAdapter.submitList(appInfos)
    }

    /**
     * Each query change or submit filters the adapter, and clearing the query restores the visible
     * items. Returning false in these handlers reports that the listener did not consume the
     * event.
     */
    private fun setupSearch() {
        binding.searchView.setOnQueryTextListener(object : SimpleSearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                Log.d(TAG, "QueryTextChange: $newText")
                mainAdapter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                Log.d(TAG, "QuerySubmit: $query")
                mainAdapter.filter(query)
                return false
            }

            override fun onQueryTextCleared(): Boolean {
                mainAdapter.updateVisibleItems()
                return false

            }
        })
        binding.searchView.setKeepQuery(true)
        // Touching the list closes the search view. Returning false leaves the touch unconsumed,
        // so the list still scrolls and handles taps.
        binding.recyclerView.setOnTouchListener { view, motionEvent ->
            onSearchViewTouch(
                view,
                motionEvent
            )
        }
    }

    private fun onSearchViewTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        binding.searchView.closeSearch()
        return false
    }

    /**
     * A null intent returns without starting anything. Exceptions from startActivity are not
     * caught here and reach the caller.
     */
    private fun safeStartActivity(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        context.startActivity(intent ?: return)
    }
}
