/*
 * Lists the scanned files of one scan type in groups with tri-state checkboxes, lets the user
 * select and delete them, and previews or opens single files. onCreate resolves dataType and
 * remover from the "type" extra, then sets up the banner, the view model and the UI in that order.
 * The view model's minimalItems stream rebuilds the header groups through showGroups, and
 * itemsLiveData refreshes the delete button, the select-all box and each header's state.
 * selectedMenu, headerStates and allCheckState are shared by both observers and the adapter
 * callbacks, so grouping keys and checkbox states stay consistent. Deletion uses a system
 * MediaStore request on Android 11+ and a confirmation dialog on older versions, and both paths
 * open ResultActivity with the same "type" extra.
 */
package com.rc.features.quadalia.socialmediaremover.base.ui.detail.list

import app.feature.AdUnits
import ads.BannerAdLoader
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import balloon.showAlignTop
import quadalia.checklist.HeaderActionListener
import com.google.android.gms.ads.AdSize
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal
import com.rc.features.quadalia.socialmediaremover.base.ui.result.ResultActivity
import com.safedk.android.utils.Logger
import config.AdConfig
import app.quadalia.databinding.ActivityDetailListBinding
import viewer.ImageViewer
import java.io.File
import listadapter.ResultListAdapter
import app.resources.ResourcesProvider
import scan.registry.ScanTypeRegistry
import config.RepositoryFactory
import remover.DataType
import remover.Remover
import app.quadalia.adapter.MediaSpinnerAdapter
import state.CheckState
import app.scanfilter.MediaType
import types.SortOption
import utils.BalloonFactory
import utils.BuildVersion
import app.scan.util.MediaListUtils as FileTypes
import utils.SizeFormatter
import player.VideoPlayer
import quadalia.viewmodel.MediaListViewModel

class ListDetailActivity : AppCompatActivity(), HeaderActionListener {

    companion object {
        private const val TAG = "QuadaLia_File"

        /**
         * Logs a fixed marker, then starts the intent on the given context, or does nothing when
         * the intent is null; both the ResultActivity launches and the file-open intent go through
         * it.
         */
        @JvmStatic
        fun safeStartActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: MediaListViewModel
    private lateinit var dataType: DataType
    private lateinit var remover: Remover

    private lateinit var listAdapter: ResultListAdapter
    /**
     * Selected total from the previous updateSelectedSize call, used to work out how much the
     * selection grew; it starts at 0, so the first nonzero selection shows a balloon.
     */
    private var lastSelectedSize = 0L

    /**
     * Both placements are set in onCreate only when the "type" extra resolves, and setupBanner
     * reads them, so they must be assigned before it runs.
     */
    private lateinit var featurePlacement: String
    private lateinit var bannerPlacement: String

    /**
     * Select-all state, recomputed from the data by showGroups and updateSelectAllCheckbox and
     * toggled by the checkbox click.
     */
    private var allCheckState: CheckState = CheckState()
    /**
     * Per-group checkbox states keyed by group title; a group whose key is missing gets a
     * throwaway CheckState that is never stored here.
     */
    private val headerStates = HashMap<String, CheckState>()

    /**
     * Name of the chosen SortOption; both observers read it to decide whether items group by date
     * key or size key.
     */
    private lateinit var selectedMenu: String

    /**
     * Holds the list last passed to requestDelete, cleared and refilled on each request.
     */
    private val selectedItems = ArrayList<ScannedResultMinimal>()

    private var adConfig: AdConfig? = null

    private lateinit var binding: ActivityDetailListBinding

    /**
     * Every resources.getString call in this class goes through this wrapper.
     */
    override fun getResources(): Resources = ResourcesProvider.wrapResources(super.getResources())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<TextView>(R.id.tv_empty_state).text = resources.getString(R.string.media_remover_no_waste_files_good_job)
        findViewById<TextView>(R.id.toolbar_title).text = resources.getString(R.string.media_remover_whatsapp_remover)

        // Loaded before setupActionBar because the close icon comes from this config.
        adConfig = RepositoryFactory(this).loadConfig()
        setupActionBar()

        val type = intent.extras?.getString("type")
        if (type != null) {
            // Only a missing extra goes to the else branch; a type string that the registry does
            // not know makes the !! here throw.
            dataType = ScanTypeRegistry.findScanType(type)!!
            remover = ScanTypeRegistry.findCategory(type)!!
            binding.toolbarTitle.text = resources.getString(R.string.media_remover_media_removers, remover.adPrefix)
            featurePlacement = remover.featureName
            // The banner placement is the remover's prefix followed by "RemoverListDetail_Banner".
            bannerPlacement = "${remover.adPrefix}RemoverListDetail_Banner"
            // Order matters: setupBanner needs both placements, and initViewModel must run before
            // setupUi because the observers and spinner use viewModel and selectedMenu.
            setupBanner()
            initViewModel()
            setupUi()
            if (adConfig?.showTypeLabel == true) {
                binding.sectionTitle.text = typeLabel(type)
            }
            trackEvent("QuadaLiaDetailList")
        } else {
            // No lateinit field is set on this path, so the activity closes before anything can
            // read them.
            Toast.makeText(this, "Something wrong happen!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Checks substrings in order and is case-sensitive, so a type containing both "IMAGE" and
     * "VIDEO" yields "Images", and one with neither yields "Others".
     */
    fun typeLabel(type: String): String {
        return when {
            type.contains("IMAGE") -> "Images"
            type.contains("VIDEO") -> "Videos"
            type.contains("AUDIO") -> "Audio"
            else -> "Others"

        }
    }

    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        // The !! relies on the toolbar having just been installed as the support action bar.
        supportActionBar!!.apply {
            // Uses the configured close icon when a config was loaded, else the default cancel
            // drawable.
            adConfig?.let { setHomeAsUpIndicator(it.closeIcon) }
                ?: setHomeAsUpIndicator(R.drawable.media_remover_ic_cancel_default)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupUi() {
        initHeaderStates()
        setupSortSpinner()
        setupRecyclerView()
        // A null preferences object skips the light status bar just as a false flag does.
        if (viewModel.preferences?.useLightTheme == true) {
            setupStatusBar()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    /**
     * Paints the status bar and toolbar white and sets the light-status-bar flag so the system
     * icons stay readable, with a black title.
     */
    fun setupStatusBar() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = resources.getColor(R.color.quadaLiaWhite)
            val decorView = this.decorView
            // The flag is ORed in so the decor view's other visibility flags are kept.
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        binding.toolbar.setBackgroundColor(getColor(R.color.quadaLiaWhite))
        binding.toolbarTitle.setTextColor(getColor(android.R.color.black))
    }

    private fun trackEvent(eventName: String) {
        val featurePlacement = remover.featureName
        AnalyticsLogger.logEvent(eventName, "featureName", featurePlacement)
        Log.d(TAG, "Add Event: $eventName - $featurePlacement")
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[MediaListViewModel::class.java]
        // The "date" query matches the GROUP_BY_DATE grouping set next; the query order and
        // selectedMenu must always change together, or the sort and the group keys will disagree.
        viewModel.updateQuery(dataType.typeName, "date")
        selectedMenu = SortOption.GROUP_BY_DATE.name
    }

    private fun setupBanner() {
        val colorPrimary = resources.getColor(R.color.quadaLiaColorPrimary)

        BannerAdLoader(
            this,
            TAG,
            colorPrimary,
            AdSize.SMART_BANNER,
            this.featurePlacement,
            AdUnits.bannerAdUnitId(),
            bannerPlacement,
            {
                // The ad view is added only when the loader delivers a non-null view.
                it?.let { bannerAdView ->
                    binding.adContainer.addView(
                        bannerAdView,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    bannerAdView.visibility = View.VISIBLE
                }
            }
        )
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)

        // Starts empty and gets this activity as its HeaderActionListener, so header and item
        // toggles come back to the overrides below.
        listAdapter = ResultListAdapter(ArrayList(), this)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = listAdapter
        }

        // A non-empty list rebuilds all groups; an empty one switches to the loading view instead
        // of the empty-state text.
        viewModel.minimalItems.observe(this) { minimalItems ->
            if (minimalItems.isNotEmpty()) {
                showGroups(minimalItems)
            } else {
                setLoading(true)
            }
        }

        // Refreshes selection-driven UI without rebuilding groups; an empty list is ignored, so
        // the previous state stays on screen.
        viewModel.itemsLiveData.observe(this) { items ->
            if (items.isNotEmpty()) {
                viewModel.applyScanType(dataType)
                updateDeleteButton(items)
                val groupedItems: MutableMap<String, MutableList<ScannedResult>> =
                    mutableMapOf()
                for (item in items) {
                    // Uses the same key rule as showGroups so these keys match the adapter's group
                    // titles.
                    val key = if (selectedMenu == SortOption.GROUP_BY_DATE.name) {
                        item.dateGroupType
                    } else {
                        item.sizeGroupType
                    }
                    groupedItems.getOrPut(key) { mutableListOf() }.add(item)
                }
                updateSelectAllCheckbox(items)
                for (type in groupedItems.keys) {
                    // The stored state object is changed in place; for example, a group of 3 with
                    // 1 selected becomes indeterminate, 3 selected becomes checked and 0 becomes
                    // unchecked.
                    val headerState = headerStates[type] ?: CheckState()
                    val selectedChildrenSize = groupedItems.getValue(type).count { it.isSelected }

                    if (selectedChildrenSize == groupedItems.getValue(type).size) {
                        headerState.setChecked(true)
                    } else if (selectedChildrenSize == 0) {
                        headerState.setChecked(false)
                    } else {
                        headerState.setIndeterminate()
                    }

                    // Pushes only the header state for this group; group contents are left as the
                    // adapter already holds them.
                    listAdapter.updateGroupState(type, headerState)
                }
            }
        }
    }

    private fun setupSortSpinner() {
        val sortOptions = listOf(SortOption.GROUP_BY_DATE, SortOption.GROUP_BY_SIZE)
        val spinnerAdapter = MediaSpinnerAdapter(this, android.R.layout.simple_list_item_1, sortOptions)

        binding.sortSpinner.adapter = spinnerAdapter
        binding.sortSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // selectedMenu is set before updateQuery so the results that come back are grouped
                // by the new key.
                when (spinnerAdapter.items[position]) {
                    SortOption.GROUP_BY_DATE -> {
                        selectedMenu = SortOption.GROUP_BY_DATE.name
                        viewModel.updateQuery(dataType.typeName, "date")
                    }
                    SortOption.GROUP_BY_SIZE -> {
                        selectedMenu = SortOption.GROUP_BY_SIZE.name
                        // Size grouping is paired with the "bigFirst" query order.
                        viewModel.updateQuery(dataType.typeName, "bigFirst")
                    }

                    else -> {}
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // Clean up existing select all checkbox listener
        binding.selectAllCheckbox.setOnCheckedChangeListener(null)

        // Set up select all functionality
        binding.selectAllCheckbox.setOnClickListener {
            // Toggle the select all checkbox state
            allCheckState.toggle()

            // Update the view model
            viewModel.updateFlag(dataType.typeName, allCheckState.isChecked()!!)
            // The toggled state is expected to be definite here; it is saved for the whole type in
            // the view model and applied to every row in the adapter.
            listAdapter.setAllChecked(allCheckState.isChecked()!!)
        }
    }

    /**
     * Sums the sizes of selected items; for example, selected sizes of 100 and 250 give 350, shown
     * in the label through SizeFormatter.
     */
    private fun updateDeleteButton(items: List<ScannedResult>) {
        val selectedItems = items.filter {
            it.isSelected
        }
        val totalSize = selectedItems.map { it.size }.sum()
        // Called even when the total is 0, so the balloon baseline resets when the selection is
        // cleared.
        updateSelectedSize(totalSize)
        if (totalSize > 0) {
            binding.btnDelete.text = getString(R.string.media_remover_delete_with_size, SizeFormatter.format(totalSize))
            binding.btnDelete.setBackgroundResource(R.drawable.media_remover_rounded_rectangle_button_accent)
            // The listener is replaced on every update; on click it filters viewModel.itemList
            // again rather than using the items captured here.
            binding.btnDelete.setOnClickListener {
                val isAndroid11Plus = BuildVersion.isAndroid11Plus()
                if (isAndroid11Plus) {
                    requestDelete(viewModel.itemList.filter { it.isSelected })
                } else {
                    // Uses the scan type's own warning text when it has a resource, else the
                    // generic one.
                    val message = dataType.resource?.let { resources.getString(it.deleteWarningRes) }
                        ?: getString(R.string.media_remover_others_delete_warning)
                    val alertDialog = AlertDialog.Builder(this).apply {
                        setTitle(getString(R.string.media_remover_delete_files_question))
                        setMessage(message)
                        setNegativeButton(getString(R.string.media_remover_no)) { dialogInterface, i -> dialogInterface.dismiss() }
                        // "Yes" only opens ResultActivity with the type; this class removes
                        // nothing itself on this path.
                        setPositiveButton(getString(R.string.media_remover_yes)) { dialogInterface, i ->
                            val bundle = Bundle()
                            bundle.putString("type", dataType.typeName)
                            safeStartActivity(this@ListDetailActivity, Intent(this@ListDetailActivity, ResultActivity::class.java).apply { putExtras(bundle) })
                        }
                    }.create()
                    alertDialog.show()
                }
            }
        } else {
            // With nothing selected, the button turns inactive and an empty listener replaces the
            // earlier delete action.
            binding.btnDelete.text = getString(R.string.media_remover_delete)
            binding.btnDelete.setBackgroundResource(R.drawable.media_remover_rounded_rectangle_button_inactive)
            binding.btnDelete.setOnClickListener {
            }
        }
    }

    /**
     * Applies the tri-state rule to the whole list; callers pass only non-empty lists, so an
     * all-selected list checks the box and a partly selected one makes it indeterminate.
     */
    private fun updateSelectAllCheckbox(items: List<ScannedResult>) {
        val selectedCount = items.count { it.isSelected }

        if (selectedCount == items.size) {
            allCheckState.setChecked(true)
            binding.selectAllCheckbox.isChecked = true
        } else if (selectedCount == 0) {
            allCheckState.setChecked(false)
            binding.selectAllCheckbox.isChecked = false
        } else {
            allCheckState.setIndeterminate()
            binding.selectAllCheckbox.setIndeterminate(true)
        }

        updateCheckboxDrawable()
    }

    /**
     * Reads the widget's own flags, so it must run after they are set; indeterminate takes
     * precedence over checked.
     */
    private fun updateCheckboxDrawable() {
        // Set the new icon based on the checkbox state
        if (binding.selectAllCheckbox.isIndeterminate) {
            binding.selectAllCheckbox.setButtonDrawable(R.drawable.media_remover_checkbox_indetermine)
        } else {

            if (binding.selectAllCheckbox.isChecked) {
                binding.selectAllCheckbox.setButtonDrawable(R.drawable.media_remover_checkbox_selected)
            } else {
                binding.selectAllCheckbox.setButtonDrawable(R.drawable.media_remover_checkbox_unchecked)
            }
        }
    }

    /**
     * Seeds a state for each MediaType name; onHeaderToggled stores toggles only for keys seeded
     * here.
     */
    private fun initHeaderStates() {
        for (type in MediaType.values()) {
            headerStates[type.name] = CheckState()
        }
    }

    private fun showGroups(data: List<ScannedResultMinimal>) {
        setLoading(false)

        // The size text shows the total of all items, selected or not.
        val totalSize = data.map { it.size }.sum()
        binding.sizeValueText.text = SizeFormatter.format(totalSize)

        val selectedSize = data.filter { it.isSelected }.map { it.size }.sum()

        // groupBy keeps the keys in first-seen order, which stays unless the sort below reorders
        // them.
        val groupedItems = data.groupBy { if (selectedMenu == SortOption.GROUP_BY_DATE.name) it.dateGroupType else it.sizeGroupType }
        val updatedItems = mutableListOf<HeaderResult>()

        val selectedCount = data.count { it.isSelected }
        if (selectedCount == data.size) {
            allCheckState.setChecked(true)
            binding.selectAllCheckbox.isChecked = true
        } else if (selectedCount == 0) {
            allCheckState.setChecked(false)
            binding.selectAllCheckbox.isChecked = false
        } else {
            allCheckState.setIndeterminate()
            binding.selectAllCheckbox.setIndeterminate(true)
        }

        // Same all, none or partial rule as the itemsLiveData observer, but here it builds a new
        // HeaderResult for each group.
        for (type in groupedItems.keys) {
            val headerState = headerStates[type] ?: CheckState()
            val selectedChildrenSize = groupedItems.getValue(type).count { it.isSelected }

            if (selectedChildrenSize == groupedItems.getValue(type).size) {
                headerState.setChecked(true)
            } else if (selectedChildrenSize == 0) {
                headerState.setChecked(false)
            } else {
                headerState.setIndeterminate()
            }

            updatedItems.add(HeaderResult(type, groupedItems.getValue(type), headerState))
        }

        if (updatedItems.size > 1) {
            // Sorts by MediaType.order in descending order (o2 compared to o1), so orders 3 and 1
            // put the 3 first; every title must be a MediaType name here or valueOf throws.
            updatedItems.sortWith { o1, o2 -> compareValues(MediaType.valueOf(o2.title).order, MediaType.valueOf(o1.title).order) }
        }
        // Replaces all groups in the adapter at once.
        listAdapter.replaceGroups(updatedItems)
    }

    private fun requestDelete(list: List<ScannedResultMinimal>) {
        Log.d(TAG, "C_l_e_a_n Button Clicked")
        // Stored uri strings become Uris for the system delete request, which lets the user
        // confirm removal in one prompt.
        val uriList = list.map { it.uri.toUri() }
        selectedItems.clear()
        selectedItems.addAll(list)
        Log.d(TAG, "CreateDeleteRequest")
        // createDeleteRequest exists only from Android 11 (API 30), which is why the only caller
        // checks isAndroid11Plus first.
        val createDeleteRequest = MediaStore.createDeleteRequest(applicationContext.contentResolver, uriList)
        // Result arrives in onActivityResult with request code 1001
        startIntentSenderForResult(
            createDeleteRequest.intentSender,
            1001,
            null,
            0, Intent.FLAG_ACTIVITY_CLEAR_TOP,
            0
        )
    }

    private fun getMimeType(uri: Uri): String? {
        // On Android 11+ the type comes from the content resolver for the stored uri; older
        // versions guess it from the file extension.
        return if (BuildVersion.isAndroid11Plus()) {
            contentResolver.getType(uri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            if (fileExtension != null) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
            } else {
                "*/*"
            }
        }
    }

    private fun openFile(item: com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Android 11+ uses the stored content uri; older versions wrap the file path in a
            // FileProvider uri whose authority is the package name plus ".provider", which must
            // match a declared provider.
            val uri: Uri = if (BuildVersion.isAndroid11Plus()) {
                item.uri.toUri()
            } else {
                val file = File(item.path)
                FileProvider.getUriForFile(this, applicationContext.packageName + ".provider", file)
            }
            intent.setDataAndType(uri, getMimeType(uri) ?: "*/*")
            // NEW_TASK and the read grant let the receiving app open the uri.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            safeStartActivity(this@ListDetailActivity, intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "File type is unknown", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.contentView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.contentView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * The header's state is saved only for seeded keys; only a definite checked or unchecked state
     * updates the view model items and the adapter's child rows, and an indeterminate one does
     * nothing further.
     */
    override fun onHeaderToggled(header: HeaderResult) {
        if (headerStates.containsKey(header.name)) {
            headerStates[header.name] = header.checkboxState
        }

        if (header.checkboxState.isChecked() != null) {
            viewModel.updateItems(header.scannedResultItem, header.checkboxState.isChecked()!!)
            listAdapter.setChildrenChecked(header.name, header.checkboxState.isChecked()!!)
        }
    }

    override fun onItemToggled(item: ScannedResultMinimal) {
        // The updated selection returns through itemsLiveData, which refreshes the delete button
        // and checkbox states.
        viewModel.toggleItem(item)
    }

    /**
     * Chooses the viewer from the file's type: images, videos, or an external app for anything
     * else.
     */
    override fun onItemClick(item: ScannedResultMinimal, result: HeaderResult?, position: Int?) {
        val file = File(item.path)
        val featurePlacement = remover.featureName

        when {
            FileTypes.isImage(file) -> {
                // Get list of items to show preview for
                val previewPosition = position ?: 0
                val mediaList = ArrayList<String>()

                result?.let { headerResult ->
                    // Add all items from the current group
                    headerResult.scannedResultItem.forEach {
                        mediaList.add(it.path)
                    }
                } ?: run {
                    // If no group provided, add only the clicked item
                    mediaList.add(item.path)
                }

                ImageViewer(
                    this@ListDetailActivity,
                    mediaList,
                    featurePlacement
                ).setStartPosition(previewPosition).start()
            }
            FileTypes.isVideo(file) -> {
                // Videos play one file at a time, with no group list.
                VideoPlayer(this@ListDetailActivity, item.path, featurePlacement).start()
            }
            else -> openFile(item)
        }
    }

    //Activity result from calling delete intent
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "requestCode: $requestCode, resultCode: $resultCode")
        // Only a confirmed delete (request 1001 with RESULT_OK) opens ResultActivity; a cancelled
        // prompt leaves the screen as it is.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val bundle = Bundle()
            bundle.putString("type", dataType.typeName)
            safeStartActivity(this, Intent(this, ResultActivity::class.java).apply { putExtras(bundle) })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routing home through the back dispatcher means any registered back callbacks handle
            // it too.
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun updateSelectedSize(totalSize: Long) {
        // The balloon appears only when the selection grows: going from 200 to 500 shows "+ " with
        // 300 formatted, while dropping to 100 shows nothing and resets the baseline to 100.
        val sizeChange = totalSize - lastSelectedSize
        if (sizeChange > 0) {
            val message = "+ ${SizeFormatter.format(sizeChange)}"
            try {
                val balloon = BalloonFactory.create(baseContext, this, message)
                binding.btnDelete.showAlignTop(balloon)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d(TAG, "Balloon pop up crashed")
            }
        }
        lastSelectedSize = totalSize
    }
}
