/*
 * Binds the app_lock_main layout, exposing its ad container, progress bar and text, scan icon,
 * title and toolbar over a LinearLayout root. The inflate overloads differ only in whether a
 * parent supplies layout params and receives the root. Both end in bind, which resolves six ids in
 * order and throws on the first absent one, so no field of a built instance is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrolor.clean.R;

/**
 * Binding for app_lock_main. The security scan in progress (ThreatScanActivity).
 */
public final class AppLockMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout here, while ActivityAppRemoverBinding and DeviceSystemInfoBinding type their
   * adContainer as LinearLayout, so shared code cannot assume one class for this field.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and supplies views it has already null-checked.
   */
  private AppLockMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer, @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull ImageView scanIcon, @NonNull TextView titleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.scanIcon = scanIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLockMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLockMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, lends layout params only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.app_lock_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLockMainBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing id; if
    // scanIcon is missing, adContainer, progressBar and progressText are found first and the
    // message names scanIcon.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.scanIcon;
      ImageView scanIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast follows all lookups, so a wrong root type gives ClassCastException
      // rather than the missing-view error.
      return new AppLockMainBinding((LinearLayout) rootView, adContainer, progressBar, progressText, scanIcon, titleText, toolbar);
    }
    // The package:type/entry name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
