package com.rc.features.quadalia.socialmediaremover.skype.ui

import skyperemover.SkypeRemover
import skypeviewmodel.SkypeViewModel
import remover.Remover
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import feature.SkypeFeature
import com.rc.features.quadalia.R
import listitem.DiffItem
import trash.TrashModel

class SkypeActivity : BaseScanActivity() {

    override val config: Remover = SkypeRemover
    /**
     * Activity-scoped view model. onItemClicked casts getViewModel() to SkypeViewModel, so the two
     * classes must stay the same or confirming a delete throws ClassCastException.
     */
    override fun setup() {
        setViewModel(ViewModelProvider(this)[SkypeViewModel::class.java])
    }

    override fun requestScan(){}

    /**
     * Only Yes triggers deleteTrash, and it gets every path in item.files. No dismisses the dialog
     * with the files untouched.
     */
    override fun onItemClicked(item: TrashModel) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.media_remover_delete_trash_question))
            .setMessage(getString(R.string.media_remover_trash_delete_warning))
            .setNegativeButton(getString(R.string.media_remover_no)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.media_remover_yes)) { dialog, _ ->
                (getViewModel() as SkypeViewModel).deleteTrash(item.files)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun getIconRes(): Int {
        return SkypeFeature.appIcon
    }

    override fun getAppIcon(): Int? {
        return SkypeFeature.icon
    }

    override fun getAppName(): String {
        return SkypeFeature.textLogo.label
    }


    override fun onItemSelected(item: DiffItem) {
        super.onItemDetail(item)
    }
    override fun setupRecycler() {
        // A default LinearLayoutManager shows entries as a single vertical list.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }
    }
}
