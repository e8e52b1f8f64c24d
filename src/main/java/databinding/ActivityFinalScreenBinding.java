/*
 * Wraps the common_activity_final_screen layout, giving typed access to its animation, message
 * texts, toolbar and recommendation list. Both inflate overloads funnel into bind, which looks up
 * seven children in order and throws on the first one that is missing. The root is also exposed
 * publicly as rootParentView, so that field and rootView refer to the same LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.rc.features.common.R;

/** Views of common_activity_final_screen, looked up by id. */
public final class ActivityFinalScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it in twice.
   */
  @NonNull
  public final LinearLayout rootParentView;

  /**
   * Bound from id complete_layout rather than an id matching the field name.
   */
  @NonNull
  public final LinearLayout animationContainer;

  /**
   * Bound from id ani_complete.
   */
  @NonNull
  public final LottieAnimationView iconAnimation;

  @NonNull
  public final TextView tvFinalScreenCompleteMessage;

  @NonNull
  public final TextView tvFinalScreenDescription;

  @NonNull
  public final TextView tvCollapsingToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from id recommend_feature_list.
   */
  @NonNull
  public final RecyclerView recyclerViewMoreApps;

  private ActivityFinalScreenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootParentView, @NonNull LinearLayout animationContainer, @NonNull LottieAnimationView iconAnimation, @NonNull TextView tvFinalScreenCompleteMessage, @NonNull TextView tvFinalScreenDescription, @NonNull TextView tvCollapsingToolbarTitle, @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerViewMoreApps) {
    this.rootView = rootView;
    this.rootParentView = rootParentView;
    this.animationContainer = animationContainer;
    this.iconAnimation = iconAnimation;
    this.tvFinalScreenCompleteMessage = tvFinalScreenCompleteMessage;
    this.tvFinalScreenDescription = tvFinalScreenDescription;
    this.tvCollapsingToolbarTitle = tvCollapsingToolbarTitle;
    this.toolbar = toolbar;
    this.recyclerViewMoreApps = recyclerViewMoreApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params; attaching is done separately so bind always
    // receives an unattached root.
    View root = inflater.inflate(R.layout.common_activity_final_screen, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout rootParentView = (LinearLayout) rootView;
      id = R.id.complete_layout;
      LinearLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }
      id = R.id.ani_complete;
      LottieAnimationView iconAnimation = ViewBindings.findChildViewById(rootView, id);
      if (iconAnimation == null) {
        break missingId;
      }
      id = R.id.tv_complete;
      TextView tvFinalScreenCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScreenCompleteMessage == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvFinalScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalScreenDescription == null) {
        break missingId;
      }
      id = R.id.toolbar_title;
      TextView tvCollapsingToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapsingToolbarTitle == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.recommend_feature_list;
      RecyclerView recyclerViewMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoreApps == null) {
        break missingId;
      }
      return new ActivityFinalScreenBinding((LinearLayout) rootView, rootParentView, animationContainer, iconAnimation, tvFinalScreenCompleteMessage, tvFinalScreenDescription, tvCollapsingToolbarTitle, toolbar, recyclerViewMoreApps);
    }
    // Reached only by break, with id holding the first id whose lookup returned null; the name
    // comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
