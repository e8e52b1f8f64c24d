/*
 * WhatsApp screen built on BaseScanActivity. It provides WhatsAppScanViewModel, the WhatsApp
 * icons, and the name and ad settings taken from WhatsAppDefaults. It lists results in a vertical
 * RecyclerView backed by the inherited listAdapter, opens the shared detail view when an item is
 * selected, and asks for confirmation before deleting a tapped trash item.
 */
package com.rc.features.quadalia.socialmediaremover.whatsapp.ui

import remover.Remover
import whatsappremover.WhatsAppDefaults
import whatsappscan.WhatsAppScanViewModel
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import appinfo.WhatsAppInfo
import com.rc.features.quadalia.R
import delegates.DiffItem
import quadalia.TrashViewItem

class WhatsAppActivity : BaseScanActivity() {
    private val config: Remover = WhatsAppDefaults

    override fun setupLayout() {
        // The view model is scoped to this activity by ViewModelProvider, so it outlives
        // configuration changes and is reused on recreation.
        viewModel = ViewModelProvider(this)[WhatsAppScanViewModel::class.java]
    }

    override fun requestScan() {
    }

    override fun onItemClicked(item: TrashViewItem) {

        // Deletion happens only on the positive button, which hands the item's trashFiles to
        // deleteTrash and then dismisses. Choosing the negative button closes the dialog without
        // touching any files.
        val dialog = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.media_remover_delete_trash_question))
            setMessage(getString(R.string.media_remover_trash_delete_warning))
            setNegativeButton(getString(R.string.media_remover_no)) { dialog, _ ->
                dialog.dismiss()
            }
            setPositiveButton(getString(R.string.media_remover_yes)) { dialog, _ ->
                viewModel.deleteTrash(item.trashFiles)
                dialog.dismiss()
            }

        }.create()
        dialog.show()
    }

    override val iconRes: Int = WhatsAppInfo.appIcon
    override val appIcon: Int? = WhatsAppInfo.icon
    /**
     * The name shown and the ad configuration are read from the same WhatsAppDefaults object
     * stored in config.
     */
    override val appName: String = config.applicationName

    override val adConfig: Remover = config

    override fun onItemSelected(item: DiffItem) {
        super.openDetailFor(item)
    }

    override fun setupRecyclerView() {
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(this@WhatsAppActivity)
            adapter = listAdapter
        }
    }
}
