/*
 * Lists the notifications that AppListViewModel filters by the host activity's lastMessage value,
 * with a per-item toggle and a header checkbox for the whole package. The fragment reads
 * lastMessage, lastTitle and isPermissionGranted from its host and sets the host's toolbar. Data
 * flows from viewModel.filteredApps into ChildNotificationAdapter. User toggles go back through
 * setAppEnabled for one item and setPackageEnabled for the package. onBindingReady builds things
 * in a fixed order, because later steps use fields that earlier steps set.
 */
package com.rc.features.notificationmanager.ui.menu

import notification.list.ChildNotificationAdapter
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import app.notificationmanager.databinding.NotificationManagerBlockerDetailFragmentBinding
import com.rc.features.notificationmanager.model.NotificationFile
import com.rc.features.notificationmanager.ui.NotificationManagerActivity
import listener.OnItemActionListener
import listener.OnItemClickListener
import notifications.viewmodel.AppListViewModel

class NotificationBlockerDetailFragment :
    BaseFragment<NotificationManagerBlockerDetailFragmentBinding>() {

    override val bindingInflater =
        NotificationManagerBlockerDetailFragmentBinding::inflate
    private val tag: String = "NotificationBlockerDetailFragment"

    private lateinit var callbackActivity: NotificationManagerActivity
    private lateinit var adapterNotif: ChildNotificationAdapter
    private lateinit var viewModel: AppListViewModel

    override fun onBindingReady(binding: NotificationManagerBlockerDetailFragmentBinding) {
        // The cast throws ClassCastException under any other host, and later steps depend on this
        // host's fields.
        callbackActivity = activity as NotificationManagerActivity

        // viewModel must be set before the adapter callbacks or the observer use it. adapterNotif
        // must exist before observeNotifications reads itemCount.
        initViewModel()
        setupAdapter()
        setupToolbar()
        observeNotifications()

        AnalyticsLogger.logScreen(context, "NotificationListDetail")
    }

    private fun setupAdapter() {

        adapterNotif = ChildNotificationAdapter(context = callbackActivity)

        adapterNotif.setOnItemActionListener(object : OnItemActionListener {
            override fun onItemChecked(position: Int, threeNotif: String) {
                var notification: NotificationFile = adapterNotif.getItem(position) as NotificationFile
                // Flips the stored item's read flag in place, then sends its id and the new flag
                // to setAppEnabled. For example, an item with read=false becomes read=true and
                // leads to setAppEnabled(id, true).
                notification.read = !(adapterNotif.getItem(position) as NotificationFile).read
                Log.d(tag, "onItemChecked : ${position} notif : ${adapterNotif.getItem(position)}")
                viewModel.setAppEnabled((adapterNotif.getItem(position) as NotificationFile).id,
                    (adapterNotif.getItem(position) as NotificationFile).read)
            }

            override fun onItemRemoved(position: Int) {
            }

            override fun onItemDetailDialog(position: Int, threeNotif: String) {
                Log.d("onItemDetailDialog","pos : ${position} notif : ${threeNotif}")
                // The first argument is always 0; only the adapter's string varies.
                callbackActivity.showDetailDialog(0,threeNotif)
            }

            override fun onItemView(view: View, position: Int) {
            }

            override fun onItemLongClick(view: View, position: Int) {
            }

            override fun onItemData(position: Int, string: String, data: NotificationFile) {
            }

        })

        adapterNotif.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
            }
        })
        binding.recyclerView.adapter = adapterNotif

        binding.recyclerView.layoutManager = LinearLayoutManager(callbackActivity)

        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun observeNotifications(){
        binding.toolbarTitle.text = callbackActivity.lastTitle
        // This is only the starting state; the first emission overwrites it.
        binding.notificationCheckbox.isChecked = callbackActivity.isPermissionGranted
        // Updates arrive only while the fragment is at least started; null emissions are ignored.
        viewModel.filteredApps.observe(this
        ) { showNotif ->
            showNotif?.let { notification ->
                Log.d(tag, "allNotification : ${notification}")
                // An empty adapter is filled one item at a time. Otherwise clear plus addAll
                // replaces the contents, so repeated emissions don't duplicate rows.
                if(adapterNotif.itemCount == 0) {
                    for (i in 0 until notification.size) {
                        adapterNotif.add(notification[i])
                    }
                } else {
                    adapterNotif.clear()
                    adapterNotif.addAll(notification)
                }
                // Checked only when no item has read=false. For example, three items with one
                // unread leave it unchecked, and an empty list checks it.
                binding.notificationCheckbox.isChecked = notification.filter { !it.read }.size == 0
                // Shows the item count in parentheses, for example "(3)".
                binding.countDetailText.text = "("+adapterNotif.itemCount.toString()+")"
                // Redraws every row after the list is rebuilt.
                adapterNotif.notifyDataSetChanged()
            }
        }
    }

    private fun setupToolbar() {

        callbackActivity.finishOnBack = true
        callbackActivity.setSupportActionBar(binding.toolbar)
        // The !! holds because setSupportActionBar was just given this toolbar.
        callbackActivity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.notification_manager_ic_back)
        callbackActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        callbackActivity.supportActionBar!!.setDisplayShowHomeEnabled(true)
        callbackActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)

        binding.notificationCheckbox.setOnClickListener {
            // By the time the listener runs, isChecked already holds the toggled value. That new
            // state is what setPackageEnabled receives for the host's lastMessage.
            Log.d(tag, "notificationCheckbox : ${binding.notificationCheckbox.isChecked}")
            viewModel.setPackageEnabled(
                callbackActivity.lastMessage,
                binding.notificationCheckbox.isChecked)

            adapterNotif.notifyDataSetChanged()
        }
    }

    private fun initViewModel() {
        viewModel =
            ViewModelProvider(
                this
            ).get(AppListViewModel::class.java)

        // The host's lastMessage is passed as both updateFilter arguments. ViewModelProvider(this)
        // scopes the model to this fragment, so each new fragment instance applies the filter
        // again.
        viewModel.updateFilter(callbackActivity.lastMessage, callbackActivity.lastMessage)
    }


}
