package com.rc.features.quadalia.socialmediaremover.messenger.ui

import messengerremover.MessengerRemover
import messengerviewmodel.MessengerViewModel
import remover.Remover
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import com.rc.features.quadalia.R
import listitem.DiffItem
import trash.TrashModel
import messengerfeature.MessengerFeature

class MessengerActivity : BaseScanActivity() {

    override val config: Remover = MessengerRemover
    /**
     * Activity-scoped view model. The confirm handler casts getViewModel() to MessengerViewModel,
     * so the class set here must match or deletion throws ClassCastException.
     */
    override fun setup() {
        setViewModel(ViewModelProvider(this)[MessengerViewModel::class.java])
    }

    override fun requestScan(){}

    /**
     * The destructive step is behind a Yes/No prompt. Only Yes deletes, and it deletes all of
     * item.files. No changes nothing.
     */
    override fun onItemClicked(item: TrashModel) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.media_remover_delete_trash_question))
            .setMessage(getString(R.string.media_remover_trash_delete_warning))
            .setNegativeButton(getString(R.string.media_remover_no)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.media_remover_yes)) { dialog, _ ->
                (getViewModel() as MessengerViewModel).deleteTrash(item.files)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun getIconRes(): Int {
        return MessengerFeature.appIcon
    }

    override fun getAppIcon(): Int? {
        return MessengerFeature.icon
    }

    override fun getAppName(): String {
        return MessengerFeature.textLogo.label
    }


    override fun onItemSelected(item: DiffItem) {
        super.onItemDetail(item)
    }
    override fun setupRecycler() {
        // A default LinearLayoutManager shows results as one vertical list.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }
    }
}
