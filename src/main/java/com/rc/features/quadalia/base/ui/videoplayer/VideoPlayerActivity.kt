/*
 * Plays a local video file whose path arrives in the launching intent, using an ExoPlayer that is
 * built on demand and released whenever the screen pauses or stops. onCreate reads the path and
 * starts playback, sets up the toolbar back arrow and logs the feature source, and onResume plays
 * the same path again after each release. releasePlayer saves the position and window index, and
 * playVideo seeks back to them, so playback continues where it stopped. The info button reads the
 * file's date and size from disk and shows them in FileDetailDialog.
 */
package com.rc.features.quadalia.base.ui.videoplayer

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.quadalia.databinding.ActivityVideoPlayerBinding
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.adapters.fragmentdialog.FileDetailDialog
import java.io.File
import model.FileDescription
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Video player backed by ExoPlayer.
 * Receives a file path in [EXTRA_VIDEO_PATH] and an optional [EXTRA_FEATURE_SOURCE]
 * for analytics. Shows a detail dialog when the info button is tapped.
 */
class VideoPlayerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoPlayerBinding

    /**
     * Playback position in milliseconds, saved by releasePlayer; it stays null until the first
     * release, so the first playback starts at the beginning.
     */
    private var playbackPosition: Long? = null

    /**
     * Saved together with playbackPosition; playVideo seeks only when both are non-null.
     */
    private var windowIndex: Int? = null

    /**
     * Null after each release; playVideo builds a new player when it finds null here.
     */
    private var player: ExoPlayer? = null

    /**
     * Read once in initViews; onResume replays it and skips playback when it is null.
     */
    private var filePath: String? = null

    /**
     * A true closeActivity is used when there is nothing to play, so the screen finishes;
     * info-button failures pass false and keep the player open.
     */
    private fun showErrorToast(closeActivity: Boolean) {
        val errorMessage = getString(R.string.media_remover_unknown)
        Toast.makeText(
            this@VideoPlayerActivity,
            errorMessage,
            Toast.LENGTH_SHORT
        ).show()
        if (closeActivity) {
            finish()
        }
    }

    private fun initViews() {
        // A missing extra gives null, which shows the toast and finishes the activity.
        filePath = intent.getStringExtra(EXTRA_VIDEO_PATH)

        if (filePath != null) {
            playVideo(filePath!!)
        } else {
            showErrorToast(true)
        }

        // Any exception inside the listener, including one from a null path, ends in a toast that
        // leaves the screen open.
        binding.btnInfo.setOnClickListener {
            try {
                val file = File(filePath!!)
                // File.lastModified and File.length return 0 for a missing file instead of
                // throwing; a null resolution makes the dialog hide its resolution rows.
                val fileDescription = FileDescription(
                    filePath = filePath!!,
                    lastModified = file.lastModified(),
                    size = file.length(),
                    resolution = null
                )
                FileDetailDialog(fileDescription).show(supportFragmentManager, "File Detail Dialog")
            } catch (e: Exception) {
                showErrorToast(false)
            }
        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)

        // Not null here because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.apply {
            val homeDrawable =
                R.drawable.media_remover_ic_back_navigation
            setHomeAsUpIndicator(homeDrawable)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
            title = ""
        }
    }

    /**
     * Logs only when the extra is present and not blank, so a missing or whitespace-only source
     * sends no event.
     */
    private fun trackFeatureSource() {
        val featureSource = intent.getStringExtra(EXTRA_FEATURE_SOURCE)
        featureSource?.let {
            if (!it.isBlank()) {
                val screenName = "QuadaLiaVideoPlayer"
                AnalyticsLogger.logEvent(screenName, "featureName", it)
                Log.d(LOG_TAG, "Add Event: $screenName - $it")
            }
        }
    }

    /**
     * Calling this when the player is already null, as onStop does right after onPause, changes
     * nothing and keeps the saved position.
     */
    private fun releasePlayer() {
        player?.apply {
            playbackPosition = currentPosition
            windowIndex = currentWindowIndex
            stop()
            release()
        }
        player = null
    }

    /**
     * A missing file shows the toast and finishes; otherwise the player is reused or built,
     * attached to the view, loaded, moved to any saved position and started once ready.
     */
    private fun playVideo(videoPath: String) {
        val file = File(videoPath)
        if (file.exists()) {
            if (player == null) {
                player = ExoPlayer.Builder(this@VideoPlayerActivity).build()
            }
            binding.videoPlayer.player = player
            val videoSource = MediaItem.fromUri(videoPath)
            player!!.apply {
                setMediaItem(videoSource)
                prepare()
                // The seek follows prepare, so it applies to the item that was just set.
                if (playbackPosition != null && windowIndex != null) {
                    seekTo(windowIndex!!, playbackPosition!!)
                }
                this.playWhenReady = true
            }
        } else {
            showErrorToast(true)
        }
    }

    /**
     * The binding must exist before initViews, because playVideo attaches the player to
     * binding.videoPlayer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setupActionBar()
        // Handle analytics tracking
        trackFeatureSource()
    }

    /**
     * The toolbar's up arrow behaves like the system back action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    /**
     * onResume also runs right after onCreate, so on first launch playVideo runs twice; the second
     * call reuses the player and sets the item again.
     */
    override fun onResume() {
        super.onResume()
        filePath?.let {
            playVideo(it)
        }
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    companion object {
        private const val EXTRA_VIDEO_PATH = "file_path"
        private const val EXTRA_FEATURE_SOURCE = "feature_source"
        private const val LOG_TAG = "MC_VideoPlayer"
    }
}
