/*
 * Hosts the main screen: a ViewPager with tabs, a toolbar tied to a navigation drawer fragment,
 * and a consent manager. onCreate inflates the binding and then runs its setup steps, which all
 * rely on the inflated views. If the intent carries a "launch_feature" extra, the matching feature
 * from FeatureManager is shown. getResources hands out all resources through ResourcesWrapper, and
 * the AppLovin mediation debugger opens when CyberRemoverApplication.enabled is set.
 */
package com.talrolor.clean.activities

import adapters.MainPagerAdapter
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import databinding.ActivityMainBinding
import com.applovin.sdk.AppLovinSdk
import com.talrolor.clean.CyberRemoverApplication
import com.talrolor.clean.R
import com.talrolor.clean.fragments.main.FeatureListFragment
import com.talrolor.clean.fragments.main.HomeFragment
import com.talrolor.clean.fragments.main.NavigationDrawerFragment
import com.talrolor.clean.notificationtoolbar.rework.ToolbarSettings
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import features.FeatureManager
import app.resources.ResourceWrapper as ResourcesWrapper
import unnamed.ConsentManager

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    /**
     * The intent is read on first access, not at construction; missing extras or key give "",
     * which showFavoritesBar treats as no feature.
     */
    private val launchFeature: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) {
        intent.extras?.getString("launch_feature") ?: ""
    }

    private val fragmentManager = supportFragmentManager
    private val homeFragment: Fragment = HomeFragment()
    private val featureListFragment: Fragment = FeatureListFragment()
    private var currentFragment = homeFragment

    private lateinit var consentManager: ConsentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These run after setContentView because each uses views or fragments from the inflated
        // layout.
        setupTabs()
        setupToolbar()
        setupConsent()
        initNotificationToolbar()
        showFavoritesBar()

        if (CyberRemoverApplication.enabled) {
            AppLovinSdk.getInstance(this).showMediationDebugger()
        }
    }

    private fun initNotificationToolbar() {
        ToolbarSettings.scheduleAutoStart(this)
    }

    override fun onResume() {
        super.onResume()
        onResumeHook()
    }

    private fun onResumeHook() {
    }

    private fun showFavoritesBar() {
        // A blank id skips the lookup; an id FeatureManager does not know gives null and nothing
        // is shown.
        if (!getLaunchFeature().isBlank()) {
            val feature = FeatureManager.getFeatureById(getLaunchFeature())
            feature?.show(this, "FavoritesBar", MainActivity::class.java.name, this)
        }
    }

    private fun getLaunchFeature(): String {
        return launchFeature.value
    }

    private fun setupTabs() {
        val adapter = MainPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false

        val tabLayout = binding.tabLayout
        // The mediator calls configureTab for each page position to set its title.
        val mediator = TabLayoutMediator(
            tabLayout,
            binding.viewPager
        ) { tab, position -> configureTab(tab, position) }
        mediator.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = MainPagerAdapter.getTitle(position)
    }

    private fun setupConsent() {
        consentManager = ConsentManager(this)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.outline_toc_24)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.outline_toc_24)

        // The non-null cast throws if the layout lacks R.id.navigation_drawer or holds another
        // fragment type there.
        val drawerFragment = supportFragmentManager.findFragmentById(R.id.navigation_drawer)
                as NavigationDrawerFragment
        drawerFragment.setupDrawer(binding.rootLayout, binding.toolbar)
    }

    override fun getResources(): Resources {
        // Each call wraps the base resources in a new ResourcesWrapper.
        return ResourcesWrapper(super.getResources())
    }

    companion object
}
