package com.rc.features.quadalia.socialmediaremover.instagram.ui

import instagramremover.InstagramRemover
import remover.Remover
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import feature.InstagramFeatureItem
import com.rc.features.quadalia.R
import listitem.DiffItem
import instagram.InstagramFeature
import trash.TrashModel

class InstagramActivity : BaseScanActivity() {

    override val config: Remover = InstagramRemover
    /**
     * The view model registered here is InstagramFeature. onItemClicked casts getViewModel() to
     * that same class, so changing one without the other throws ClassCastException on delete.
     */
    override fun setup() {
        setViewModel(ViewModelProvider(this)[InstagramFeature::class.java])
    }

    override fun requestScan(){}

    /**
     * Deletion waits for Yes and passes every file in item.files at once. No only dismisses the
     * dialog.
     */
    override fun onItemClicked(item: TrashModel) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.media_remover_delete_trash_question))
            .setMessage(getString(R.string.media_remover_trash_delete_warning))
            .setNegativeButton(getString(R.string.media_remover_no)) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(getString(R.string.media_remover_yes)) { dialog, _ ->
                (getViewModel() as InstagramFeature).deleteTrash(item.files)
                dialog.dismiss()
            }
            .create()
            .show()
    }

    override fun getIconRes(): Int {
        return InstagramFeatureItem.appIcon
    }

    override fun getAppIcon(): Int? {
        return InstagramFeatureItem.icon
    }

    override fun getAppName(): String {
        return InstagramFeatureItem.textLogo.label
    }


    override fun onItemSelected(item: DiffItem) {
        super.onItemDetail(item)
    }
    override fun setupRecycler() {
        // A default LinearLayoutManager shows the list vertically, one row per item.
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }
    }
}
