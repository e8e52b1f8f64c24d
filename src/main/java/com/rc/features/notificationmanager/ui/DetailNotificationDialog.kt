/*
 * A full-screen dialog that shows one notification's app name and text. newInstance packs a
 * serialized notification list and an index into the arguments Bundle, and onBindingReady reads
 * both back, parses the list with NotificationFileJson.fromJson, picks the entry at that index and
 * fills two text views.
 */
package com.rc.features.notificationmanager.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rc.features.notificationmanager.R
import com.rc.features.notificationmanager.base.ui.BaseDialog
import com.rc.features.notificationmanager.base.util.NotificationFileJson
import app.notificationmanager.databinding.NotificationDetailDialogBinding

class DetailNotificationDialog : BaseDialog<NotificationDetailDialogBinding>() {
    override fun getTheme(): Int {
        return R.style.DialogFullScreenTheme
    }

    companion object {
        /**
         * The keys written here must match the ones read in onBindingReady.
         */
        fun newInstance(position: Int, threeNotif: String): DetailNotificationDialog {
            return DetailNotificationDialog().apply {
                arguments = Bundle().apply {
                    putString("threeNotif", threeNotif)
                    putInt("position", position)
                }
            }
        }
    }

    interface Callback {

    }

    private var callback: Callback? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> NotificationDetailDialogBinding =
        NotificationDetailDialogBinding::inflate

    fun setCallback(call: Callback) {
        callback = call
    }

    override fun onBindingReady(binding: NotificationDetailDialogBinding) {
        val position = arguments?.getInt("position")
        val threeNotif = arguments?.getString("threeNotif")
        // The serialized notification list and the index of the one to show
        val notifArray = threeNotif?.let {
            NotificationFileJson.fromJson(it)
        }
        // The position!! assertion is reached only when threeNotif was found, so arguments is
        // non-null. For example, position 2 selects the third entry.
        val notif = notifArray?.get(position!!)

        binding.apply {
            // If the argument is absent or parses to null, both views show empty text.
            this.tvAppName.text = notif?.name ?: ""
            this.tvTextNotif.text = notif?.text ?: ""
        }

    }

}
