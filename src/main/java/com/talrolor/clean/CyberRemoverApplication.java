package com.talrolor.clean;

import mediation.ConsentPlatform;
import mediation.MediationPlatform;

import analytics.AdEventTracker;
import mediation.AttributionInfo;
import attribution.DelayedPoster;
import attribution.EventSession;

import bootstrap.BootstrapModule;
import bootstrap.FeatureBootstrap;

import consent.ConsentSetup;

import android.content.Context;
import android.content.res.Resources;
import androidx.multidex.MultiDex;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import redirect.RedirectConfig;

import app.applock.AppLockPreferences;

import com.talrolor.clean.activities.AppReturnActivity;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import lantetix.init.PhotoDuplicateModule;

import features.FeatureManager;
import features.FeatureSession;

import notifications.NotificationSetup;

import app.resources.ResourcesProvider;

import app.resources.ResourceWrapper;

import strings.StringProvider;

import java.util.ArrayList;
import java.util.Collections;

import org.fentavik.SmartManager;

import unnamed.AppManagerFeature;
import unnamed.AssetReader;
import unnamed.ConsentManager;
import unnamed.FeatureIds;
import unnamed.HomeFeature;
import unnamed.SecurityScannerFeature;

public class CyberRemoverApplication extends MultiDexApplication {
    static private boolean fullVersionEnabled;
    static public boolean enabled;

    private void configureFentaVik() {
        AssetReader.init(this);

        SmartManager.isProduction = true;
        SmartManager.analyticsEnabled = true;
        SmartManager.isDebug = true;
        SmartManager.gdprFlag = true;
        SmartManager.autoInit = false;
        SmartManager.sendEnabled = true;
        SmartManager.mediationPlatform = MediationPlatform.MAX;
        
        SmartManager.consentPlatforms = new ConsentPlatform[]{
                ConsentPlatform.ADMOB,
                ConsentPlatform.MAX,
                ConsentPlatform.META,
                ConsentPlatform.FYBER,
                ConsentPlatform.INMOBI,
                ConsentPlatform.MINTEGRAL,
                ConsentPlatform.PANGLE,
                ConsentPlatform.UNITY,
                ConsentPlatform.LIFTOFF,
        };
        SmartManager.defaultEnabled = true;
        SmartManager.mediationNoneSelected = false;
        SmartManager.singularEnabled = false;

        ConsentSetup.apply(this);

        SmartManager.adsRestricted = true;

        SmartManager.init(this);

        SmartManager.enableAppOpen(() -> showAppReturn());

        onAttributionUpdated();
        EventSession.addListener(this::onAttributionUpdated);

        DelayedPoster.post(this::onPaidInstallSet);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }


    synchronized
    public void onPaidInstallSet() {
        Log.d("CyRemover-App", "[@PAND] onAttributionPaidInstallSet");
        AdEventTracker.trackEvent(this,"PaidInstallSet");
        markFullFeatureVersion(false,false);
        fullVersionEnabled = true;
        initConsent();
    }

    @Override
    public Resources getResources() {
        return new ResourceWrapper(super.getResources());
    }

    public void onAttributionUpdated() {
        Log.d("CyRemover-App", "onAttributionUpdated: enter");

        boolean paidInstall = DelayedPoster.isPaidInstall(this);

        if (!EventSession.isAttributionReady(this) && !paidInstall) {
            Log.d("CyRemover-App", "[@PAND] onAttributionUpdated: AttributionInfo NOT ready yet and no paid install info");
            initConsent();
            return;
        }

        Log.d("CyRemover-App", "[@PAND] onAttributionUpdated: AttributionInfo ready");

        AttributionInfo ai = EventSession.getAttributionInfo(this);

        // the install counts as attributed when any attribution field marks it as "pandora"
        boolean fromAttribution = EventSession.isAttributionReady(this)
                && (EventSession.hasCampaign(this, "pandora")
                || "pandora".equals(ai.utm_content)
                || "pandora".equals(ai.utm_medium)
                || "pandora".equals(ai.utm_term)
                || EventSession.hasPaidInstall(this)
        );

        if (!fromAttribution && !paidInstall) {
            Log.d("CyRemover-App", "[@PAND] onAttributionUpdated: Disabling full version");
            fullVersionEnabled = false;
        } else {
            Log.d("CyRemover-App", "[@PAND] onAttributionUpdated: Enabling full version");

            markFullFeatureVersion(fromAttribution, paidInstall);
            fullVersionEnabled = true;
        }

        initConsent();
    }

    private void markFullFeatureVersion(boolean fromAttribution, boolean fromPaidInstall) {
        if (!ConsentManager.isAccepted(this)) {
            ConsentManager.accept(this);

            AdEventTracker.logEvent(
                    this,
                    "FullFeatureVersion",
                    (fromAttribution
                            ?
                            (
                                    (fromPaidInstall ? "fromAttributionAndPaidInstall" : "fromAttribution")
                            )
                            :
                            (fromPaidInstall ? "fromPaidInstall" : "fromNone")),
                    "true");
        }
    }

    private void initConsent() {
        initLibraries();

        FeatureSession fs = FeatureSession.INSTANCE;

        fs.setupFeatures(this, FeatureIds.INSTANCE.getHomeIds());

        if (fs.isFeatureUnset(this)) {

            FeatureManager.INSTANCE.setRotationEnabled(this, true);
            FeatureManager.INSTANCE.removeFeatures(Collections.singletonList(HomeFeature.INSTANCE));

        } else {

            FeatureManager.INSTANCE.setRotationEnabled(this, true);
        }

        fs.setActive(this, false);
    }

    private void initLibraries() {
        FeatureManager.INSTANCE.setListener(this, null);

        NotificationSetup.INSTANCE.setup(this, null);
        BootstrapModule.INSTANCE.setup(this, null);
        RedirectConfig.INSTANCE.setup(this, null);
        PhotoDuplicateModule.INSTANCE.setup(this, null);

        initFeatureFlags();

        initTracking();

        ArrayList featuresList = new ArrayList<>();

        featuresList.add(SecurityScannerFeature.INSTANCE);
        featuresList.add(AppManagerFeature.INSTANCE);
        featuresList.add(HomeFeature.INSTANCE);

        FeatureManager.INSTANCE.addFeatures(featuresList);

        FeatureIds fids = FeatureIds.INSTANCE;

        FeatureManager.INSTANCE.applyFeatureOrder(this, fids.getAllIds());
        FeatureManager.INSTANCE.setDisplayMode(this, 2);
        FeatureManager.INSTANCE.setFeatureOrder(this, fids.getDefaultIds());
    }

    private void showAppReturn() {
        AppReturnActivity.Companion.start(this);
    }

    private void initTracking() {
        new AppLockPreferences(this).setOnRandomIcons(true);
    }

    private void initFeatureFlags() {
        FeatureBootstrap fb = new FeatureBootstrap(this, true);

        fb.configure(this, true);
        fb.start(this, true);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/talrolor/clean/CyberRemoverApplication;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        onCreateImpl(this);
    }

    public static void onCreateImpl(CyberRemoverApplication application) {
        application.superOnCreate();

        ResourceWrapper.install(application);

        ResourcesProvider.provider = ResourceWrapper::new;
        StringProvider.provider = ResourceWrapper::new;

        String processname = AssetReader.getProcessName(application);
        if (!application.getPackageName().equals(processname)) {
            //The process name is not the same as package name, so we are not in the main process:
            //give the WebView its own data directory and do not init libraries in this process.
            Log.d("CyRemover-App", "setting data directory suffix to " + processname);
            WebView.setDataDirectorySuffix(processname);
        } else {
            //init third party libraries here
            Log.d("CyRemover-App", "createMainProcess (main process)");
            application.configureFentaVik();
        }
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
