/*
 * Wraps the permission guide layout, whose only bound view is its FrameLayout root, so bind
 * performs no child lookups.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rc.features.applock.R;

public final class PermissionGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PermissionGuideBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.applock_activity_permission_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGuideBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is the only thing that rejects a
    // null view. Casting null does not throw, so without it an instance holding null would be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a FrameLayout; any other type throws a ClassCastException.
    return new PermissionGuideBinding((FrameLayout) rootView);
  }
}
