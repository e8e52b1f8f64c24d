/*
 * Adapts BaseScanActivity to the Skype cleaner. setupLayout puts a SkypeViewModel into the
 * inherited viewModel. setupRecyclerView shows the inherited listAdapter as a vertical list. The
 * name comes from SkypeRemover and the icons from SkypeFeature. Tapping a row asks for
 * confirmation before any of its files are deleted.
 */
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
import delegates.DiffItem
import quadalia.TrashViewItem

class SkypeActivity : BaseScanActivity() {

    override val adConfig: Remover = SkypeRemover
    override fun setupLayout() {
        // ViewModelProvider keeps one instance per activity, so after a rotation the same view
        // model is returned.
        viewModel = ViewModelProvider(this)[SkypeViewModel::class.java]
    }

    /**
     * The body is empty, so this subclass starts no scan through this hook.
     */
    override fun requestScan(){}

    override fun onItemClicked(item: TrashViewItem) {
        // Only the positive button deletes. It hands item.trashFiles to viewModel.deleteTrash and
        // then dismisses the dialog. The negative button only closes it.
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
        return SkypeFeature.appIcon
    }

    override val appIcon: Int? get() {
        return SkypeFeature.icon
    }

    override val appName: String get() {
        return adConfig.applicationName
    }


    override fun onItemSelected(item: DiffItem) {
        // A selection goes straight to the base class's detail screen for that item.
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
