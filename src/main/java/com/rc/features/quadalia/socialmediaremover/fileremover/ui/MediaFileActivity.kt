/*
 * Adapts BaseScanActivity to the general media-file cleaner. setupLayout puts a MediaFileViewModel
 * into the inherited viewModel. setupRecyclerView shows the inherited listAdapter as a vertical
 * list. The screen name comes from ScanStrategy and the icons from MediaFileFeature. Tapping a row
 * asks for confirmation before any of its files are deleted.
 */
package com.rc.features.quadalia.socialmediaremover.fileremover.ui

import mediafileremover.ScanStrategy
import remover.Remover
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import feature.MediaFileFeature
import com.rc.features.quadalia.R
import mediafileviewmodel.MediaFileViewModel
import delegates.DiffItem
import quadalia.TrashViewItem

class MediaFileActivity : BaseScanActivity() {

    /**
     * The same ScanStrategy value also supplies appName below, so the title shown follows whatever
     * this field holds.
     */
    override val adConfig: Remover = ScanStrategy

    override fun setupLayout() {
        // ViewModelProvider scopes the instance to this activity, so a configuration change reuses
        // the existing view model.
        viewModel = ViewModelProvider(this)[MediaFileViewModel::class.java]
    }

    /**
     * The body is empty, so this subclass starts no scan through this hook.
     */
    override fun requestScan(){}

    override fun onItemClicked(item: TrashViewItem) {
        // Deletion waits for an explicit yes. The negative button only dismisses the dialog. The
        // positive button passes item.trashFiles to viewModel.deleteTrash and then dismisses it.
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
        return MediaFileFeature.appIcon
    }

    override val appIcon: Int? get() {
        return MediaFileFeature.icon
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
