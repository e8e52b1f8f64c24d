/*
 * Binds one screen's inflated layout to typed fields, so callers reach its views without repeated
 * id lookups. Both inflate methods build the view tree from one layout resource and pass it to
 * bind. Callers may also call bind directly on a tree they inflated themselves, so every path ends
 * in the same checks. bind finds each required child by id, stops at the first one that is absent
 * and throws with its resource name; otherwise it hands every view to the private constructor. The
 * resulting object only holds view references and keeps no other state.
 */
package app.quadalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.quadalia.R;

/**
 * Instances are created only by bind, after all 31 child lookups have succeeded, so no public
 * field ever holds null.
 */
public final class ActivityRemoverMainBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed through getRoot; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adsBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Guidelines are ConstraintLayout positioning anchors. They are still required like any other
   * view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomAdsGuideline;

  @NonNull
  public final Guideline bottomCircleBgGuideline;

  @NonNull
  public final Guideline bottomCircleGuideline;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivMessengerIcon;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Typed as plain View, so any view class under this id passes bind without a ClassCastException;
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View layoutProcess;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvData;

  /**
   * A standard ProgressBar here, whereas the field with the same name in
   * ActivityRemoverResultBinding is an ArcProgress.
   */
  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final View scanProgressBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Guideline topArchGuideline;

  @NonNull
  public final Guideline topCircleBgGuideline;

  @NonNull
  public final Guideline topCircleGuideline;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvFileDetected;

  @NonNull
  public final TextView tvFileScannedCount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalSizeNumber;

  /**
   * Only bind calls this. Many parameters share a type (Guideline, TextView), so swapping two
   * arguments would still compile but bind the wrong views to the fields.
   */
  private ActivityRemoverMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adsBanner, @NonNull AppBarLayout appBarLayout,
      @NonNull Guideline bottomAdsGuideline, @NonNull Guideline bottomCircleBgGuideline,
      @NonNull Guideline bottomCircleGuideline, @NonNull Button btnOk,
      @NonNull ConstraintLayout emptyStateLayout, @NonNull Guideline guideline,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivEmptyState,
      @NonNull ImageView ivMessengerIcon, @NonNull FrameLayout layoutAds,
      @NonNull View layoutProcess, @NonNull Guideline leftGuideline,
      @NonNull ConstraintLayout mainLayout, @NonNull Guideline middleGuideline,
      @NonNull ConstraintLayout progressLayout, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvData, @NonNull ProgressBar scanProgress,
      @NonNull View scanProgressBackground, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull Guideline topArchGuideline,
      @NonNull Guideline topCircleBgGuideline, @NonNull Guideline topCircleGuideline,
      @NonNull TextView tvEmptyState, @NonNull TextView tvFileDetected,
      @NonNull TextView tvFileScannedCount, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalSizeNumber) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.appBarLayout = appBarLayout;
    this.bottomAdsGuideline = bottomAdsGuideline;
    this.bottomCircleBgGuideline = bottomCircleBgGuideline;
    this.bottomCircleGuideline = bottomCircleGuideline;
    this.btnOk = btnOk;
    this.emptyStateLayout = emptyStateLayout;
    this.guideline = guideline;
    this.ivAppIcon = ivAppIcon;
    this.ivEmptyState = ivEmptyState;
    this.ivMessengerIcon = ivMessengerIcon;
    this.layoutAds = layoutAds;
    this.layoutProcess = layoutProcess;
    this.leftGuideline = leftGuideline;
    this.mainLayout = mainLayout;
    this.middleGuideline = middleGuideline;
    this.progressLayout = progressLayout;
    this.rightGuideline = rightGuideline;
    this.rvData = rvData;
    this.scanProgress = scanProgress;
    this.scanProgressBackground = scanProgressBackground;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topArchGuideline = topArchGuideline;
    this.topCircleBgGuideline = topCircleBgGuideline;
    this.topCircleGuideline = topCircleGuideline;
    this.tvEmptyState = tvEmptyState;
    this.tvFileDetected = tvFileDetected;
    this.tvFileScannedCount = tvFileScannedCount;
    this.tvTotal = tvTotal;
    this.tvTotalSizeNumber = tvTotalSizeNumber;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoverMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent is then used only to build the
    // root's layout params, and the return value stays the root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.media_remover_activity_remover_main, parent, false);
    // If this flag is true, parent must be non-null; with a null parent this call fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required child is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree with the right ids, including one inflated elsewhere. The fields point at
   * the found views themselves, so later changes to those views are seen through the binding.
   */
  @NonNull
  public static ActivityRemoverMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is reported below.
    int id;
    // Checks run in this fixed order and stop at the first null. If several ids are absent, only
    // the earliest in this list is reported. Before each lookup, id is set to the id about to be
    // searched.
    missingId: {
      id = R.id.ads_banner;
      // findChildViewById returns null when no descendant carries the id. Assigning its generic
      // result to LinearLayout casts it, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      LinearLayout adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_ads_guideline;
      Guideline bottomAdsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdsGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_circle_bg_guideline;
      Guideline bottomCircleBgGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleBgGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_circle_guideline;
      Guideline bottomCircleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleGuideline == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.empty_state_layout;
      ConstraintLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_empty_state;
      ImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.iv_messenger_icon;
      ImageView ivMessengerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessengerIcon == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_process;
      View layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // The RecyclerView is only bound here; its adapter and layout manager must be set by whoever
      // uses the binding.
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.scan_progress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.scan_progress_background;
      View scanProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (scanProgressBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_arch_guideline;
      Guideline topArchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topArchGuideline == null) {
        break missingId;
      }

      id = R.id.top_circle_bg_guideline;
      Guideline topCircleBgGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCircleBgGuideline == null) {
        break missingId;
      }

      id = R.id.top_circle_guideline;
      Guideline topCircleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCircleGuideline == null) {
        break missingId;
      }

      id = R.id.tv_empty_state;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tv_file_detected;
      TextView tvFileDetected = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDetected == null) {
        break missingId;
      }

      id = R.id.tv_file_scanned_count;
      TextView tvFileScannedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileScannedCount == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_size_number;
      TextView tvTotalSizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSizeNumber == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The ConstraintLayout cast of rootView is the
      // last check, so a root of another class fails with ClassCastException only on an otherwise
      // complete tree.
      return new ActivityRemoverMainBinding((ConstraintLayout) rootView, adsBanner, appBarLayout,
          bottomAdsGuideline, bottomCircleBgGuideline, bottomCircleGuideline, btnOk,
          emptyStateLayout, guideline, ivAppIcon, ivEmptyState, ivMessengerIcon, layoutAds,
          layoutProcess, leftGuideline, mainLayout, middleGuideline, progressLayout, rightGuideline,
          rvData, scanProgress, scanProgressBackground, toolbar, toolbarTitle, topArchGuideline,
          topCircleBgGuideline, topCircleGuideline, tvEmptyState, tvFileDetected,
          tvFileScannedCount, tvTotal, tvTotalSizeNumber);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form; for example, a missing btn_ok gives a message ending in ":id/btn_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a dedicated exception type, so code
    // that wants to catch this case must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
