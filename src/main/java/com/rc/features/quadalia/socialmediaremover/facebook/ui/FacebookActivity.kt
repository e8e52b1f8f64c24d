/*
 * Adapts BaseScanActivity to the Facebook cleaner. setupLayout puts a FacebookLoginViewModel into
 * the inherited viewModel. setupRecyclerView shows the inherited listAdapter as a vertical list.
 * The screen name comes from FacebookRemover and the icons from FacebookFeature. Tapping a row
 * asks for confirmation before any of its files are deleted.
 */
package com.rc.features.quadalia.socialmediaremover.facebook.ui

import facebookremover.FacebookRemover
import remover.Remover
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.FacebookLoginViewModel
import app.scan.state.BaseScanActivity
import feature.FacebookFeature
import com.rc.features.quadalia.R
import delegates.DiffItem
import quadalia.TrashViewItem

class FacebookActivity : BaseScanActivity() {

    override val adConfig: Remover = FacebookRemover
    override fun setupLayout() {
        // ViewModelProvider scopes the instance to this activity, so after a rotation the same
        // view model is returned instead of a fresh one.
        viewModel = ViewModelProvider(this)[FacebookLoginViewModel::class.java]
    }

    /**
     * The body is empty, so this subclass starts no scan through this hook.
     */
    override fun requestScan(){}

    override fun onItemClicked(item: TrashViewItem) {
        // Nothing is deleted without an explicit yes. The negative button only dismisses the
        // dialog. The positive button hands item.trashFiles to viewModel.deleteTrash and then
        // closes the dialog.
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
        return FacebookFeature.appIcon
    }

    override val appIcon: Int? get() {
        return FacebookFeature.icon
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
