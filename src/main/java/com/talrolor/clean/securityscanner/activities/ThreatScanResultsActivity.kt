/*
 * Shows the list of detected threats, lets the user open one in a detail fragment, dismiss threats
 * one at a time or resolve them all, and leaves through a result notification once none remain.
 * onCreate wires the toolbar, ad service, back-stack listener, recycler and threat observer in
 * that order, so the adapter exists before the first list arrives. The view model owns the threat
 * list and count. The detailOpened flag decides whether a dismissal shows an interstitial, whose
 * callback then runs finishIfEmpty, or runs finishIfEmpty directly.
 */
package com.talrolor.clean.securityscanner.activities

import adservice.AdService
import notification.ResultNotificationBuilder
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.feature.AdUnits
import app.feature.FeatureCard
import databinding.ThreatScanBinding
import databinding.ToolbarBinding
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import com.talrolor.clean.securityscanner.fragments.ResolveProblemDetailsFragment
import adapters.ThreatAdapter
import threat.Threat
import android.content.Intent
import android.os.Bundle
import android.view.View
import org.zakariya.stickyheaders.StickyHeaderLayoutManager
import unnamed.ThreatViewModel
import unnamed.ThreatViewModelFactory

class ThreatScanResultsActivity : AppCompatActivity() {
    private lateinit var binding: ThreatScanBinding
    private lateinit var adapter: ThreatAdapter
    private lateinit var adService: AdService
    private lateinit var toolbarBinding: ToolbarBinding
    /**
     * Set to true when a detail opens and reset after each dismissal, so only the first dismissal
     * after showProblemDetail shows an interstitial.
     */
    private var detailOpened = false

    private val viewModel: ThreatViewModel by viewModels {
        ThreatViewModelFactory(applicationContext)
    }

    private fun finishIfEmpty() {
        // showResultScreen posts a notification and finishes, so this does nothing while any
        // threat remains.
        if (viewModel.threatCount == 0) showResultScreen()
    }

    private fun initAdService() {
        // The ad callback closes the screen once no threats are left
        adService = AdService(this, false) { finishIfEmpty() }
    }

    private fun setupRecycler() {
        adapter = ThreatAdapter(this, ArrayList()).apply {
            setOnThreatClickListener { threat, _, _ ->
                showProblemDetail(threat)
            }
        }
        binding.threatsList.adapter = adapter
        binding.threatsList.layoutManager = StickyHeaderLayoutManager()
    }

    private fun observeBackStack() {
        supportFragmentManager.addOnBackStackChangedListener { updateBackStackVisibility() }
    }

    private fun updateBackStackVisibility() {
        // The list is hidden while a detail fragment is on the back stack: a count of 1 gives
        // GONE, and popping back to 0 gives VISIBLE.
        binding.listContainer.visibility = if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbarBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_back)
            setDisplayShowTitleEnabled(false)
        }

        toolbarBinding.toolbarTitle.setText(R.string.threats)
        toolbarBinding.toolbar.setNavigationOnClickListener { handleBack() }
        binding.resolveAllButton.setOnClickListener { resolveAllAndFinish() }
    }

    private fun observeThreats() {
        viewModel.threats.observe(this) { threats -> updateList(threats) }
    }

    private fun handleBack() {
        // With no detail open, back returns to MainActivity. CLEAR_TOP with SINGLE_TOP reuses an
        // existing MainActivity instance instead of stacking a new one. Otherwise back only pops
        // the detail.
        if (supportFragmentManager.backStackEntryCount == 0) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private fun showProblemDetail(threat: Threat) {
        viewModel.selectThreat(threat)
        detailOpened = true
        adService.preloadInterstitial()

        // An existing fragment under the tag is reused, otherwise a new one is created. The
        // selected threat is stored in the view model before this.
        val fragment = supportFragmentManager
            .findFragmentByTag("PROBLEM_DETAIL") as? ResolveProblemDetailsFragment
            ?: ResolveProblemDetailsFragment()

        // With allowStateLoss, the commit still runs after the state has been saved, but the
        // transaction may be lost if the activity is restored.
        supportFragmentManager.commit(allowStateLoss = true) {
            setCustomAnimations(
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right,
                android.R.anim.slide_in_left,
                android.R.anim.slide_out_right
            )

            replace(
                R.id.threatDetailContainer,
                fragment,
                "PROBLEM_DETAIL"
            )

            // With the back-stack entry, back pops to the list, and the back-stack listener shows
            // the list again.
            addToBackStack("PROBLEM_DETAIL")
        }
    }

    private fun showResultScreen() {
        ResultNotificationBuilder(
            this.applicationContext, MainActivity::class.java.name, FeatureCard.SECURITYSCANNER.key,
            getString(R.string.threat_scan_title), getString(R.string.threat_permission_clear),
            "threats_scan",
            "ThreatsScan_FinalScreen"
        ).apply {
            setAutoCancel(true)
            setColor(R.color.threats_accent)
            show()
        }
        // Finishes right after posting, so the notification is the only result the user sees.
        finish()
    }

    private fun resolveAllAndFinish() {
        // The view model is cleared before leaving, so no threats are kept once the user resolves
        // them all.
        viewModel.clearThreats()
        showResultScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // adService is lateinit, so this needs initAdService to have run in onCreate.
        adService.destroy()
    }

    private fun updateCountText(count: Int) {
        binding.threatsCountText.text = getString(R.string.t_threats, count)
    }

    private fun updateList(threats: List<Threat>) {
        // The count follows the observed list size here, while dismissals read
        // viewModel.threatCount.
        updateCountText(threats.size)
        adapter.submitList(threats)
    }

    override fun onBackPressed() {
        handleBack()
    }

    fun onThreatDismissed(threat: Threat) {
        // The count is refreshed right away, since the observer may update the list separately.
        viewModel.removeThreat(threat)
        updateCountText(viewModel.threatCount)
        // Returning from a detail view shows an interstitial; its callback checks for an empty list
        if (detailOpened) {
            adService.showInterstitial(
                "threats_scan",
                AdUnits.interstitialUnit(),
                "ThreatsReturnToList_Interstitial",
                0, 0
            )
        } else {
            finishIfEmpty()
        }
        detailOpened = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThreatScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is an included layout bound from its own view id. It must be bound before
        // setupToolbar uses toolbarBinding.
        toolbarBinding = ToolbarBinding.bind(binding.root.findViewById<View>(R.id.threats_toolbar))

        setupToolbar()
        initAdService()
        observeBackStack()
        setupRecycler()
        observeThreats()
    }

    companion object
}
