/*
 * Shows the scanned media files of one scan type in a three-column grid under group headers, lets
 * the user select files one by one, by group or all at once, and deletes the selection. onCreate
 * reads the "type" extra and resolves the scan type and category from it. It then loads the
 * banner, creates the view model with a date-ordered query and wires the views; without the extra
 * it finishes. Two LiveData streams drive the screen: minimal items rebuild the groups and
 * checkbox states, and full items refresh the delete button and all checkbox states. Selection
 * changes go back to the view model through the listener callbacks. On Android 11+ deletion goes
 * through a MediaStore request whose result opens ResultActivity; older versions confirm in a
 * dialog and then open ResultActivity.
 */
package com.rc.features.quadalia.socialmediaremover.base.ui.detail.tile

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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import analytics.AdEventTracker as AnalyticsLogger
import com.rc.features.quadalia.R
import com.rc.features.quadalia.socialmediaremover.base.models.data.HeaderResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResult
import com.rc.features.quadalia.socialmediaremover.base.models.data.ScannedResultMinimal
import com.rc.features.quadalia.socialmediaremover.base.ui.result.ResultActivity

import java.io.File

import ads.BannerAdLoader
import app.feature.AdUnits
import app.quadalia.adapter.MediaSpinnerAdapter
import app.quadalia.databinding.ActivityDetailListBinding
import app.resources.ResourcesProvider
import utils.BalloonFactory
import utils.BuildVersion
import app.scan.util.MediaListUtils
import listadapter.TileResultAdapter
import utils.SizeFormatter
import balloon.showAlignTop
import quadalia.checklist.HeaderActionListener
import quadalia.checklist.ScannedResultAdapter
import quadalia.viewmodel.MediaListViewModel
import config.RepositoryFactory
import remover.DataType
import remover.Remover
import config.AdConfig
import state.CheckState
import viewer.ImageViewer
import player.VideoPlayer
import app.scanfilter.MediaType
import types.SortOption
import scan.registry.ScanTypeRegistry

/**
 * Implements HeaderActionListener because the grid adapter is built with this activity as its
 * listener and reports item clicks, item toggles and header toggles back here.
 */
class TileDetailActivity : AppCompatActivity(), HeaderActionListener {

    companion object

    private lateinit var binding: ActivityDetailListBinding

    /**
     * dataType and remover are assigned in onCreate only when the "type" extra is present, and
     * every later method assumes both are initialized.
     */
    private lateinit var dataType: DataType
    private lateinit var remover: Remover
    private var toolbarConfig: AdConfig? = null
    private lateinit var viewModel: MediaListViewModel
    /**
     * Tri-state of the select-all checkbox; the click handler reads its state with !!, so that
     * state must be set after each toggle.
     */
    private var selectAllState = CheckState()
    /**
     * Group checkbox states keyed by MediaType names and seeded by initHeaderStates; a group key
     * that is not found falls back to a fresh CheckState, and onHeaderToggled stores only keys
     * already present.
     */
    private val headerStates = HashMap<String, CheckState>()
    /**
     * Name of the active SortOption; it decides whether items are grouped by dateGroupType or by
     * sizeGroupType, and it is set in setupViewModel before any observer can read it.
     */
    private lateinit var selectedMenu: String

    private lateinit var tileAdapter: ScannedResultAdapter

    /**
     * Holds the items passed to the most recent delete request; it is cleared and refilled on each
     * request.
     */
    private val selectedUris = ArrayList<ScannedResultMinimal>()
    /**
     * Selected byte total at the last delete-button refresh, used as the baseline for the
     * size-increase balloon.
     */
    private var previousSelectedSize: Long = 0

    /**
     * Both placements come from the remover in onCreate and must be set before loadAd runs.
     */
    private lateinit var featurePlacement : String
    private lateinit var bannerPlacement : String

    // --- Lifecycle ---
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityDetailListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val emptyTextView : TextView = findViewById(R.id.tv_empty_state)

        emptyTextView.setText(resources.getString(R.string.media_remover_no_waste_files_good_job))

        val toolbarTitle : TextView = findViewById(R.id.toolbar_title)

        toolbarTitle.setText(resources.getString(R.string.media_remover_whatsapp_remover))
        // Config is loaded before setupToolbar because the toolbar's close icon depends on it.
        toolbarConfig = RepositoryFactory(this).loadConfig()
        setupToolbar()

        val typeString = intent.extras?.getString("type")
        if (typeString != null) {
            // Both registry lookups use !!, so an unknown type string throws here instead of
            // reaching the toast branch.
            dataType = ScanTypeRegistry.findScanType(typeString)!!
            remover = ScanTypeRegistry.findCategory(typeString)!!
            // Replaces the generic title set above with one built from the remover's prefix.
            binding.toolbarTitle.setText(getResources().getString(R.string.media_remover_media_removers, remover.adPrefix))
            featurePlacement = remover.featureName
            // For example, prefix "X" yields the placement "XRemoverTileDetail_Banner".
            bannerPlacement = remover.adPrefix + "RemoverTileDetail_Banner"
            // Order matters: loadAd needs the placements just set, and setupViews needs viewModel
            // and selectedMenu, which setupViewModel provides.
            loadAd()
            setupViewModel()
            setupViews()
            if (toolbarConfig?.showTypeLabel == true) {
                binding.sectionTitle.setText(getCategoryName(typeString))
            }
            logEvent("QuadaLiaDetailTile")
        } else {
            // Only binding, the toolbar and its config are initialized on this path, so the
            // activity finishes at once.
            Toast.makeText(this, "Something wrong happen!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
    /**
     * Substrings are checked in order, so a type containing both "IMAGE" and "VIDEO" maps to
     * "Images"; a type containing none of the three maps to "Others".
     */
    fun getCategoryName(type: String): String {
        return when {
            type.contains("IMAGE") -> "Images"
            type.contains("VIDEO") -> "Videos"
            type.contains("AUDIO") -> "Audio"
            else -> "Others"
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // With a config whose closeIcon is null, no indicator is set and the action bar default
        // stays; the cancel drawable is used only when there is no config at all.
        if (toolbarConfig != null) {
            toolbarConfig?.closeIcon?.let {
                supportActionBar!!.setHomeAsUpIndicator(it)
            }
        }else{
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.media_remover_ic_cancel_default)
        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The title is hidden because the custom toolbarTitle view shows it instead.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    private fun setupViews() {
        // Header states must be seeded before the recycler view observers start reading
        // headerStates.
        initHeaderStates()
        setupSortMenu()
        setupRecyclerView()

        if (viewModel.preferences?.useLightTheme == true) {
            applyTransparentStatusBar()
        }
        // Routed through the back dispatcher, the same path as the toolbar home item.
        binding.closeButton.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupSortMenu() {
        val sortOptions =
            listOf(
                SortOption.GROUP_BY_DATE,
                SortOption.GROUP_BY_SIZE
            )
        // Spinner positions match the order of sortOptions, which GroupMenuListener relies on when
        // it indexes adapter.items.
        val adapter = MediaSpinnerAdapter(this, android.R.layout.simple_list_item_1, sortOptions)
        binding.sortSpinner.adapter = adapter
        binding.sortSpinner.onItemSelectedListener = GroupMenuListener(adapter, this)

        // Only a click listener is used, so the programmatic isChecked changes in showResults and
        // updateSelectAllCheckbox never count as user toggles.
        binding.selectAllCheckbox.setOnCheckedChangeListener(null)
        binding.selectAllCheckbox.setOnClickListener {
            // After the toggle the new flag goes to the view model for the whole type and to the
            // adapter, so rows redraw without waiting for LiveData.
            selectAllState.toggle()
            viewModel.updateFlag(dataType.typeName, selectAllState.state!!)
            tileAdapter.setAllChecked(selectAllState.state!!)
        }
    }

    private fun setupRecyclerView() {
        val itemCount = 3
        val layoutManager = GridLayoutManager(this, itemCount, GridLayoutManager.VERTICAL, false)
        // The adapter starts empty; showResults fills it through replaceGroups.
        tileAdapter = TileResultAdapter(mutableListOf(), this)
        // Custom SpanSizeLookup for header and file items
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Example: a header at position 0 takes all 3 spans, and the file tiles after
                    // it fill one span each, three per row.
                    val itemViewType = tileAdapter.getItemViewType(position)
                    // View type 2 spans all columns, every other type one column
                    return if (itemViewType == 2) itemCount else 1
                }
            }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = tileAdapter

        // An empty minimal list shows the loading view instead of the content.
        viewModel.minimalItems.observe(this) { items ->
            if (items.isNotEmpty()) {
                showResults(items)
            } else {
                setLoadingVisibility(true)
            }
        }

        // The full items only refresh the button, the select-all box and the group states; the
        // group list itself is rebuilt only from minimal items.
        viewModel.itemsLiveData.observe(this) { items ->
            if (items.isNotEmpty()) {
                viewModel.applyScanType(dataType)
                updateDeleteButton(items)
                val selectedItems = items
                // The grouping key must match the one in showResults so these keys name the same
                // headers the adapter holds.
                val groupMap =
                    selectedItems.groupBy {
                        if (selectedMenu == SortOption.GROUP_BY_DATE.name) it.dateGroupType else it.sizeGroupType
                    }
                updateSelectAllCheckbox(items)
                for (key in groupMap.keys) {
                    val groupCheckState = headerStates[key] ?: CheckState()
                    // Example: a group of 4 with 4 selected is checked, with 0 selected is
                    // unchecked, and with 2 selected is indeterminate.
                    val isAllGroupSelected =
                        groupMap.getValue(key).filter { it.isSelected }.size ==
                            groupMap.getValue(key).size
                    val isGroupNoSelection =
                        groupMap.getValue(key).filter { it.isSelected }.isEmpty()
                    if (isAllGroupSelected) {
                        groupCheckState.setState(true)
                    } else {
                        if (isGroupNoSelection) {
                            groupCheckState.setState(false)
                        } else {
                            groupCheckState.setIndeterminate()
                        }
                    }
                    // The CheckState taken from headerStates is changed in place, so the stored
                    // header state and the adapter see the same object.
                    tileAdapter.updateGroupState(key, groupCheckState)
                }
            }
        }
    }

    private fun initHeaderStates() {
        for (type in MediaType.values()) {
            headerStates[type.name] = CheckState()
        }
    }

    // --- UI Updates ---
    private fun updateCheckboxDrawable() {
        // The indeterminate state is checked first because it takes precedence over checked for
        // the drawable.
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

    private fun showResults(items: List<ScannedResultMinimal>) {
        setLoadingVisibility(false)
        // The size label shows the total of all items, not only the selected ones.
        val totalSize = items.sumOf { it.size }
        binding.sizeValueText.text = SizeFormatter.formatSize(totalSize)
        val selectedFiles = items.filter { it.isSelected }
        val totalSelectedSize = selectedFiles.sumOf { it.size }

        val ad = ArrayList<HeaderResult>()

        val grouped =
            items.groupBy {
                if (selectedMenu == SortOption.GROUP_BY_DATE.name) {
                    it.dateGroupType
                } else {
                    it.sizeGroupType
                }
            }

        val selectedItems = items.filter { it.isSelected }

        // Same three-way rule as updateSelectAllCheckbox; for example, 5 of 5 selected is checked,
        // 0 of 5 is unchecked and 3 of 5 is indeterminate.
        if (selectedItems.size == items.size) {
            selectAllState.setState(true)
            binding.selectAllCheckbox.isChecked = true
        } else if (selectedItems.isEmpty()) {
            selectAllState.setState(false)
            binding.selectAllCheckbox.isChecked = false
        } else {
            selectAllState.setIndeterminate()
            binding.selectAllCheckbox.isIndeterminate = true
        }

        updateCheckboxDrawable()

        // Builds one HeaderResult per group, carrying that group's items and its freshly computed
        // checkbox state.
        for (key in grouped.keys) {
            val groupCheckState = headerStates[key] ?: CheckState()

            val isAllGroupSelected =
                grouped.getValue(key).filter { it.isSelected }.size == grouped.getValue(key).size
            val isGroupNoSelection = grouped.getValue(key).filter { it.isSelected }.isEmpty()
            if (isAllGroupSelected) {
                groupCheckState.setState(true)
            } else {
                if (isGroupNoSelection) {
                    groupCheckState.setState(false)
                } else {
                    groupCheckState.setIndeterminate()
                }
            }

            ad.add(
                HeaderResult(
                    key,
                    grouped.getValue(key),
                    groupCheckState,
                ),
            )
        }
        // Sorting is skipped when there is only one group.
        if (ad.size > 1) {
            ad.sortWith(HeaderTitleComparator())
        }
        // The adapter's groups are replaced as a whole each time minimal items change.
        tileAdapter.replaceGroups(ad)
    }

    /**
     * Compares o2 before o1, so headers sort by descending MediaType order; for example, a header
     * of order 3 comes before one of order 1. Each title must be a MediaType name, or valueOf
     * throws IllegalArgumentException.
     */
    class HeaderTitleComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            return compareValues(
                MediaType.valueOf(((o2 as HeaderResult)).title).order,
                MediaType.valueOf(((o1 as HeaderResult)).title).order,
            )
        }
    }

    /**
     * Content and loading views are always toggled as a pair, so exactly one of them is visible.
     */
    private fun setLoadingVisibility(isLoading: Boolean) {
        if (isLoading) {
            binding.contentView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        } else {
            binding.contentView.visibility = View.VISIBLE
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * Declared as a nested class, it reaches the activity's private members through the passed
     * instance.
     */
    class GroupMenuListener(
        private val adapter: MediaSpinnerAdapter,
        private val activity: TileDetailActivity,
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long,
        ) {
            // Spinners can report the initial selection too, which reissues the date query that
            // setupViewModel has already made.
            val selectedOption = adapter.items[position]
            when (selectedOption) {
                SortOption.GROUP_BY_DATE -> {
                    // selectedMenu is set before updateQuery, so the regrouping that follows the
                    // new results uses the new key.
                    activity.selectedMenu = SortOption.GROUP_BY_DATE.name
                    activity.viewModel.updateQuery(
                        type = activity.dataType.typeName,
                        orderBy = "date"
                    )
                }
                SortOption.GROUP_BY_SIZE -> {
                    activity.selectedMenu = SortOption.GROUP_BY_SIZE.name
                    activity.viewModel.updateQuery(
                        type = activity.dataType.typeName,
                        orderBy = "bigFirst"
                    )
                }
                else -> {}
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }

    /**
     * The initial "date" order matches the GROUP_BY_DATE default assigned just below.
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this)[MediaListViewModel::class.java]
        viewModel.updateQuery(
            type = dataType.typeName,
            orderBy = "date"
        )
        selectedMenu = SortOption.GROUP_BY_DATE.name
    }

    /**
     * Same three-way rule as showResults, applied to the full ScannedResult list from
     * itemsLiveData.
     */
    private fun updateSelectAllCheckbox(items: List<ScannedResult>) {
        val selectedItems = items.filter { it.isSelected }
        if (selectedItems.size == items.size) {
            selectAllState.setState(true)
            binding.selectAllCheckbox.isChecked = true
        } else if (selectedItems.isEmpty()) {
            selectAllState.setState(false)
            binding.selectAllCheckbox.isChecked = false
        } else {
            selectAllState.setIndeterminate()
            binding.selectAllCheckbox.isIndeterminate = true
        }
        updateCheckboxDrawable()
    }

    private fun loadAd() {
        val backgroundColor= resources.getColor(R.color.quadaLiaColorPrimary)

        // The last argument receives the loaded banner or null; onAdLoaded handles both.
        BannerAdLoader(
            this,
            "QuadaLia_File",
            backgroundColor,
            AdSize.SMART_BANNER,
            featurePlacement,
            AdUnits.adTag,
            bannerPlacement,
            { bannerAd -> onAdLoaded(bannerAd) }
        )
    }

    private fun onAdLoaded(adView: AdView?) {
        // A null ad leaves the container as it is.
        if (adView == null) {
            return
        }
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.adContainer.addView(adView, params)
        adView.visibility = View.VISIBLE
    }

    private fun showSizeDiffBalloon(currentSize: Long) {
        // Example: a previous total of 10 MB and a current one of 15 MB shows "+ " followed by the
        // formatted 5 MB; a decrease shows nothing, but the baseline still moves.
        val diff = currentSize - previousSelectedSize
        if (diff > 0) {
            val message = "+ " + SizeFormatter.formatSize(diff)
            // A failing balloon is only logged, so the delete-button refresh that called this
            // still finishes.
            try {
                val fixedContext = baseContext
                val balloon = BalloonFactory.create(fixedContext, this, message)
                binding.btnDelete.showAlignTop(balloon)
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("QuadaLia_File", "Balloon pop up crashed")
            }
        }
        previousSelectedSize = currentSize
    }

    private fun updateDeleteButton(items: List<ScannedResult>) {
        val selectedItems = items.filter { it.isSelected } // Filter items that are selected
        val selectedSize = selectedItems.sumOf { it.size }
        showSizeDiffBalloon(selectedSize)
        // The button is active only when the selected size is above zero; otherwise an empty
        // listener replaces any earlier one.
        if (selectedSize > 0) {
            binding.btnDelete.text =
                getString(R.string.media_remover_delete_with_size, SizeFormatter.formatSize(selectedSize))
            binding.btnDelete.setBackgroundResource(R.drawable.media_remover_rounded_rectangle_button_accent)
            binding.btnDelete.setOnClickListener { view ->
                if (BuildVersion.isAndroid11Plus()) {
                    // The view model's itemList is read at click time, so the request covers the
                    // current selection rather than the list captured when the listener was set.
                    launchDeleteRequest(viewModel.itemList.filter { it.isSelected })
                } else {
                    // The warning text comes from the scan type's resource when it has one.
                    val contentType = if (dataType.resource != null) {
                        resources.getString(dataType.resource.deleteWarningRes)
                    } else {
                        getString(R.string.media_remover_others_delete_warning)
                    }

                    val builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.media_remover_delete_files_question))
                    builder.setMessage(contentType)
                    builder.setNegativeButton(
                        getString(R.string.media_remover_no),
                    ) { dialog, which -> dialog.dismiss() }
                    // Confirming only opens ResultActivity with the type name; this activity
                    // deletes nothing on this path.
                    builder.setPositiveButton(
                        getString(R.string.media_remover_yes),
                    ) { dialog, which ->
                        val bundle = Bundle()
                        bundle.putString("type", dataType.typeName)
                        val resultActivityIntent =
                            Intent(this, ResultActivity::class.java)
                        resultActivityIntent.putExtras(bundle)
                        startActivity(resultActivityIntent)
                    }
                    val dialog = builder.create()
                    dialog.show()
                }
            }
        } else {
            binding.btnDelete.text = getString(R.string.media_remover_delete)
            binding.btnDelete.setBackgroundResource(R.drawable.media_remover_rounded_rectangle_button_inactive)
            binding.btnDelete.setOnClickListener { }
        }
    }

    /**
     * MediaStore.createDeleteRequest needs API 30, which the caller ensures; the system
     * confirmation result comes back to onActivityResult with request code 1001.
     */
    private fun launchDeleteRequest(items: List<ScannedResultMinimal>) {
        Log.d("QuadaLia_File", "C_l_e_a_n Button Clicked")
        // For API 30+, use MediaStore deletion request
        val uris = ArrayList<Uri>()
        for (item in items) {
            // Each item's stored uri string is parsed, so items are expected to carry content
            // URIs.
            uris.add(Uri.parse(item.uri))
        }
        selectedUris.clear()
        selectedUris.addAll(items)
        Log.d("QuadaLia_File", "CreateDeleteRequest")
        val deleteRequest =
            MediaStore.createDeleteRequest(applicationContext.contentResolver, uris)
        startIntentSenderForResult(
            deleteRequest.intentSender,
            1001,
            null,
            0,
            Intent.FLAG_ACTIVITY_CLEAR_TOP,
            0,
        )
    }

    private fun logEvent(type: String){
        // Every event is tagged with the remover's feature name under the key "featureName".
        val featureName = remover.featureName
        AnalyticsLogger.logEvent(type, "featureName", featureName)
        Log.d("QuadaLia_File","Add Event: $type - $featureName")
    }

    @Suppress("DEPRECATION")
    private fun openFile(scannedResultMinimal: ScannedResultMinimal){
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            // Android 11+ uses the item's stored uri; older versions wrap the file path through a
            // FileProvider whose authority must be the package name plus ".provider".
            val uri = if(BuildVersion.isAndroid11Plus()){
                Uri.parse(scannedResultMinimal.uri)
            }else{
                FileProvider.getUriForFile(
                    this,
                    "${applicationContext.packageName}.provider",
                    File(scannedResultMinimal.path),
                    )
            }
           val mineType = getMimeType(uri)
            intent.setDataAndType(uri, mineType ?: "*/*")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "File type is unknown", Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("DEPRECATION")
    private fun getMimeType(uri: Uri) : String? {
        // Android 11+ asks the content resolver; older versions map the URL's extension, and that
        // map may return null for an unknown extension.
        if (BuildVersion.isAndroid11Plus()) {
            return contentResolver.getType(uri)
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            if (extension != null) {
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            }
            return "*/*" // fallback for file without extension
        }
    }

    override fun onItemClick(
        item: ScannedResultMinimal,
        result: HeaderResult?,
        integer: Int?,
    ) {
        // Images open in the viewer and videos in the player; every other file goes to openFile.
        val file = File(item.path)
        val currentType = remover.featureName

        if(MediaListUtils.isImage(file) ){
            // The viewer gets every path in the clicked header's group and starts at the given
            // index, or 0 when none is given; without a header it gets only the clicked file.
            val position = integer ?: 0
            val fileList: MutableList<String> = mutableListOf()
            result?.let {
                for (resultItem in result.scannedResultItem) {
                    fileList.add(resultItem.path)
                }
            } ?: let {
                fileList.add(item.path)
            }
            ImageViewer(
                this,
                ArrayList(fileList),
                currentType,
            ).setStartPosition(position).start()
        } else if(MediaListUtils.isVideo(file) ){
            VideoPlayer(
                this,
                item.path,
                currentType,
            ).start()
        } else {
            openFile(item)
        }

    }

    override fun onItemToggled(item: ScannedResultMinimal) {
        // Only the view model changes here; the grid and checkboxes update when its LiveData
        // emits.
        viewModel.toggleItem(item)
    }

    override fun onHeaderToggled(header: HeaderResult) {
        // Only keys seeded by initHeaderStates are stored, so other group names are never added.
        if (header.name in headerStates) {
            headerStates[header.name] = header.checkboxState
        }

        // A null state changes neither the view model nor the adapter; a definite one is applied
        // to every item in the group.
        if (header.checkboxState.state != null) {
            viewModel.updateItems(
                items = header.scannedResultItem,
                flag = header.checkboxState.state!!
            )
            tileAdapter.setChildrenChecked(header.name, header.checkboxState.state!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("QuadaLia_File", "requestCode: $requestCode, resultCode: $resultCode")
        // Only a successful result of the delete request opens ResultActivity; a cancelled request
        // leaves the user on this screen.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            val bundle = Bundle()
            bundle.putString("type", dataType.typeName)
            val resultActivityIntent =
                Intent(this, ResultActivity::class.java)
            resultActivityIntent.putExtras(bundle)
            startActivity(resultActivityIntent)
        }
    }

    override fun getResources(): Resources {
        // Every resource lookup in this activity goes through this wrapper, including getString
        // and the resources property.
        return ResourcesProvider.wrapResources(super.getResources())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home item behaves like the close button.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Applied only when the preferences ask for a light theme; the light status bar flag makes the
     * status icons dark against the white bar.
     */
    fun applyTransparentStatusBar() {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Clear any translucent status flag
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            // Set the color
            statusBarColor = resources.getColor(R.color.quadaLiaWhite)
        }

        window.decorView.apply {
            @Suppress("DEPRECATION")
            systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        binding.toolbar.setBackgroundColor(getColor(R.color.quadaLiaWhite))
        binding.toolbarTitle.setTextColor(getColor(android.R.color.black))
    }

}
