/*
 * Telegram screen built on BaseScanActivity. It plugs in TelegramScanViewModel, the Telegram
 * icons, and the name and ad config from TelegramDefaults. Selecting an item opens the shared
 * detail view through openDetailFor, and results appear in a vertical RecyclerView backed by the
 * inherited listAdapter.
 */
package com.rc.features.quadalia.socialmediaremover.telegram.ui

import remover.Remover
import telegramremover.TelegramDefaults
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.scan.state.BaseScanActivity
import appinfo.TelegramInfo
import delegates.DiffItem
import quadalia.TrashViewItem
import telegramscan.TelegramScanViewModel

class TelegramActivity : BaseScanActivity() {

    /**
     * One Remover object feeds both appName and adConfig, so the two always describe the same app.
     */
    private val config: Remover = TelegramDefaults

    override fun setupLayout() {
        // ViewModelProvider scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        viewModel = ViewModelProvider(this)[TelegramScanViewModel::class.java]
    }

    override fun requestScan() {
    }

    override fun onItemClicked(item: TrashViewItem) {
    }

    override val iconRes: Int = TelegramInfo.appIcon
    override val appIcon: Int? = TelegramInfo.icon
    override val appName: String = config.applicationName

    override val adConfig: Remover = config

    override fun onItemSelected(item: DiffItem) {
        super.openDetailFor(item)
    }

  override fun setupRecyclerView() {
      binding.rvData.apply {
            layoutManager = LinearLayoutManager(this@TelegramActivity)
            adapter = listAdapter
        }
    }
}
