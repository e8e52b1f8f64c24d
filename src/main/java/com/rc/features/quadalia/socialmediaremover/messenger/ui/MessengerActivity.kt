/*
 * Adapts BaseScanActivity to the Messenger cleaner. setupLayout puts a MessengerViewModel into the
 * inherited viewModel. setupRecyclerView shows the inherited listAdapter as a vertical list. The
 * name comes from MessengerRemover and the icons from MessengerFeature. Tapping a row asks for
 * confirmation before any of its files are deleted.
 */
package com.rc.features.quadalia.socialmediaremover.messenger.ui

import messengerremover.MessengerRemover
import messengerviewmodel.MessengerViewModel
import remover.Remover
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import com.rc.features.quadalia.R
import delegates.DiffItem
import quadalia.TrashViewItem
import messengerfeature.MessengerFeature

class MessengerActivity : BaseScanActivity() {

    /**
     * MessengerRemover also supplies appName below through its applicationName, so this one value
     * sets the screen title.
     */
    override val adConfig: Remover = MessengerRemover
    override fun setupLayout() {
        // ViewModelProvider scopes the instance to this activity, so a configuration change reuses
        // it instead of recreating it.
        viewModel = ViewModelProvider(this)[MessengerViewModel::class.java]
    }

    /**
     * The body is empty, so this subclass starts no scan through this hook.
     */
    override fun requestScan(){}

    override fun onItemClicked(item: TrashViewItem) {
        // Deletion waits for an explicit yes. The negative button only dismisses the dialog. The
        // positive button passes item.trashFiles to viewModel.deleteTrash and then closes it.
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
        return MessengerFeature.appIcon
    }

    override val appIcon: Int? get() {
        return MessengerFeature.icon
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
