/*
 * Binds activity_app_return, a FrameLayout root holding a content LinearLayout, an icon and a
 * progress bar under app_return_ prefixed ids. inflate always ends in bind, which looks up the
 * three children in order and constructs the binding only when every one is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talrolor.clean.R;

/** Views of activity_app_return, looked up by id. */
public final class AppReturnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from id app_return_content.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ProgressBar progressBar;

  private AppReturnBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView, @NonNull ImageView iconView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.iconView = iconView;
    this.progressBar = progressBar;
  }

  /**
   * Returns the FrameLayout root typed as such, the view a caller installs as content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppReturnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done by hand and needs
    // a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_app_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppReturnBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks to the throw with id naming that view; if only
    // app_return_progress_bar is missing, the content and icon are found and the message names the
    // progress bar.
    missingId: {
      id = R.id.app_return_content;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      id = R.id.app_return_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.app_return_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The root is cast to FrameLayout only after all three lookups succeed.
      return new AppReturnBinding((FrameLayout) rootView, contentView, iconView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
