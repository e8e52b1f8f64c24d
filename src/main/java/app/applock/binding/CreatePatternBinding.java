/*
 * Gives typed access to the views of the create-new-pattern layout. An inflate overload builds the
 * view tree and passes its root to bind. bind looks up each required child by ID and builds an
 * immutable holder, or throws naming the first ID it could not find. The root must be a
 * ConstraintLayout; getRoot returns it, and contentLayout holds the same object.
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

public final class CreatePatternBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView ivAppLock;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView tvAppLock;

  @NonNull
  public final TextView tvStatus;

  private CreatePatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivAppLock,
      @NonNull PatternLockView patternLockView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvAppLock, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivAppLock = ivAppLock;
    this.patternLockView = patternLockView;
    this.contentLayout = contentLayout;
    this.tvAppLock = tvAppLock;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than parent,
    // which bind needs. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.applock_activity_create_new_pattern, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException; the one-argument
    // overload passes null and false, so it never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePatternBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the missing
    // view. Only the first missing view is reported.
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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, before the two
      // text views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      return new CreatePatternBinding((ConstraintLayout) rootView, btnBack, ivAppLock,
          patternLockView, contentLayout, tvAppLock, tvStatus);
    }
    // Turns the numeric ID into its full resource name, such as one ending in id/tv_status, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
