/*
 * Shows a list of apps whose notifications can be blocked, kept in sync with
 * AppNotificationViewModel and an adapter of NotificationAppFile rows. onBindingReady builds the
 * adapter, view model, toolbar and broadcast receiver, and onViewCreated starts the first refresh
 * and collects the loading and sorted-list flows into the refresh spinner and the adapter. Row
 * actions change the adapter item in place, redraw it and pass the change to the view model. Data
 * for the detail screen goes through fields on NotificationManagerActivity. The activity's
 * errorCode holds a clicked row position until notificationsLiveData delivers that app's
 * notifications.
 */
package com.rc.features.notificationmanager.ui.menu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notificationmanager.databinding.NotificationManagerBlockerFragmentBinding
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseFragment
import com.rc.features.notificationmanager.base.util.NotificationFileJson
import com.rc.features.notificationmanager.model.NotificationAppFile
import com.rc.features.notificationmanager.model.NotificationFile
import com.rc.features.notificationmanager.ui.NotificationManagerActivity
import notification.listener.OnItemActionListener
import notification.list.NotificationAdapter
import notifications.viewmodel.AppNotificationViewModel
import notifications.viewmodel.AppNotificationViewModelFactory
import notifications.viewmodel.NotificationAppsViewModel
import app.applock.registerReceiverCompat
import kotlinx.coroutines.launch

/**
 * A fragment representing a list of Items.
 */
internal class NotificationBlockerFragment :
  BaseFragment<NotificationManagerBlockerFragmentBinding>(),
  SwipeRefreshLayout.OnRefreshListener {
  /**
   * Assigned in observeNotifications, so anything that touches it, including refreshData in
   * onViewCreated, must run after that.
   */
  private lateinit var viewModel: AppNotificationViewModel
  private lateinit var callbackActivity: NotificationManagerActivity
  /**
   * Built in setupRecyclerView; the broadcast receiver also reads its items, so it has to exist
   * before any broadcast arrives.
   */
  lateinit var adapterBlocker: NotificationAdapter

  private val tag = "NM-BlockerFragment"

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationManagerBlockerFragmentBinding =
    NotificationManagerBlockerFragmentBinding::inflate

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Shows the spinner at once; statusFlow then takes over and switches it off when loading ends.
    binding.swipeRefreshLayout.isRefreshing = true
    Log.d(tag, "onViewCreated swipeContainer.post")
    refreshData() // First load

    // observe loading state
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.statusFlow.collect { loading ->
        binding.swipeRefreshLayout.isRefreshing = loading
        Log.d(tag, "Loading state: $loading")
      }
    }

    // observe app list
    viewLifecycleOwner.lifecycleScope.launch {
      // Each emission replaces the whole list and also decides whether the empty-state layout or
      // the list is shown.
      viewModel.sortFlow
        .collect { sortedList ->
          applyAppList(sortedList)
          updateEmptyState(sortedList)
          Log.d(tag, "Apps updated: ${sortedList.size}")
        }
    }
  }

  override fun onBindingReady(binding: NotificationManagerBlockerFragmentBinding) {
    callbackActivity = activity as NotificationManagerActivity

    Log.d(tag, "setupView ")
    setupRecyclerView()
    observeNotifications()
    setupActionBar()
    registerReceiver()

    val context = this.context
    AnalyticsLogger.logScreen(context, "NotificationList")
  }

  /**
   * Rows with cancelOnPost come first, newest lastModified first, then the rest in their incoming
   * order; for A(blocked, 5), B(not), C(blocked, 9) the rows become C, A, B.
   */
  private fun applyAppList(list: List<NotificationAppFile>) {
    adapterBlocker.clear()
    if (list.isNotEmpty()) {
      val sorted = list.filter{ it.cancelOnPost }.sortedByDescending { it.lastModified }
      adapterBlocker.addAll(sorted)
      adapterBlocker.addAll(list.filter{ !it.cancelOnPost })
    }
    adapterBlocker.notifyDataSetChanged()
  }

  /**
   * The two views are always opposite, so an empty list shows only the empty-state layout.
   */
  private fun updateEmptyState(list: List<NotificationAppFile>) {
    binding.emptyStateLayout.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    binding.recyclerView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
  }

  private fun setupRecyclerView() {
    adapterBlocker = NotificationAdapter(callbackActivity)
    adapterBlocker.setOnItemActionListener(object : OnItemActionListener {
      // Only opens the detail screen when the row has stored notifications; the row's values go
      // through activity fields, not navigation arguments.
      override fun onItemShowMore(view: View, position: Int) {
        Log.d(tag, "Three Notif onItemShowMore $position ${adapterBlocker.getItem(position).threeNotif}")
        if(adapterBlocker.getItem(position).threeNotif.isNotEmpty()) {
          callbackActivity.lastTitle = adapterBlocker.getItem(position).name
          callbackActivity.lastMessage = adapterBlocker.getItem(position).namePackage
          callbackActivity.lastDetail = adapterBlocker.getItem(position).threeNotif
          callbackActivity.isPermissionGranted = adapterBlocker.getItem(position).dismissed

          findNavController().navigate(R.id.action_List_to_Detail)
        }
      }

      override fun onItemClick(view: View, position: Int) {
        Log.d(tag, "Three Notif onItemClick $position")
        // Stores the clicked position so updateNotificationsForApp knows which row the
        // notifications that loadNotifications returns belong to.
        callbackActivity.errorCode = position
        adapterBlocker.getItem(position).silent = !adapterBlocker.getItem(position).silent
        adapterBlocker.notifyItemChanged(position)
        viewModel.loadNotifications(adapterBlocker.getItem(position).namePackage)
      }

      override fun onItemDetailDialog(position: Int, threeNotif: String) {
        Log.d("onItemDetailDialog", "pos : $position notif : $threeNotif")
        callbackActivity.showDetailDialog(position, threeNotif)
      }

      // Flips the row's dismissed flag and copies the new value into the read flag of every
      // notification in its JSON, so the whole app is marked at once.
      override fun onItemChecked(position: Int, threeNotif: String) {
        Log.d(tag, "onItemChecked $position : ${!adapterBlocker.getItem(position).dismissed}")

        val isChecked = !adapterBlocker.getItem(position).dismissed

        val fileEntityList = NotificationFileJson.fromJson(threeNotif)
        fileEntityList.forEach { it.read = isChecked }

        adapterBlocker.getItem(position).threeNotif = NotificationFileJson.toJson(fileEntityList)
        adapterBlocker.getItem(position).dismissed = isChecked
        adapterBlocker.notifyItemChanged(position)
        viewModel.setPackageEnabled(adapterBlocker.getItem(position).namePackage, isChecked)
      }

      // Flips blocking for one app, saves the item and tells the activity's view model. A full
      // redraw follows because the blocked rows sort differently.
      override fun onItemEnable(position: Int) {
        Log.d(tag, "onItemEnable $position : ${!adapterBlocker.getItem(position).dismissed}")

        val item = adapterBlocker.getItem(position)
        item.cancelOnPost = !item.cancelOnPost
        viewModel.updateFile(item)
        (requireActivity() as NotificationManagerActivity).viewModel.setAppEnabled(item.namePackage,item.cancelOnPost)

        adapterBlocker.notifyDataSetChanged()
      }

      // An unread notification clears the row's dismissed flag, but marking one read never sets
      // it, since other notifications may still be unread.
      override fun onItemCheckedByOne(position: Int, threeNotif: String, data: NotificationFile) {
        Log.d(tag, "onItemCheckedByOne $position : ${adapterBlocker.getItem(position)}")
        if (!data.read) adapterBlocker.getItem(position).dismissed = false
        adapterBlocker.getItem(position).threeNotif = threeNotif
        adapterBlocker.notifyItemChanged(position)
        viewModel.setNotificationEnabled(data.id, data.read)
      }
    })

    binding.recyclerView.adapter = adapterBlocker
    binding.recyclerView.layoutManager = LinearLayoutManager(callbackActivity)
    // Turns off the list's own nested scrolling, so the list does not scroll separately inside its
    // parent.
    binding.recyclerView.isNestedScrollingEnabled = false
  }

  /**
   * Reacts to broadcasts whose action is this app's package name and whose "Notification Package"
   * extra names an app. Only the first matching row is used, and only when that app is blocked and
   * the key is not null, empty or the text "null". It then raises the row's count and records the
   * event in the view model.
   */
  private val notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      val notifKey = intent?.getStringExtra("Notification Package")
      Log.d(tag, notifKey.toString())
      if (adapterBlocker.all.filter { it.namePackage == notifKey }.isNotEmpty()) {
        val currentApp = adapterBlocker.all.filter { it.namePackage == notifKey }[0]
        if (currentApp.cancelOnPost &&
          !notifKey.equals("null") && notifKey!=null && notifKey.isNotEmpty()
        ) {
          Log.d(tag, "notificationReceiver : $notifKey")
          currentApp.notifCount++ // increase notif by one
          adapterBlocker.updateItem(currentApp)
          viewModel.recordLaunch(notifKey.toString())
        }
      }
    }
  }

  private fun refreshData() {
    viewModel.refresh()
  }

  override fun onRefresh() {
    refreshData()
  }

  /**
   * Applies the switch state to every row and to both view models, so all apps become blocked or
   * unblocked together.
   */
  private fun toggleAllApps(view: View?) {
    val isChecked = binding.switchAll.isChecked
    notificationListenerHelper?.setEnabled(isChecked)

    for (position in 0 until adapterBlocker.itemCount) {
      val item = adapterBlocker.getItem(position)
      item.cancelOnPost = isChecked
      viewModel.updateFile(item)
      (requireActivity() as NotificationManagerActivity).viewModel.setAppEnabled(item.namePackage, isChecked)
    }

    adapterBlocker.notifyDataSetChanged()
  }


  /**
   * The view model is scoped to this fragment but gets the activity-scoped
   * NotificationAppsViewModel through the factory, so app state is shared with the activity.
   */
  private fun observeNotifications() {
    val appsViewModel = ViewModelProvider(requireActivity())[NotificationAppsViewModel::class.java]
    val factory = AppNotificationViewModelFactory(requireActivity().application, appsViewModel)
    viewModel = ViewModelProvider(this, factory)[AppNotificationViewModel::class.java]


    viewModel.notificationsLiveData.observe(viewLifecycleOwner) { notifications: List<NotificationFile> ->
      updateNotificationsForApp(notifications)
    }

    // setupActionBar runs after this and sets another click listener on the same switch.
    binding.switchAll.setOnClickListener { view: View? -> toggleAllAppsFromSwitch(view) }
  }

  /**
   * Uses the position saved by onItemClick and skips it when it is null or past the end of the
   * list, for example after the list was reloaded. The row is marked dismissed only when every
   * notification is read, and an empty list counts as all read. The position is cleared
   * afterwards, so the next emission does not reuse it.
   */
  private fun updateNotificationsForApp(notifications: List<NotificationFile>) {
    val position = callbackActivity.errorCode
    Log.d("DEBUGS", "UpdateNotificationsFor App Pos: $position")
    if (position != null && (0 until adapterBlocker.itemCount).contains(position)) {
      val app = adapterBlocker.getItem(position)
      app.threeNotif = NotificationFileJson.toJson(notifications)
      app.notifCount = notifications.size
      app.dismissed = notifications.all { it.read }
      adapterBlocker.notifyItemChanged(position)
    }
    callbackActivity.errorCode = null
  }

  /**
   * Reads the switch state again for each row instead of saving it once; the result is the same as
   * toggleAllApps.
   */
  private fun toggleAllAppsFromSwitch(view: View?) {
    notificationListenerHelper?.setEnabled(binding.switchAll.isChecked)

    for (position in 0 until adapterBlocker.itemCount) {
      val item = adapterBlocker.getItem(position)
      item.cancelOnPost = binding.switchAll.isChecked
      viewModel.updateFile(item)
      (requireActivity() as NotificationManagerActivity).viewModel.setAppEnabled(item.namePackage, item.cancelOnPost)
    }

    adapterBlocker.notifyDataSetChanged()
  }

  /**
   * The filter action is the package name, and the flag keeps the receiver to broadcasts from this
   * app. A NullPointerException while building the filter is only logged, and the receiver stays
   * unregistered.
   */
  private fun registerReceiver() {
    try {
      val intentFilter = IntentFilter()
      intentFilter.addAction(this.context?.packageName)
      callbackActivity.registerReceiverCompat(notificationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } catch (e: NullPointerException) {
      Log.d(tag, "intentFilter null")
    }
  }

  /**
   * unregisterReceiver throws IllegalArgumentException when the receiver was never registered, so
   * that case is only logged.
   */
  override fun onDestroyView() {
    try {
      callbackActivity.unregisterReceiver(notificationReceiver)
    } catch (e: IllegalArgumentException) {
      Log.d(tag, "receiver not registered")
    }
    super.onDestroyView()
  }

  private fun setupActionBar() {
    // setSupportActionBar must come first so that supportActionBar is not null for the forced
    // calls below.
    callbackActivity.setSupportActionBar(binding.toolbar)

    callbackActivity.finishOnBack = false
    callbackActivity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.notification_manager_ic_back)
    callbackActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    callbackActivity.supportActionBar!!.setDisplayShowHomeEnabled(true)
    callbackActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)

    // When the helper is null, the switch starts off.
    binding.switchAll.isChecked = notificationListenerHelper?.isEnabled ?: false
    binding.switchAll.setOnClickListener { view: View? -> toggleAllApps(view) }

    binding.swipeRefreshLayout.setOnRefreshListener(this)
  }
}
