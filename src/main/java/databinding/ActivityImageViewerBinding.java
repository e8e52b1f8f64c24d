/*
 * Binds the media_remover_activity_file_preview layout, whose ConstraintLayout root holds an info
 * button, a progress bar, a toolbar and a ViewPager2. Both inflate overloads produce a detached or
 * attached root and hand it to bind, which resolves the four ids in order and builds the binding
 * only when all are present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.rc.features.quadalia.R;

/**
 * Typed references to the views of the media_remover_activity_file_preview layout, the image viewer's layout.
 * bind succeeds only if every view is found.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id btn_info and typed as ImageView.
   */
  @NonNull
  public final ImageView button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImageViewerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so parent only sets layout params; attachToParent is applied
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.media_remover_activity_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so the throw below names the first missing view; for
    // example, it names progress_bar if btn_info exists but progress_bar does not.
    missingId: {
      id = R.id.btn_info;
      ImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups, so a mismatched root type throws
      // ClassCastException instead of the missing-view message.
      return new ActivityImageViewerBinding((ConstraintLayout) rootView, button, progressBar, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
