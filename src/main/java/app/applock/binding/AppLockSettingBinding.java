/*
 * Wraps the app lock settings layout, whose root is a LinearLayout, and exposes its twelve bound
 * child views as final public fields. Both inflate methods end in bind, and callers may also call
 * bind directly on a view they inflated themselves. bind looks up each required child by id in a
 * fixed order and builds an instance only when every lookup succeeds, so an instance never holds a
 * null field. A missing view stops construction with a NullPointerException that names that view's
 * resource.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.applock.R;

public final class AppLockSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bgAppLockStatus;

  @NonNull
  public final View bgPhoneLockScreen;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnChangePwd;

  @NonNull
  public final AppCompatImageView ivRightChangePwd;

  @NonNull
  public final AppCompatImageView ivRightLockTime;

  @NonNull
  public final View lockWhen;

  @NonNull
  public final SwitchCompat swApplock;

  @NonNull
  public final SwitchCompat swPhoneLockscreen;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvApplockStatus;

  @NonNull
  public final TextView tvLockTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private AppLockSettingBinding(@NonNull LinearLayout rootView, @NonNull View bgAppLockStatus,
      @NonNull View bgPhoneLockScreen, @NonNull ImageView btnBack, @NonNull TextView btnChangePwd,
      @NonNull AppCompatImageView ivRightChangePwd, @NonNull AppCompatImageView ivRightLockTime,
      @NonNull View lockWhen, @NonNull SwitchCompat swApplock,
      @NonNull SwitchCompat swPhoneLockscreen, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvApplockStatus, @NonNull TextView tvLockTime) {
    this.rootView = rootView;
    this.bgAppLockStatus = bgAppLockStatus;
    this.bgPhoneLockScreen = bgPhoneLockScreen;
    this.btnBack = btnBack;
    this.btnChangePwd = btnChangePwd;
    this.ivRightChangePwd = ivRightChangePwd;
    this.ivRightLockTime = ivRightLockTime;
    this.lockWhen = lockWhen;
    this.swApplock = swApplock;
    this.swPhoneLockscreen = swPhoneLockscreen;
    this.topLayout = topLayout;
    this.tvApplockStatus = tvApplockStatus;
    this.tvLockTime = tvLockTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached,
    // so the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. With true,
    // LayoutInflater returns the parent instead, and bind would search the wrong view. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.applock_activity_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips every later
    // lookup. Only the first missing view in this order is reported: if btn_back and tv_lock_time
    // were both absent, only btn_back would be named.
    missingId: {
      id = R.id.bg_applock_status;
      View bgAppLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (bgAppLockStatus == null) {
        break missingId;
      }

      id = R.id.bg_phone_lock_screen;
      View bgPhoneLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (bgPhoneLockScreen == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_pwd;
      TextView btnChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.iv_right_change_pwd;
      AppCompatImageView ivRightChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivRightChangePwd == null) {
        break missingId;
      }

      id = R.id.iv_right_lock_time;
      AppCompatImageView ivRightLockTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRightLockTime == null) {
        break missingId;
      }

      id = R.id.lock_when;
      View lockWhen = ViewBindings.findChildViewById(rootView, id);
      if (lockWhen == null) {
        break missingId;
      }

      id = R.id.sw_applock;
      SwitchCompat swApplock = ViewBindings.findChildViewById(rootView, id);
      if (swApplock == null) {
        break missingId;
      }

      id = R.id.sw_phone_lockscreen;
      SwitchCompat swPhoneLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (swPhoneLockscreen == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_applock_status;
      TextView tvApplockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplockStatus == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new AppLockSettingBinding((LinearLayout) rootView, bgAppLockStatus, bgPhoneLockScreen,
          btnBack, btnChangePwd, ivRightChangePwd, ivRightLockTime, lockWhen, swApplock,
          swPhoneLockscreen, topLayout, tvApplockStatus, tvLockTime);
    }
    // getResourceName turns the numeric id back into its package:id/name form. A missing
    // bg_applock_status is therefore reported by a name ending in id/bg_applock_status, not as a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
