/*
 * Gives typed access to the views of the gesture-unlock layout. inflate builds the view tree and
 * hands its root to bind. bind resolves seven child views by ID in declaration order and builds an
 * immutable holder, or throws naming the first ID it could not find. The ConstraintLayout root is
 * returned by getRoot and is also exposed as contentLayout.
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

public final class GestureUnlockBinding implements ViewBinding {
  /**
   * Same object as contentLayout; both are set from the root that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appLabel;

  @NonNull
  public final AppCompatImageView bgLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final TextView unlockFailTip;

  @NonNull
  public final AppCompatImageView unlockIcon;

  @NonNull
  public final TextView unlockText;

  private GestureUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appLabel,
      @NonNull AppCompatImageView bgLayout, @NonNull AppCompatImageView btnBack,
      @NonNull PatternLockView patternLockView, @NonNull TextView unlockFailTip,
      @NonNull AppCompatImageView unlockIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView unlockText) {
    this.rootView = rootView;
    this.appLabel = appLabel;
    this.bgLayout = bgLayout;
    this.btnBack = btnBack;
    this.patternLockView = patternLockView;
    this.unlockFailTip = unlockFailTip;
    this.unlockIcon = unlockIcon;
    this.contentLayout = contentLayout;
    this.unlockText = unlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against a parent.
   */
  @NonNull
  public static GestureUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GestureUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent.
    // Attaching, when asked for, happens on the next lines, and then parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.applock_activity_gesture_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GestureUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id; a null result breaks to the code after this block,
    // which reports that ID. Order matters: if both app_label and unlock_text are absent, only
    // app_label is named.
    missingId: {
      id = R.id.app_label;
      TextView appLabel = ViewBindings.findChildViewById(rootView, id);
      if (appLabel == null) {
        break missingId;
      }

      id = R.id.bg_layout;
      AppCompatImageView bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = R.id.unlock_fail_tip;
      TextView unlockFailTip = ViewBindings.findChildViewById(rootView, id);
      if (unlockFailTip == null) {
        break missingId;
      }

      id = R.id.unlock_icon;
      AppCompatImageView unlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (unlockIcon == null) {
        break missingId;
      }

      // The root view itself serves as contentLayout. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view message, after six lookups
      // have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.unlock_text;
      TextView unlockText = ViewBindings.findChildViewById(rootView, id);
      if (unlockText == null) {
        break missingId;
      }

      return new GestureUnlockBinding((ConstraintLayout) rootView, appLabel, bgLayout, btnBack,
          patternLockView, unlockFailTip, unlockIcon, contentLayout, unlockText);
    }
    // Turns the last attempted ID into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
