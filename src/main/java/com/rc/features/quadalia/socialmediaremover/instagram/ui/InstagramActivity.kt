/*
 * Adapts BaseScanActivity to the Instagram cleaner. setupLayout obtains an InstagramFeature
 * instance through ViewModelProvider and stores it in the inherited viewModel. setupRecyclerView
 * shows the inherited listAdapter as a vertical list. The name comes from InstagramRemover and the
 * icons from InstagramFeatureItem. Tapping a row asks for confirmation before any of its files are
 * deleted.
 */
package com.rc.features.quadalia.socialmediaremover.instagram.ui

import instagramremover.InstagramRemover
import remover.Remover
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import feature.InstagramFeatureItem
import com.rc.features.quadalia.R
import delegates.DiffItem
import instagram.InstagramFeature
import quadalia.TrashViewItem

class InstagramActivity : BaseScanActivity() {

    override val adConfig: Remover = InstagramRemover
    override fun setupLayout() {
        // ViewModelProvider keeps one instance per activity, so a rotation returns the same object
        // rather than creating a new one.
        viewModel = ViewModelProvider(this)[InstagramFeature::class.java]
    }

    /**
     * The body is empty, so this subclass starts no scan through this hook.
     */
    override fun requestScan(){}

    override fun onItemClicked(item: TrashViewItem) {
        // Only the positive button deletes. It hands item.trashFiles to viewModel.deleteTrash and
        // then closes the dialog. The negative button just dismisses it.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.media_remover_delete_trash_question))
            .setMessage(getString(R.string.media_remover_trash_delete_warning))
            .setNegativeButton(getString(R.string.media_remover_no)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.media_remover_yes)) { dialog, _ ->
                viewModel.deleteTrash(item.trashFiles)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override val iconRes: Int get() {
        return InstagramFeatureItem.appIcon
    }

    override val appIcon: Int? get() {
        return InstagramFeatureItem.icon
    }

    override val appName: String get() {
        return adConfig.applicationName
    }


    override fun onItemSelected(item: DiffItem) {
        super.openDetailFor(item)
    }
    override fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvData.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }
    }
}
