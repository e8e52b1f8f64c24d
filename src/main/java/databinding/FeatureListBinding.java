/*
 * Binds fragment_feature_list, whose FrameLayout root holds a single required ExpandableListView.
 * inflate creates the tree and hands it to bind, which returns the binding or throws if the list
 * is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talrolor.clean.R;

/** Views of fragment_feature_list, looked up by id. */
public final class FeatureListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExpandableListView featureList;

  private FeatureListBinding(@NonNull FrameLayout rootView, @NonNull ExpandableListView featureList) {
    this.rootView = rootView;
    this.featureList = featureList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can size the root for it. With attachToParent true, a null
    // parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feature_list_view;
      ExpandableListView featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's top view is not a FrameLayout; it
      // runs only after the list is found.
      return new FeatureListBinding((FrameLayout) rootView, featureList);
    }
    // There is only one lookup, so id here is always feature_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
