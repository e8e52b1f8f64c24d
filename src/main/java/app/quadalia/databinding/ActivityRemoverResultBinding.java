/*
 * Binds the layout with the toolbar, arc progress view, loading animation and ad frame to typed
 * fields. inflate builds the tree from one layout resource and passes it to bind, which looks up
 * each required child by id in a fixed order and throws with the first missing id's name. Unlike
 * the other bindings here, the root is cast to ConstraintLayout partway through the checks and is
 * stored twice: once as the private root and once as the public rootLayout field. Instances only
 * hold view references.
 */
package app.quadalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.quadalia.R;
import com.rc.features.quadalia.base.animations.ArcProgress;

/**
 * Constructed only from bind, once all 20 child lookups have succeeded, so no public field is ever
 * null.
 */
public final class ActivityRemoverResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline bottomCircleBgGuideline;

  @NonNull
  public final Guideline bottomCircleGuideline;

  @NonNull
  public final Guideline guideLineAds;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * The same object as the private root returned by getRoot, not a child found by id, so it needs
   * no id in the layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Typed as AppCompatImageView here, while the main screen's binding declares a field with the
   * same name as plain View. A plain ImageView under this id would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView layoutProcess;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * A LazyLoader from the dots loader library; the layout must use exactly that class under this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LazyLoader loadingLayout;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * An ArcProgress view from this app's animations package, not a platform ProgressBar, so
   * ProgressBar methods are not available on it.
   */
  @NonNull
  public final ArcProgress scanProgress;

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

  /**
   * Only bind calls this. The root is passed both as rootView and as rootLayout, so both fields
   * refer to one view.
   */
  private ActivityRemoverResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline bottomCircleBgGuideline,
      @NonNull Guideline bottomCircleGuideline, @NonNull Guideline guideLineAds,
      @NonNull ImageView ivAppIcon, @NonNull FrameLayout layoutAds,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView layoutProcess,
      @NonNull Guideline leftGuideline,
      @NonNull LazyLoader loadingLayout, @NonNull Guideline middleGuideline,
      @NonNull ConstraintLayout progressLayout, @NonNull Guideline rightGuideline,
      @NonNull ArcProgress scanProgress, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull Guideline topArchGuideline, @NonNull Guideline topCircleBgGuideline,
      @NonNull Guideline topCircleGuideline, @NonNull TextView tvDeletingFiles) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomCircleBgGuideline = bottomCircleBgGuideline;
    this.bottomCircleGuideline = bottomCircleGuideline;
    this.guideLineAds = guideLineAds;
    this.ivAppIcon = ivAppIcon;
    this.layoutAds = layoutAds;
    this.rootLayout = rootLayout;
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as rootLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRemoverResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoverResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is the root itself
    // rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.media_remover_activity_remover_result, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so a bind failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRemoverResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is reported below.
    int id;
    // Lookups stop at the first null, and only that id is reported; id always holds the id that
    // was just searched.
    missingId: {
      id = R.id.app_bar_layout;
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

      id = R.id.guide_line_ads;
      Guideline guideLineAds = ViewBindings.findChildViewById(rootView, id);
      if (guideLineAds == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The root view is also exposed as its own field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The ConstraintLayout cast just above runs before this lookup. A root of another class
      // therefore throws ClassCastException even if later children are also missing.
      id = R.id.layout_process;
      AppCompatImageView layoutProcess = ViewBindings.findChildViewById(rootView, id);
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
      // Assigning the generic lookup result to ArcProgress casts it, so a different view class
      // under scan_progress throws ClassCastException rather than breaking out.
      ArcProgress scanProgress = ViewBindings.findChildViewById(rootView, id);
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

      // rootLayout fills both the rootView and the rootLayout parameters, so getRoot() and the
      // public field return the same instance.
      return new ActivityRemoverResultBinding(rootLayout, appBarLayout,
          bottomCircleBgGuideline, bottomCircleGuideline, guideLineAds, ivAppIcon, layoutAds,
          rootLayout, layoutProcess, leftGuideline, loadingLayout, middleGuideline, progressLayout,
          rightGuideline, scanProgress, toolbar, toolbarTitle, topArchGuideline,
          topCircleBgGuideline, topCircleGuideline, tvDeletingFiles);
    }
    // Reached only through a break. The resource name, for example one ending in
    // ":id/tv_deleting_files", is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
