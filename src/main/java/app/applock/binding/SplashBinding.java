/*
 * Wraps the splash layout and exposes only its ConstraintLayout root, with no bound children.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rc.features.applock.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.applock_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Without child lookups, this check is what rejects a null view. A cast of null succeeds, so
    // it would otherwise build an instance holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new SplashBinding((ConstraintLayout) rootView);
  }
}
