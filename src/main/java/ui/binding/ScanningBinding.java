/*
 * Turns the pdr_activity_scanning layout into one object that holds its ConstraintLayout root and
 * a final field for each named child, among them an ad container, a Lottie animation, an arc
 * progress view, text views and guidelines. The inflate overloads build the tree and hand it to
 * bind, which looks up each child by id and constructs the binding only when all are present. If
 * any child is absent, bind throws a NullPointerException naming the first missing id, so callers
 * never see a half-filled binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.rc.features.photoduplicateremover.R;
import com.rc.features.photoduplicateremover.utils.PDRArcProgress;

public final class ScanningBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed ConstraintLayout because bind casts the passed view to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id is written in camelCase, unlike the snake_case ids around it, and it is checked first
   * in bind because the checks follow alphabetical order of id names.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * Both centerGuideline and this Guideline are required by bind even though a Guideline draws
   * nothing.
   */
  @NonNull
  public final Guideline centerLoadingGuideline;

  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final TextView duplicates;

  @NonNull
  public final TextView exactDuplicatesValue;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView memoryOccupied;

  @NonNull
  public final TextView memoryOccupiedValue;

  /**
   * A view from the Lottie library; bind only finds it, and loading or starting an animation is
   * left to the caller.
   */
  @NonNull
  public final LottieAnimationView poolAnimation;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The same PDRArcProgress class and scan_progress id that ResultDataBinding binds, resolved here
   * inside the scanning layout's own tree.
   */
  @NonNull
  public final PDRArcProgress scanProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProgress;

  /**
   * Reached only from bind after every lookup succeeded, so each field refers to a view inside
   * rootView.
   */
  private ScanningBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView buttonClose,
      @NonNull Guideline centerGuideline, @NonNull Guideline centerLoadingGuideline,
      @NonNull ImageView circleBackground, @NonNull TextView duplicates,
      @NonNull TextView exactDuplicatesValue, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout layoutDetails, @NonNull Guideline leftGuideline,
      @NonNull TextView memoryOccupied, @NonNull TextView memoryOccupiedValue,
      @NonNull LottieAnimationView poolAnimation, @NonNull Guideline rightGuideline,
      @NonNull PDRArcProgress scanProgress, @NonNull TextView title, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.buttonClose = buttonClose;
    this.centerGuideline = centerGuideline;
    this.centerLoadingGuideline = centerLoadingGuideline;
    this.circleBackground = circleBackground;
    this.duplicates = duplicates;
    this.exactDuplicatesValue = exactDuplicatesValue;
    this.header = header;
    this.layoutDetails = layoutDetails;
    this.leftGuideline = leftGuideline;
    this.memoryOccupied = memoryOccupied;
    this.memoryOccupiedValue = memoryOccupiedValue;
    this.poolAnimation = poolAnimation;
    this.rightGuideline = rightGuideline;
    this.scanProgress = scanProgress;
    this.title = title;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is done separately below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pdr_activity_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If several ids are absent, only the alphabetically first is reported; with both duplicates
      // and title missing, the message names duplicates.
      id = R.id.adViewContainer;
      // The lookup result is cast to FrameLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than being treated as missing.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.center_loading_guideline;
      Guideline centerLoadingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerLoadingGuideline == null) {
        break missingId;
      }

      id = R.id.circle_background;
      ImageView circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.duplicates;
      TextView duplicates = ViewBindings.findChildViewById(rootView, id);
      if (duplicates == null) {
        break missingId;
      }

      id = R.id.exact_duplicates_value;
      TextView exactDuplicatesValue = ViewBindings.findChildViewById(rootView, id);
      if (exactDuplicatesValue == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_details;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.memory_occupied;
      TextView memoryOccupied = ViewBindings.findChildViewById(rootView, id);
      if (memoryOccupied == null) {
        break missingId;
      }

      id = R.id.memory_occupied_value;
      TextView memoryOccupiedValue = ViewBindings.findChildViewById(rootView, id);
      if (memoryOccupiedValue == null) {
        break missingId;
      }

      // poolAnimation must be a LottieAnimationView or a subclass; a plain ImageView under this id
      // fails on assignment.
      id = R.id.pool_animation;
      LottieAnimationView poolAnimation = ViewBindings.findChildViewById(rootView, id);
      if (poolAnimation == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The final lookup; getting past it means all required children exist and the constructor
      // call below can use every local.
      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root class shows up as ClassCastException only once
      // every child is found.
      return new ScanningBinding((ConstraintLayout) rootView, adViewContainer, buttonClose,
          centerGuideline, centerLoadingGuideline, circleBackground, duplicates,
          exactDuplicatesValue, header, layoutDetails, leftGuideline, memoryOccupied,
          memoryOccupiedValue, poolAnimation, rightGuideline, scanProgress, title, tvProgress);
    }
    // Reached only through a break, with id still holding the failed lookup's value;
    // getResourceName expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
