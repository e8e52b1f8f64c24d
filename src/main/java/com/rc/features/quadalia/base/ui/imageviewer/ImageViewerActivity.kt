/*
 * Shows images from file paths passed in the intent in a swipeable pager, starting at a given
 * index, with a button that opens a detail dialog for the current file. onCreate reads the intent
 * first, because setupViewer hands the lateinit pathList to the view model. setupViewer shows the
 * progress bar, attaches the adapter, and observes the view model's file list before asking it to
 * load the paths. Each accepted list fills the adapter and the local files copy, scrolls to the
 * start index once, and then reveals the pager and button. If the intent names a feature source,
 * an analytics event records it.
 */
package com.rc.features.quadalia.base.ui.imageviewer

import adapter.ImageViewerAdapter
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.adapters.fragmentdialog.FileDetailDialog
import databinding.ActivityImageViewerBinding
import model.FileDescription
import viewmodel.ImageViewerViewModel

class ImageViewerActivity : AppCompatActivity() {

    companion object {
        const val KEY_FILE_PATH = "file_path"
        /**
         * The index in the path list at which the pager opens, 0 if absent.
         */
        const val KEY_POSITION = "start_position"
        const val KEY_FEATURE_SOURCE = "feature_source"

        private const val TAG = "MC_FilePreview"
    }

    private lateinit var pathList: List<String>
    private var startPosition = 0

    /**
     * Makes the jump to startPosition happen only on the first accepted list, so later updates
     * don't pull the user back to it.
     */
    private var initialScrollDone = false

    private lateinit var binding: ActivityImageViewerBinding

    private lateinit var viewModel: ImageViewerViewModel

    /**
     * Holds the latest list the adapter got, so showFileDetail can index it by the pager's current
     * item.
     */
    private var files: List<FileDescription> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        readIntent()
        setupToolbar()
        setupViewer()

        trackFeatureSource()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow goes through the back dispatcher, so it acts like the system
            // back button.
            onBackPressedDispatcher.onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    // Extract the passed data from the Intent to variables
    private fun readIntent() {
        // A missing extra becomes an empty list, and loadFiles then gets no paths.
        pathList = intent.getStringArrayListExtra(KEY_FILE_PATH)?.toList() ?: listOf()
        startPosition = intent.getIntExtra(KEY_POSITION, 0)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The action bar is the toolbar set just above, so the non-null assertions rely on that
        // call coming first.
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.media_remover_ic_back_navigation)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.title = ""
    }

    // Log Analytics Event with Feature Source.
    private fun trackFeatureSource() {
        val featureSource =
            intent.getStringExtra(KEY_FEATURE_SOURCE)
        if (!featureSource.isNullOrBlank()) {
            AnalyticsLogger.logEvent(
                "QuadaLiaImageViewer", "featureName", featureSource
            )
            Log.d(TAG, "Add Event: QuadaLiaVideoPlayer - $featureSource")
        }
    }

    private fun setupViewer() {

        // The pager and button stay hidden until an accepted list arrives.
        setLoading(true)

        val viewerAdapter: ImageViewerAdapter = ImageViewerAdapter(applicationContext)

        binding.viewPager.adapter = viewerAdapter

        viewModel = ViewModelProvider(this).get(ImageViewerViewModel::class.java)

        // Set Data to Adapter
        viewModel.getFileList()
            .observe(
                this@ImageViewerActivity,
                Observer<List<FileDescription>> { files: List<FileDescription> ->
                    // Ensure index is not out of bounds
                    if (files.size <= startPosition) {
                        // A list with no entry at startPosition is ignored entirely: with 3 files
                        // and start 3, loading stays shown and files is left unchanged.
                        return@Observer
                    }
                    this@ImageViewerActivity.files = files.toList()
                    viewerAdapter.setFiles(files)


                    if (!this@ImageViewerActivity.initialScrollDone) {
                        // The second argument makes the pager animate to the page instead of
                        // jumping.
                        binding.viewPager.setCurrentItem(this@ImageViewerActivity.startPosition, true)
                        this@ImageViewerActivity.initialScrollDone = true
                    }
                    this@ImageViewerActivity.setLoading(false)
                })

        // Load the files at the given paths
        viewModel.loadFiles(pathList)

        binding.button.setOnClickListener { v: View? ->
            this.showFileDetail(v)
        }
    }


    private fun showFileDetail(v: View?) {
        // The button only becomes visible after a list longer than startPosition is stored in
        // files, so files is not empty here.
        val file: FileDescription = files[binding.viewPager.currentItem]
        FileDetailDialog(file).show(
            supportFragmentManager,
            "File Detail Dialog"
        )
    }


    // Show the progress bar while loading, otherwise the viewer and its button
    private fun setLoading(isLoading: Boolean) {
        // INVISIBLE keeps the pager and button in the layout while hidden, whereas the progress
        // bar is removed with GONE once loading ends.
        if (isLoading) {
            binding.progressBar.visibility = View.VISIBLE
            binding.viewPager.visibility = View.INVISIBLE
            binding.button.visibility = View.INVISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.viewPager.visibility = View.VISIBLE
            binding.button.visibility = View.VISIBLE
        }
    }
}
