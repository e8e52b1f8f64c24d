package com.talrolor.clean.fragments.main;

import attribution.DelayedPoster;
import attribution.EventSession;

import permissions.FeatureRouter;

import bootstrap.TileLoader;

import adapters.IconAdapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.feature.AdUnits;
import app.feature.tile.FeatureTileAdapter;
import registry.FeatureRegistry;

import databinding.HomeBinding;

import com.talrolor.clean.R;
import com.talrolor.clean.activities.MainActivity;

import features.Feature;
import features.FeatureManager;

import java.util.List;

import app.resources.ResourceWrapper;

import unnamed.AssetReader;
import unnamed.SecurityScannerFeature;

/**
 * HomeFragment responsible for managing the UI
 */
public class HomeFragment extends BaseFragment<HomeBinding> implements FeatureRouter.Callback {
    private final String logTag = "CyRemover-Home";
    private final Runnable refreshListener = this::refreshUi;
    private final int homeType = 1;

    private final int LIST_SPAN_COUNT = 3;

    private final int QUESTS_SPAN_COUNT = 3;
    FeatureTileAdapter tileAdapter;
    TileLoader tileManager;
    IconAdapter iconAdapter;

    /**
     * Initializes the feature list in the lower section
     * - Creates a FeatureTileAdapter and loads features
     * - Sets up RecyclerView with vertical scrolling and its adapter
     * - Handles null context case by doing nothing
     */
    private void setupTileList() {
        if (getContext() != null) {
            List features = FeatureRegistry.INSTANCE.getHomeFeatures(getContext(), QUESTS_SPAN_COUNT);

            tileAdapter = new FeatureTileAdapter(
                    getActivity(),
                    "HomeTile",
                    MainActivity.class.getName(),
                            homeType,
                            QUESTS_SPAN_COUNT,
                    features,
                    "home",
                    "HomeTile",
                    this
            );

            LinearLayoutManager qlm = new LinearLayoutManager(getContext());
            binding.tileList.setLayoutManager(qlm);
            binding.tileList.setAdapter(tileAdapter);
            tileAdapter.updateItems();
        }
    }

    /**
     * Attaches click listeners to interactive UI components
     * - Click on the action icon
     * - Button click for main action
     */
    private void bindClickListeners() {
        binding.actionIcon.setOnClickListener(this::onRowClick);
        binding.actionButton.setOnClickListener(this::onButtonClick);
    }

    /**
     * Sets up the feature icons grid in the upper section
     * - Creates a grid layout manager with specified span count
     * - Initializes an IconAdapter with necessary configuration
     * - Assigns the adapter and layout manager to the RecyclerView
     * - Loads and displays icon features from the registry
     * - Only populates the adapter if a valid context exists
     */
    private void setupIconGrid() {
        GridLayoutManager lm = new GridLayoutManager(getContext(), LIST_SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        iconAdapter = new IconAdapter("HomeIcon", MainActivity.class.getName(), this);

        binding.iconGrid.setLayoutManager(lm);
        binding.iconGrid.setAdapter(iconAdapter);

        if (getContext() != null) {
            List featureListItems = FeatureRegistry.INSTANCE.getIconFeatures(getContext(), LIST_SPAN_COUNT);
            iconAdapter.setItems(featureListItems);
        }
    }

    /**
     * Updates the storage usage information text
     * - Gets total storage capacity from AssetReader
     * - Calculates used storage space (total - free)
     * - Formats the storage info as "used / total"
     * - Updates the storage TextView with the formatted storage information
     */
    private void updateStorageInfo() {
        long totalSize = AssetReader.getTotalStorage();
        long usedSize = totalSize - AssetReader.getFreeStorage();
        binding.storageText.setText(AssetReader.formatSize(usedSize) + " / " + AssetReader.formatSize(totalSize));
    }

    /**
     * Click handler for the action icon
     * @param view The clicked icon view
     */
    private void onRowClick(View view) {
        openFeature("HomeIcon");
    }

    /**
     * Click handler for the main action button
     * @param view The clicked button view
     */
    private void onButtonClick(View view) {
        openFeature("HomeIcon");
    }

    /**
     * Refreshes all dynamic UI elements in the Home screen
     * - Updates the icon grid display
     * - Reloads and updates the feature list
     * - Requests ad content for the feature list
     * - Resets the action icon and button text
     * - Hides the storage information
     * Called on resume, on attribution changes and when a permission is denied
     */
    private void refreshUi() {
        setupIconGrid();
        setupTileList();
        tileAdapter.requestAd();
        binding.actionIcon.setImageResource(R.drawable.ic_button_zap);
        binding.actionButton.setText(R.string.button_action_start);
        binding.storageTitle.setVisibility(View.GONE);
        binding.storageText.setVisibility(View.GONE);   // hide storage usage text;
    }

    /**
     * Handles permission denials from the FeatureRouter
     *
     * When a permission is denied:
     * - Moves the associated feature to the end of the list
     * - Triggers a UI refresh to reflect the change
     *
     * @param requestCode The permission request identifier
     * @param permissionList List of denied permissions
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> permissionList) {
        Log.d("PermissionManager", "onPermissionsDenied: " + requestCode);
        Feature feature = FeatureManager.INSTANCE.getFeatureByCode(requestCode);

        if (feature != null) {
            Log.d("PermissionManager", feature.getId());
            Context context = requireContext();
            FeatureManager.INSTANCE.moveFeatureToEnd(context, feature.getId());
            refreshUi();
        } else {
            Log.d("PermissionManager", "no feature found");
        }
    }

    /**
     * Required override for permission granted callback
     * Empty implementation
     *
     * @param requestCode The permission request identifier
     * @param permissionList List of granted permissions
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> permissionList) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        FeatureRouter.handlePermissionResult(
                getContext(),
                AdUnits.INSTANCE.getIds(),
                MainActivity.class.getName(),
                requestCode,
                permissions,
                grantResults,
                this,
                this
        );
    }

    /**
     * Called when the fragment becomes visible again
     * Ensures the UI is up to date with any changes
     */
    @Override
    public void onResume() {
        super.onResume();

        Log.d(logTag, "onResume HomeNewFragment");
        refreshUi();

        EventSession.addListener(refreshListener);
        DelayedPoster.post(refreshListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventSession.removeListener(refreshListener);
        DelayedPoster.removeListener(refreshListener);
    }

    /**
     * Called when the home fragment is first created
     * Sets up the basic UI components and initializes the tile manager
     * @param binding The binding instance of the fragment
     */
    @Override
    protected void bindViews(@NonNull HomeBinding binding) {
        Log.d(logTag, "onCreate HomeNewFragment");
        binding.actionButton.setText(new ResourceWrapper(super.getResources()).getString(R.string.button_text_start));

        tileManager = new TileLoader(getContext());
        bindClickListeners();

        updateStorageInfo();
    }

    @Override protected HomeBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return HomeBinding.inflate(inflater, container, false);
    }

    public void openFeature(String listId) {
        SecurityScannerFeature.INSTANCE.open(getContext(), listId, MainActivity.class.getName(), this);
    }
}
