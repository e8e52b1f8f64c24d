/*
 * Builds and shows the feature's two dialogs: a bottom sheet for picking a similarity and starting
 * a scan, and a confirm dialog with a custom layout. Both are built from inflated layouts. Small
 * private click handlers either close the dialog or forward to a callback supplied by the caller.
 * In the sheet, a seek bar listener keeps a preview image in step with the chosen similarity, and
 * the sheet opens fully expanded. The scan button passes the bar's value to
 * DeleteResultCallback.onScan. The confirm dialog calls ConfirmCallback.onConfirm before
 * dismissing, while its negative button only dismisses.
 */
package com.rc.features.photoduplicateremover.utils

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rc.features.photoduplicateremover.R
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import listeners.ConfirmCallback
import listeners.DeleteResultCallback

abstract class DialogFactory
{
    companion object
    {
        // Maps each seek position to a preview drawable through UiUtils.getSimilarityIcon. It
        // reads the value from the bar itself, not from seekParams.
        private class SeekBarListener(
            private val view: ImageView?,
            private val bar: IndicatorSeekBar?
        ) : OnSeekChangeListener
        {
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onSeeking(
                seekParams: SeekParams
            )
            {
                // If the layout has no preview image, this listener does nothing.
                if (view != null)
                {
                    view.setImageResource(UiUtils.getSimilarityIcon(bar!!.progress))
                }
            }
        }

        // Called from the show listener. It looks up the Material container that wraps the sheet
        // content and sets it to STATE_EXPANDED, so the whole settings layout is visible without
        // dragging.
        private fun expandBottomSheet(
            dialog: BottomSheetDialog,
            di: DialogInterface
        )
        {
            val bottomSheet: View? = dialog.findViewById(
                    com.google.android.material.R.id.design_bottom_sheet
            )

            BottomSheetBehavior.from(bottomSheet as FrameLayout).setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        private fun dismissDialog(
            dialog: BottomSheetDialog,
            view: View
        )
        {
            dialog.dismiss()
        }

        private fun onSettingsScanClick(
            button: Button,
            listener: DeleteResultCallback,
            bar: IndicatorSeekBar?,
            view: View
        )
        {
            // Disabling the button first stops repeated taps from calling onScan more than once.
            // The sheet stays open, so closing it is left to the callback or the user.
            button.isEnabled = false
            listener.onScan(bar!!.progress)
        }

        fun showSettingsSheet(
            activity: Activity,
            progress: Int,
            listener: DeleteResultCallback
        )
        {
            val dialog = BottomSheetDialog(activity)

            val view = View.inflate(activity, R.layout.pdr_view_bottom_sheet_settings, null)

            // The content is attached here so that the dialog.findViewById lookups below can find
            // these views.
            dialog.setContentView(view)

            (view.parent as View).setBackgroundColor(0)

            val bar = dialog.findViewById<IndicatorSeekBar>(R.id.seekbar)
            val similarView = dialog.findViewById<ImageView>(R.id.similar)
            val button = dialog.findViewById<Button>(R.id.scan_button)

            dialog.setOnShowListener {
                expandBottomSheet(dialog, it)
            }

            dialog.findViewById<AppCompatImageView>(R.id.button_close)?.setOnClickListener {
                dismissDialog(dialog, it)
            }

            // The listener is attached before the initial progress is set. Every lookup is
            // null-safe, so if the layout lacks one of these views, the step for that view is
            // skipped.
            bar?.setOnSeekChangeListener(
                SeekBarListener(similarView, bar)
            )

            bar?.setProgress(progress.toFloat())

            button?.setOnClickListener { onSettingsScanClick(button, listener, bar, it) }

            dialog.show()
        }

        private fun onPositiveClick(
            listener: ConfirmCallback,
            dialog: AlertDialog,
            view: View
        )
        {
            // The callback runs before dismiss, so the dialog is still showing when onConfirm
            // executes.
            listener.onConfirm()
            dialog.dismiss()
        }

        private fun onNegativeClick(
            dialog: AlertDialog,
            view: View
        )
        {
            dialog.dismiss()
        }

        fun showClassicDialog(
            activity: Activity,
            title: String,
            body: String,
            listener: ConfirmCallback
        )
        {
            val dialogBuilder = AlertDialog.Builder(activity)
            val inflater = activity.layoutInflater

            val dialogView = inflater.inflate(R.layout.pdr_view_classic_dialog, null)
            dialogBuilder.setView(dialogView)

            val dialog = dialogBuilder.create()

            val clearColorDrawable = ColorDrawable(Color.TRANSPARENT)

            // Screens at or below high density get a 15 px transparent inset on the left and
            // right. Denser screens get a plain transparent background with no inset.
            if (activity.resources.displayMetrics.densityDpi <= DisplayMetrics.DENSITY_HIGH)
            {
                val inset = InsetDrawable(clearColorDrawable, 15, 0, 15, 0)

                dialog.window!!.setBackgroundDrawable(inset)
            }
            else
            {
                dialog.window!!.setBackgroundDrawable(clearColorDrawable)
            }

            dialogView.findViewById<TextView>(R.id.title).text = title
            dialogView.findViewById<TextView>(R.id.body).text = body
            dialogView.findViewById<Button>(R.id.positive_button).setOnClickListener {
                onPositiveClick(listener, dialog, it)
            }
            dialogView.findViewById<Button>(R.id.negative_button).setOnClickListener {
                onNegativeClick(dialog, it)
            }
            dialog.show()
        }
    }
}
