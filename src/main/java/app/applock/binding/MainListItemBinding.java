/*
 * Binds one app list row: a RelativeLayout root holding the app icon, the app name and an
 * AppCompatCheckBox field named switchCompat. Only the three-argument inflate exists, so callers
 * always choose a parent and whether to attach. bind resolves the three children in order and
 * throws with the missing view's resource name if any is absent.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.applock.R;

public final class MainListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final AppCompatCheckBox switchCompat;

  private MainListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appIcon, @NonNull TextView appName,
      @NonNull AppCompatCheckBox switchCompat) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row view as the returned root while still using the
    // parent's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.applock_item_main_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first missing child in the order app_icon, app_name, switch_compat ends the block; later
    // ones are not checked.
    missingId: {
      id = R.id.app_icon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      AppCompatCheckBox switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout.
      return new MainListItemBinding((RelativeLayout) rootView, appIcon, appName, switchCompat);
    }
    // Converts the id of the failed lookup back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
