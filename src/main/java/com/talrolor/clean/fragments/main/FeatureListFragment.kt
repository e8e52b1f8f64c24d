/*
 * Builds the grouped feature list on the main screen: a core group, a tools group and, when any
 * registry entry qualifies, a group of installed features. Group titles are string resource ids
 * kept in groupTitles, and groupItems maps each title id to that group's items. The adapter is
 * created in onViewCreated, then onResume rebuilds the groups, hands both collections to the
 * adapter and expands every group. While the fragment is resumed, one refresh runnable is
 * registered with EventSession and DelayedPoster, and onPause removes it again.
 */
package com.talrolor.clean.fragments.main

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import adapter.FeatureListAdapter
import databinding.FeatureListBinding
import feature.MediaFileFeature as FeatureItemA
import com.talrolor.clean.R
import com.talrolor.clean.activities.MainActivity
import coreitems.FeatureItemC
import attribution.DelayedPoster
import attribution.EventSession
import permissions.FeatureRouter
import registry.FeatureRegistry
import app.feature.FeatureCard
import lantetix.init.PhotoDuplicateFeature
import feature.FeatureItemF
import unnamed.AppManagerFeature
import unnamed.SecurityScannerFeature

class FeatureListFragment : Fragment() {
    private lateinit var binding: FeatureListBinding
    private val tag: String = "CyRemover_FeatureList"
    private val groupTitles = mutableListOf<Int>()
    /**
     * Keyed by the title resource id, not by group position.
     */
    private val groupItems = hashMapOf<Int, List<Any>>()
    private var adapter: FeatureListAdapter? = null
    /**
     * Held as a single instance so that removeListener in onPause receives the same object that
     * was passed to addListener.
     */
    private val refreshListener = Runnable { rebuildGroups() }

    private fun rebuildGroups() {
        // Both collections are cleared first, so repeated rebuilds from onResume or the listeners
        // never duplicate groups.
        groupTitles.clear()
        groupItems.clear()

        groupTitles.add(R.string.main_wrkd_core_header)
        // Positions 0 and 1 are filled first, so the index lookups match the ids just added; the
        // installed group, when present, lands at index 2.
        groupItems[groupTitles[0]] = coreFeatures()

        groupTitles.add(R.string.main_wrkd_tools_header)
        groupItems[groupTitles[1]] = toolFeatures()

        val installed = installedFeatures()
        if (installed.isNotEmpty()) {
            groupTitles.add(R.string.main_wrkd_iu_header)
            groupItems[groupTitles[2]] = installed
        }
    }

    private fun coreFeatures(): MutableList<Any> {
        val items = mutableListOf<Any>()
        items.add(SecurityScannerFeature)
        items.add(AppManagerFeature)
        items.add(FeatureItemF)
        items.add(FeatureItemC)
        return items
    }

    private fun toolFeatures(): MutableList<Any> {
        val items = mutableListOf<Any>()
        items.add(FeatureItemA)
        items.add(PhotoDuplicateFeature)
        return items
    }

    private fun installedFeatures(): MutableList<Any> {
        val items = mutableListOf<Any>()
        // Without an attached context no entry can be checked, so the list comes back empty and
        // the installed group is left out.
        val ctx = context ?: return items
        for (slot in FeatureRegistry.getAll()) {
            // The media remover entry is skipped even when enabled; any other entry is listed only
            // if isEnabled reports true for this context.
            if (slot.id != FeatureCard.MEDIA_REMOVER.key &&
                slot.isEnabled(ctx)
            ) {
                items.add(slot)
            }
        }
        return items
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(tag, "onCreate FeatureListFragment")
        binding = FeatureListBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only when there is at least one result and the first is not denied; an empty
        // result array is ignored.
        if (grantResults.size > 0 && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            FeatureRouter.handlePermissionResult(
                context,
                "trigger", MainActivity::class.java.name,
                requestCode, permissions, grantResults,
                this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "onResume FeatureListFragment")
        rebuildGroups()
        EventSession.addListener(refreshListener)
        DelayedPoster.addListener(refreshListener)
        adapter?.setData(groupTitles, groupItems)
        // Expands every current group, for example indices 0, 1 and 2 when the installed group was
        // added.
        for (index in 0..<groupTitles.size) {
            binding.featureList.expandGroup(index)
        }
    }

    override fun onPause() {
        super.onPause()
        EventSession.removeListener(refreshListener)
        DelayedPoster.removeListener(refreshListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no context the adapter stays null, and the list is then given a null adapter.
        context?.let {
            adapter = FeatureListAdapter(
                it,
                "FeatureList",
                MainActivity::class.java.name,
                this
            )
        }
        binding.featureList.apply {
            setAdapter(this@FeatureListFragment.adapter)
            setGroupIndicator(null)
            dividerHeight = 0
        }
    }
}
