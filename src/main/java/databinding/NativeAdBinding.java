/*
 * Binds common_item_medium_native_ads: a LinearLayout root holding required headline and body text
 * views. inflate builds the tree, and bind fills the three fields or throws naming whichever of
 * the two ids is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rc.features.common.R;

/** Views of common_item_medium_native_ads, looked up by id. */
public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView body;

  private NativeAdBinding(@NonNull LinearLayout rootView, @NonNull TextView headline, @NonNull TextView body) {
    this.rootView = rootView;
    this.headline = headline;
    this.body = body;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_item_medium_native_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headline;
      // headline is checked first, so if both views are gone, the message names headline.
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      // Built only after both lookups succeed. The root cast fails with ClassCastException if the
      // top view is not a LinearLayout.
      return new NativeAdBinding((LinearLayout) rootView, headline, body);
    }
    // getResourceName gives the package-qualified name, so the message shows which module's id was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
