/*
 * Gives typed access to the views of the second loading-final-screen layout. These include an ad
 * container, three guidelines, a progress bar with its text views, and a toolbar. inflate produces
 * the view tree and passes its root to bind, which looks up thirteen children by ID in a fixed
 * order. bind then builds an immutable holder, or throws naming the first ID that was not found.
 * The root must be a ConstraintLayout; getRoot returns it and contentLayout holds it.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.applock.R;

public final class LoadingFinalScreen2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Typed only as View, so any view class with this ID binds and callers get no widget-specific
   * API from the field.
   */
  @NonNull
  public final View adsBackground;

  @NonNull
  public final View bgTransparentBig;

  @NonNull
  public final View bgTransparentMedium;

  /**
   * Guidelines are ConstraintLayout helper views. They are bound like any other child and must be
   * present, or bind throws.
   */
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageView ivWelcomeLogo;

  /**
   * Bound from the ID name, so the field name and the layout ID differ.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar scanProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScanning;

  private LoadingFinalScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull View adsBackground,
      @NonNull View bgTransparentBig, @NonNull View bgTransparentMedium, @NonNull Guideline glLeft,
      @NonNull Guideline glMiddle, @NonNull Guideline glRight, @NonNull ImageView ivWelcomeLogo,
      @NonNull TextView nameText, @NonNull ConstraintLayout contentLayout,
      @NonNull ProgressBar scanProgress, @NonNull Toolbar toolbar, @NonNull TextView tvProgress,
      @NonNull TextView tvScanning) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.adsBackground = adsBackground;
    this.bgTransparentBig = bgTransparentBig;
    this.bgTransparentMedium = bgTransparentMedium;
    this.glLeft = glLeft;
    this.glMiddle = glMiddle;
    this.glRight = glRight;
    this.ivWelcomeLogo = ivWelcomeLogo;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.scanProgress = scanProgress;
    this.toolbar = toolbar;
    this.tvProgress = tvProgress;
    this.tvScanning = tvScanning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFinalScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFinalScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root instead of parent, which bind
    // requires. Attaching is done manually below.
    View root = inflater.inflate(R.layout.applock_activity_loading_final_screen_2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFinalScreen2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so after the block id names the first
    // absent view. For example, if ads_background and toolbar are both missing, only
    // ads_background is reported.
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ads_background;
      View adsBackground = ViewBindings.findChildViewById(rootView, id);
      if (adsBackground == null) {
        break missingId;
      }

      id = R.id.bg_transparent_big;
      View bgTransparentBig = ViewBindings.findChildViewById(rootView, id);
      if (bgTransparentBig == null) {
        break missingId;
      }

      id = R.id.bg_transparent_medium;
      View bgTransparentMedium = ViewBindings.findChildViewById(rootView, id);
      if (bgTransparentMedium == null) {
        break missingId;
      }

      id = R.id.gl_left;
      Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
      if (glLeft == null) {
        break missingId;
      }

      id = R.id.gl_middle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.gl_right;
      Guideline glRight = ViewBindings.findChildViewById(rootView, id);
      if (glRight == null) {
        break missingId;
      }

      id = R.id.iv_welcome_logo;
      ImageView ivWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root doubles as contentLayout. A root that is not a ConstraintLayout throws
      // ClassCastException here, after nine lookups have succeeded but before the last four run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.scan_progress;
      ProgressBar scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      // The result must be the AndroidX Toolbar, because the generic lookup is assigned to that
      // type. A platform Toolbar with this ID would fail with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_scanning;
      TextView tvScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
        break missingId;
      }

      return new LoadingFinalScreen2Binding((ConstraintLayout) rootView, adViewContainer,
          adsBackground, bgTransparentBig, bgTransparentMedium, glLeft, glMiddle, glRight,
          ivWelcomeLogo, nameText, contentLayout, scanProgress, toolbar, tvProgress, tvScanning);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
