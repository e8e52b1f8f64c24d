/*
 * Viber screen built on BaseScanActivity. It supplies ViberScanViewModel, the Viber icons, and the
 * display name and ad config from ViberDefaults. Results are shown in a vertical RecyclerView
 * using the inherited listAdapter, and selecting an item opens the shared detail view. Tapping a
 * trash item first asks the user to confirm before any files are removed.
 */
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
import delegates.DiffItem
import quadalia.TrashViewItem

class ViberRemoverActivity : BaseScanActivity() {
    private val config: Remover = ViberDefaults

    override fun setupLayout() {
        // The provider keys the view model to this activity, so a recreated activity gets the same
        // ViberScanViewModel back.
        viewModel = ViewModelProvider(this)[ViberScanViewModel::class.java]
    }

    override fun requestScan() {
    }

    override fun onItemClicked(item: TrashViewItem) {
        // Only the positive button deletes, by passing this item's trashFiles to the view model's
        // deleteTrash and then dismissing. The negative button just closes the dialog and leaves
        // the files in place.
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

    override val iconRes: Int = ViberInfo.appIcon
    override val appIcon: Int? = ViberInfo.icon
    /**
     * appName and adConfig both come from the single ViberDefaults object held in config.
     */
    override val appName: String = config.applicationName

    override val adConfig: Remover = config

    override fun onItemSelected(item: DiffItem) {
        super.openDetailFor(item)
    }

    override fun setupRecyclerView() {
        binding.rvData.apply {
            layoutManager = LinearLayoutManager(this@ViberRemoverActivity)
            adapter = listAdapter
        }
    }
}
