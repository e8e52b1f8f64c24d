/*
 * Binds the views of the notification-clearing screen layout to typed final fields, so callers can
 * reach each view without doing their own id lookups. A caller gets an instance in one of two
 * ways: from inflate, which builds the layout and passes its root to bind, or by calling bind
 * directly on an existing view tree. bind looks up every required id in a fixed order. It either
 * returns a binding with every field filled or throws at the first id it cannot find, so a
 * returned instance never holds a null view. An instance only holds references and keeps no other
 * state.
 */
package app.notificationmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.notificationmanager.R;
import com.rc.features.photoduplicateremover.utils.PDRArcProgress;

/**
 * Holds one reference per required view. Every field is set once in the private constructor, so
 * bind is the only way to create an instance.
 */
public final class NotificationClearActivityBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. The container field points at this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline bottomCircleBgGuideline;

  @NonNull
  public final Guideline bottomCircleGuideline;

  /**
   * Not looked up by id: bind fills this with the root view itself, so container and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideGuidelineAds;

  @NonNull
  public final LottieAnimationView ivAppIcon;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View layoutProcess;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LazyLoader loadingLayout;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final PDRArcProgress scanProgress;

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
  public final TextView tvDeletingFiles;

  @NonNull
  public final TextView tvDeletingFilesDesc;

  /**
   * Private so that only bind can build an instance, and only after checking every view. The
   * arguments are stored as given, with no checks of their own.
   */
  private NotificationClearActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline bottomCircleBgGuideline,
      @NonNull Guideline bottomCircleGuideline, @NonNull ConstraintLayout container,
      @NonNull Guideline guideGuidelineAds, @NonNull LottieAnimationView ivAppIcon,
      @NonNull FrameLayout layoutAds, @NonNull View layoutProcess,
      @NonNull Guideline leftGuideline, @NonNull LazyLoader loadingLayout,
      @NonNull Guideline middleGuideline, @NonNull ConstraintLayout progressLayout,
      @NonNull Guideline rightGuideline, @NonNull PDRArcProgress scanProgress,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull Guideline topArchGuideline,
      @NonNull Guideline topCircleBgGuideline, @NonNull Guideline topCircleGuideline,
      @NonNull TextView tvDeletingFiles, @NonNull TextView tvDeletingFilesDesc) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomCircleBgGuideline = bottomCircleBgGuideline;
    this.bottomCircleGuideline = bottomCircleGuideline;
    this.container = container;
    this.guideGuidelineAds = guideGuidelineAds;
    this.ivAppIcon = ivAppIcon;
    this.layoutAds = layoutAds;
    this.layoutProcess = layoutProcess;
    this.leftGuideline = leftGuideline;
    this.loadingLayout = loadingLayout;
    this.middleGuideline = middleGuideline;
    this.progressLayout = progressLayout;
    this.rightGuideline = rightGuideline;
    this.scanProgress = scanProgress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topArchGuideline = topArchGuideline;
    this.topCircleBgGuideline = topCircleBgGuideline;
    this.topCircleGuideline = topCircleGuideline;
    this.tvDeletingFiles = tvDeletingFiles;
    this.tvDeletingFilesDesc = tvDeletingFilesDesc;
  }

  /**
   * Returns the stored root without any lookup. This is the same object as container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static NotificationClearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it only supplies layout
   * params. Attaching is done by the explicit addView below, only when attachToParent is true, and
   * in that case parent must be non-null.
   */
  @NonNull
  public static NotificationClearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_manager_clear_activity, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws for a missing view, the root
      // stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty required ids under rootView in the order below and stops at the first one
   * it cannot find. rootView itself must be a ConstraintLayout, because it is cast for both
   * rootView and container.
   */
  @NonNull
  public static NotificationClearActivityBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the error path with id still set to the id that failed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns a generic type. A view that has this id but a different class
      // therefore fails on assignment with ClassCastException, not through the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      // The id string is guide_line_ads while the field is guideGuidelineAds. When editing the
      // layout, search for guide_line_ads.
      id = R.id.guide_line_ads;
      Guideline guideGuidelineAds = ViewBindings.findChildViewById(rootView, id);
      if (guideGuidelineAds == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      LottieAnimationView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The root itself serves as container. This cast runs after the first six lookups and before
      // layout_process is searched, so a root of another type throws ClassCastException here
      // instead of naming a missing id.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.loading_layout;
      LazyLoader loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      id = R.id.scan_progress;
      PDRArcProgress scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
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

      id = R.id.tv_deleting_files;
      TextView tvDeletingFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletingFiles == null) {
        break missingId;
      }

      id = R.id.tv_deleting_files_desc;
      TextView tvDeletingFilesDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletingFilesDesc == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The root is passed twice, once as
      // rootView and once as container.
      return new NotificationClearActivityBinding((ConstraintLayout) rootView, appBarLayout,
          bottomCircleBgGuideline, bottomCircleGuideline, container, guideGuidelineAds,
          ivAppIcon, layoutAds, layoutProcess, leftGuideline, loadingLayout, middleGuideline,
          progressLayout, rightGuideline, scanProgress, toolbar, toolbarTitle, topArchGuideline,
          topCircleBgGuideline, topCircleGuideline, tvDeletingFiles, tvDeletingFilesDesc);
    }
    // getResourceName turns the numeric id into a package:type/entry string. For example, if the
    // first eighteen lookups succeed and tv_deleting_files is absent, id still holds
    // R.id.tv_deleting_files and the message ends with id/tv_deleting_files.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding. Only the first missing id is named, even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
