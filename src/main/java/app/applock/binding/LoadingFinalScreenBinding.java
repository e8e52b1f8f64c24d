/*
 * Gives typed access to the views of the loading-final-screen layout: a guideline, an image, a
 * LazyLoader animation, a nested ConstraintLayout and a text view. inflate produces the tree and
 * hands the root to bind. bind finds five children by ID and builds an immutable holder, or throws
 * naming the first missing ID. The ConstraintLayout root is both getRoot and contentLayout.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agrawalsuneet.dotsloader.loaders.LazyLoader;
import com.rc.features.applock.R;

public final class LoadingFinalScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivAppLock;

  @NonNull
  public final LazyLoader loadingBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A child ConstraintLayout found by ID, distinct from the root held in contentLayout.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvLoading;

  private LoadingFinalScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivAppLock, @NonNull LazyLoader loadingBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAppLock = ivAppLock;
    this.loadingBar = loadingBar;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFinalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFinalScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind. Attaching, if
    // asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.applock_activity_loading_final_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFinalScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup and a null result breaks out, so the exception after the
    // block names exactly the first absent view.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_app_lock;
      AppCompatImageView ivAppLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLock == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      LazyLoader loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a non-ConstraintLayout root, after three
      // lookups and before top_layout and tv_loading are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new LoadingFinalScreenBinding((ConstraintLayout) rootView, guideline, ivAppLock,
          loadingBar, contentLayout, topLayout, tvLoading);
    }
    // Yields the full resource name, ending in id/top_layout when that is the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
