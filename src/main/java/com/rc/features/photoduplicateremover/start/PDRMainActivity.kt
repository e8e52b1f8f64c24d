/*
 * Hosts the duplicate-photo start screen, which has a similarity seek bar, a scan button and a
 * banner ad. The companion object holds state that outlives any single instance of the activity:
 * the results map, the chosen threshold and the similarity of the last scan that found nothing.
 * Pressing scan clears the results, disables the button and opens the scanning activity. When a
 * later intent carries the "empty" flag, onNewIntent stores the current threshold and shows the
 * no-results preview. After that, moving the seek bar switches between the no-results preview and
 * a similarity icon, depending on whether the bar rests on that stored value.
 */
package com.rc.features.photoduplicateremover.start

import ads.BannerAdLoader
import app.feature.AdUnits
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.rc.features.photoduplicateremover.R
import com.rc.features.photoduplicateremover.scanning.PDRScanningActivity
import com.rc.features.photoduplicateremover.utils.UiUtils
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import databinding.PDRMainBinding
import model.DuplicateImage

class PDRMainActivity : AppCompatActivity()
{
    private lateinit var binding: PDRMainBinding

    companion object
    {
        // Lives in the companion, so it survives recreation of this activity; startScan clears it
        // first, so results from an earlier scan never mix with a new one.
        val resultMap = HashMap<String, ArrayList<DuplicateImage>>()

        // Similarity of the last scan that found nothing; reset to 0 when a scan starts
        var resultCount = 0
            private set
        // Holds the current seek bar position in the companion so that onStart can restore the
        // bar; it starts at 80.
        var similarityThreshold = 80
    }

    private fun onBackClick(
        @Suppress("UNUSED_PARAMETER") view: View
    )
    {
        onBackPressed()
    }

    private fun onScanClick(
        @Suppress("UNUSED_PARAMETER") view: View
    )
    {
        startScan()
    }

    private fun loadBannerAd()
    {
        // The loaded ad, or null, is passed to onBannerLoaded.
        BannerAdLoader(
                this,
                "DUPLICATES_RESULT_IMAGE_MAIN",
                resources.getColor(R.color.transparent),
                AdSize.SMART_BANNER,
                "photo_duplicate_remover",
                AdUnits.current(),
                "DupRemover_ImageMain_Banner",
                ::onBannerLoaded
        )
    }

    private fun onBannerLoaded(
        adView: AdView?
    )
    {
        // With a null view no ad is added, and the container stays empty.
        if (adView != null)
        {
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            )

            binding.adContainer.addView(adView, layoutParams)
            adView.visibility = View.VISIBLE
        }
    }

    private fun setPreviewVisibility(
        mode: Int
    )
    {
        binding.noResultsIcon.visibility = mode
        binding.noResultsMessage.visibility = mode
    }

    private fun setResultsVisibility(
        mode: Int
    )
    {
        binding.similarityDivider?.visibility = mode
        binding.similarityTitle.visibility = mode
        binding.similarityDescription.visibility = mode
        binding.similarityPreview.visibility = mode
    }

    private fun startScan()
    {
        resultMap.clear()
        // Disabling the button stops a second tap from launching another scanning activity;
        // onStart enables it again when this screen comes back to the foreground.
        binding.scanButton.isEnabled = false
        resultCount = 0
        startActivity(Intent(this, PDRScanningActivity::class.java))
    }

    private fun init()
    {
        loadBannerAd()

        binding.backButton.setOnClickListener {
            onBackClick(it)
        }

        binding.scanButton.setOnClickListener {
            onScanClick(it)
        }

        binding.similaritySeekBar.setOnSeekChangeListener(object: OnSeekChangeListener
        {
            override fun onStartTrackingTouch(
                seekBar: IndicatorSeekBar
            )
            {
            }

            override fun onStopTrackingTouch(
                seekBar: IndicatorSeekBar
            )
            {
            }

            override fun onSeeking(
                seekParams: SeekParams
            )
            {
                similarityThreshold = seekParams.progress

                // Example: a scan at 80 found nothing, so resultCount is 80. Dragging back to
                // exactly 80 shows the no-results message again, while 85 shows the icon for the
                // 80–89 band.
                if (
                        (seekParams.progress == resultCount)
                )
                {
                    setPreviewVisibility(View.VISIBLE)
                    setResultsVisibility(View.GONE)
                }
                else
                {
                    binding.similarityPreview.setImageResource(
                            UiUtils.getSimilarityIcon(
                                    similarityThreshold
                            )
                    )

                    setPreviewVisibility(View.GONE)
                    setResultsVisibility(View.VISIBLE)
                }
            }
        })
    }

    override fun onCreate(
        savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Lets vector drawables be loaded from resources through the compat library on older
        // platforms.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        binding = PDRMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun onNewIntent(
        newIntent: Intent?
    )
    {
        super.onNewIntent(newIntent)

        val extras = newIntent?.extras

        if (extras != null)
        {
            // getBoolean returns false when the key is absent, so an intent without this flag
            // leaves the screen unchanged.
            val noResults = extras.getBoolean("empty")
            if (noResults)
            {
                // Stores the threshold that produced no results, so that onSeeking shows the
                // message again whenever the bar returns to that value.
                resultCount = similarityThreshold
                setPreviewVisibility(View.VISIBLE)
                setResultsVisibility(View.GONE)
            }
        }
    }

    override fun onStart()
    {
        super.onStart()
        // Restores the bar from the companion value, so a rebuilt activity shows the last chosen
        // similarity instead of its inflated position.
        binding.similaritySeekBar.setProgress(similarityThreshold.toFloat())
        binding.scanButton.isEnabled = true
    }
}
