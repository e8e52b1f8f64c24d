/*
 * Shows the details of one image from a duplicate scan, passed in through intent extras. It lists
 * file size, resolution, date, the number of similar duplicates and the path. Each appears as a
 * label followed by a bold, coloured value, and the image itself and a banner ad are shown too.
 * onCreate copies the extras into imageDetails and duplicatesCount before calling init, which
 * depends on them. Without an image, only the close button is wired.
 */
package com.rc.features.photoduplicateremover.result

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.rc.features.photoduplicateremover.R
import model.DuplicateImage
import com.rc.features.photoduplicateremover.utils.UiUtils
import com.squareup.picasso.Picasso

import java.io.File
import java.util.Date

import ads.BannerAdLoader
import app.feature.AdUnits
import ui.binding.DetailsBinding

class PDRResultDetailsActivity: AppCompatActivity() {
    /**
     * Assigned in onCreate before init runs, and every view access goes through it.
     */
    private lateinit var binding: DetailsBinding

    companion object {
        /**
         * Callers use these extra keys to pass the serialized DuplicateImage and its duplicate
         * count.
         */
        const val imageTag = "image_tag"
        const val duplicatesTag = "duplicates_tag"
    }

    private var imageDetails: DuplicateImage? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so an absent count is shown as 0.
     */
    private var duplicatesCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        binding = DetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras at all, both fields keep their defaults and init stops after the close
        // button.
        intent?.extras?.apply {
            imageDetails = getSerializable(imageTag) as DuplicateImage
            duplicatesCount = getInt(duplicatesTag)
        }

        init()
    }

    /**
     * Appends a space and the value after the label, then bolds and colours everything from the
     * end of the label onward. For example, with the label "Path:" (5 chars) and the value "/a",
     * the text is "Path: /a" and both spans cover indices 5 to 8, including the leading space.
     */
    private fun styleLabel(label: String, value: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
            .append(label)
        val blueSpan = ForegroundColorSpan(UiUtils.getColorCompat(this, R.color.pdrColorFocusedText))
        val blueStart = spannable.length
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = spannable.length
        spannable.append(" "+value)

        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start takes the style, but text
        // appended after its end does not.
        spannable.setSpan(boldSpan, boldStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(blueSpan, blueStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun loadAd() {
        // addAdView is passed as the callback that receives the loaded AdView, or null.
        BannerAdLoader(
            this,
            "DUPLICATES_RESULT_IMAGE_DETAILS",
            resources.getColor(R.color.transparent),
            AdSize.SMART_BANNER,
            "photo_duplicate_remover",
            AdUnits.DupRemoverImageDetailsBanner(),
            "DupRemover_ImageDetails_Banner",
            ::addAdView
            )
    }

    private fun addAdView(adView: AdView?) {
        // A null ad leaves layoutAds unchanged.
        if (adView != null) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            binding.layoutAds.addView(adView, layoutParams)
            adView.visibility = View.VISIBLE
        }
    }

    private fun init() {
        // This is wired before the null check, so the screen can always be closed even with no
        // image.
        binding.buttonClose.setOnClickListener(this::onBackClicked)

        // The early return also skips the ad, so a screen with no image never loads a banner.
        if (imageDetails == null) return

        loadAd()

        binding.fileSize.text = styleLabel(
            resources.getString(R.string.photo_duplicate_remover_file_size),
            UiUtils.formatFileSize(imageDetails!!.size))

        binding.imageResolution.text = styleLabel(
            resources.getString(R.string.photo_duplicate_remover_image_resolution),
            (imageDetails!!.width).toString() + " x " + imageDetails!!.height)

        binding.date.text = styleLabel(
            resources.getString(R.string.photo_duplicate_remover_date),
            DateFormat.format("MMMM dd, yyyy, hh:mm:ss", Date(imageDetails!!.date)).toString())

        binding.similarDuplicates.text = styleLabel(
            resources.getString(R.string.photo_duplicate_remover_similar_duplicates),
            duplicatesCount.toString())

        binding.path.text = styleLabel(
            resources.getString(R.string.photo_duplicate_remover_path),
            imageDetails!!.path)

        // Picasso decodes the file at the same path and loads it into detailedImage
        // asynchronously.
        Picasso.get()
            .load(File(imageDetails!!.path))
            .into(binding.detailedImage)
    }
}
