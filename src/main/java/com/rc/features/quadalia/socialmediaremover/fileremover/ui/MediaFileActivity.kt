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
import listitem.DiffItem
import trash.TrashModel

class MediaFileActivity : BaseScanActivity() {

    override val config: Remover = ScanStrategy

    /**
     * Activity-scoped view model. onItemClicked casts getViewModel() to MediaFileViewModel, so a
     * different class here throws ClassCastException when deletion is confirmed.
     */
    override fun setup() {
        setViewModel(ViewModelProvider(this)[MediaFileViewModel::class.java])
    }

    override fun requestScan(){}

    override fun onItemClicked(item: TrashModel) {
        // The whole item.files list is deleted, and only after Yes. No dismisses the dialog and
        // keeps every file.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.media_remover_delete_trash_question))
            .setMessage(getString(R.string.media_remover_trash_delete_warning))
            .setNegativeButton(getString(R.string.media_remover_no)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.media_remover_yes)) { dialog, _ ->
                (getViewModel() as MediaFileViewModel).deleteTrash(item.files)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun getIconRes(): Int {
        return MediaFileFeature.appIcon
    }

    override fun getAppIcon(): Int? {
        return MediaFileFeature.icon
    }

    override fun getAppName(): String {
        return MediaFileFeature.textLogo.label
    }


    override fun onItemSelected(item: DiffItem) {
        super.onItemDetail(item)
    }
    override fun setupRecycler() {
        // A default LinearLayoutManager shows the list vertically, one item per row.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }
    }
}
