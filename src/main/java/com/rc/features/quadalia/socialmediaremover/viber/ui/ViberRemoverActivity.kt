package com.rc.features.quadalia.socialmediaremover.viber.ui

import remover.Remover
import viberremover.ViberDefaults
import viberscan.ViberScanViewModel
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import appinfo.ViberInfo
import com.rc.features.quadalia.R
import diff.DiffItem
import quadalia.TrashViewItem

class ViberRemoverActivity : BaseScanActivity() {
    private val config: Remover = ViberDefaults

    override fun setupLayout() {
        // Scoped to this activity, so the view model and any scan state it holds survive
        // configuration changes.
        viewModel = ViewModelProvider(this)[ViberScanViewModel::class.java]
    }

    override fun requestScan() {
    }

    /**
     * Asks for confirmation first; trash files are deleted only from the yes handler, so choosing
     * no or dismissing leaves them untouched.
     */
    override fun onItemClicked(item: TrashViewItem) {
        val dialog = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.media_remover_delete_trash_question))
            e(getString(R.string.media_remover_trash_delete_warning))
            g(getString(R.string.media_remover_no)) { dialog, _ ->
                dialog.dismiss()
            }
            // The cast assumes setupLayout assigned a ViberScanViewModel; any other view model
            // type throws ClassCastException here.
            j(getString(R.string.media_remover_yes)) { dialog, _ ->
                (viewModel as ViberScanViewModel).deleteTrash(item.trashFiles)
                dialog.dismiss()
            }

        }.create()
        dialog.show()
    }

    override fun getIconRes(): Int = ViberInfo.getIconRes()
    override fun getAppIcon(): Int? = ViberInfo.getIcon()
    override fun getAppName(): String = ViberInfo.getApp().getDisplayName()

    override fun getAdConfig(): Remover = config

    override fun onItemSelected(item: DiffItem) {
        super.openDetail(item)
    }

    override fun setupRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ViberRemoverActivity)
            adapter = listAdapter
        }
    }
}
