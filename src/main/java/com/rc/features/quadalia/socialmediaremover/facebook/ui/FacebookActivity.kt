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
import listitem.DiffItem
import trash.TrashModel

class FacebookActivity : BaseScanActivity() {

    override val config: Remover = FacebookRemover
    /**
     * Activity-scoped view model. The delete dialog casts getViewModel() back to
     * FacebookLoginViewModel, so registering another class here fails there with
     * ClassCastException.
     */
    override fun setup() {
        setViewModel(ViewModelProvider(this)[FacebookLoginViewModel::class.java])
    }

    override fun requestScan(){}

    override fun onItemClicked(item: TrashModel) {
        // Files are deleted only on Yes, and all of item.files go together. No just closes the
        // dialog and deletes nothing.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.media_remover_delete_trash_question))
            .setMessage(getString(R.string.media_remover_trash_delete_warning))
            .setNegativeButton(getString(R.string.media_remover_no)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.media_remover_yes)) { dialog, _ ->
                (getViewModel() as FacebookLoginViewModel).deleteTrash(item.files)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun getIconRes(): Int {
        return FacebookFeature.appIcon
    }

    override fun getAppIcon(): Int? {
        return FacebookFeature.icon
    }

    override fun getAppName(): String {
        return FacebookFeature.textLogo.label
    }


    override fun onItemSelected(item: DiffItem) {
        super.onItemDetail(item)
    }
    override fun setupRecycler() {
        // The default LinearLayoutManager shows the results as one vertical list.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }
    }
}
