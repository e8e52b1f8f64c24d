/*
 * Shows a FileDescription's date, size, path and optional resolution in a dialog. The secondary
 * constructor stores the description in the arguments, and the fileDescription getter reads it
 * back on each use, so a dialog rebuilt by the framework shows the same content. onCreateView
 * clears the window background, inflates the layout and binds it, and then onStart sizes the
 * window. The close icon dismisses the dialog.
 */
package com.rc.features.quadalia.socialmediaremover.base.adapters.fragmentdialog

import model.FileDescription
import utils.SizeFormatter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.quadalia.databinding.DialogFileDetailBinding

/**
 * Dialog that shows metadata (date, size, path and, when known, resolution) of a
 * file. Width is set to 85 % of the screen in [onStart]. The file travels in the arguments, so
 * the framework can rebuild the dialog through its no-argument constructor.
 */
class FileDetailDialog() : DialogFragment() {

    constructor(fileDescription: FileDescription) : this() {
        arguments = Bundle().apply { putSerializable(ARG_FILE, fileDescription) }
    }

    /**
     * requireArguments throws when no arguments were set, for example after using the no-argument
     * constructor directly; the cast fails if another type is stored under the key.
     */
    private val fileDescription: FileDescription
        get() = requireArguments().getSerializable(ARG_FILE) as FileDescription

    private fun bindContent(binding: DialogFileDetailBinding) {
        binding.apply {
            tvDate.text = SizeFormatter.formatDate(fileDescription.lastModified)
            tvFileSize.text = SizeFormatter.formatSize(fileDescription.size)
            tvPath.text = fileDescription.filePath

            // A null resolution hides the icon, the caption and the value together.
            fileDescription.resolution?.let {
                tvResolution.text = it
            } ?: run {
                ivResolution.visibility = View.GONE
                tvResolutionCaption.visibility = View.GONE
                tvResolution.visibility = View.GONE
            }
            ivClose.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background means only the inflated layout draws around the content.
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DialogFileDetailBinding.inflate(layoutInflater, container, false)
        bindContent(binding)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // For example, a screen 1080 px wide gives 918 px; the height wraps the content.
        val widthPercent = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog!!.window?.setLayout(widthPercent, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val ARG_FILE = "file_description"
    }
}
