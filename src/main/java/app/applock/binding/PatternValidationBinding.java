/*
 * Binds the pattern check screen: a ConstraintLayout root with a back icon, a lock icon, a
 * PatternLockView from the patternlock library, and two text views. The inflate methods pass the
 * inflated view to bind, which resolves the children in declared order and builds an instance only
 * when all are present. The root field is not looked up by id. bind reuses the passed view for it,
 * so root and getRoot() refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itsxtt.patternlock.PatternLockView;
import com.rc.features.applock.R;

public final class PatternValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivAppLock;

  @NonNull
  public final PatternLockView patternLockView;

  /**
   * Same object as rootView; it is set by a cast in bind, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvAppLock;

  @NonNull
  public final TextView tvStatus;

  private PatternValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivAppLock,
      @NonNull PatternLockView patternLockView, @NonNull ConstraintLayout root,
      @NonNull TextView tvAppLock, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivAppLock = ivAppLock;
    this.patternLockView = patternLockView;
    this.root = root;
    this.tvAppLock = tvAppLock;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; with true, LayoutInflater would
    // return the parent and bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.applock_activity_pattern_validation, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternValidationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A break here jumps to the throw. If both pattern_lock_view and tv_status were missing, only
    // pattern_lock_view would be reported, since it is checked first.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_app_lock;
      AppCompatImageView ivAppLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLock == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // The root needs no search because it is the view passed in, so it can never be reported
      // missing. A root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_app_lock;
      TextView tvAppLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new PatternValidationBinding((ConstraintLayout) rootView, btnBack, ivAppLock,
          patternLockView, root, tvAppLock, tvStatus);
    }
    // The message carries the resource name of the id that failed, such as one ending in
    // id/tv_status, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
