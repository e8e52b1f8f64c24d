/*
 * Wraps the common_item_tile_feature view tree and exposes its LinearLayout root plus six children
 * as final fields. Both inflate overloads create the tree and end in bind. bind looks each child
 * up by id in a fixed order, then either builds a fully filled instance or throws naming the first
 * id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rc.features.common.R;

/** Views of common_item_tile_feature, looked up by id. */
public final class FeatureItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up: bind casts the root itself and stores it here, so tileFeature and getRoot
   * return one and the same view.
   */
  @NonNull
  public final LinearLayout tileFeature;

  @NonNull
  public final ImageView bgSide;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final Button btnInnerAction;

  private FeatureItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tileFeature, @NonNull ImageView bgSide, @NonNull ImageView ivCircle, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull ImageView ivFlag, @NonNull Button btnInnerAction) {
    this.rootView = rootView;
    this.tileFeature = tileFeature;
    this.bgSide = bgSide;
    this.ivCircle = ivCircle;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.ivFlag = ivFlag;
    this.btnInnerAction = btnInnerAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed so the inflater can build layout params for it, and false keeps the
    // returned view the layout's root. The addView below does the attaching and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.common_item_tile_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with ClassCastException if the root is not a LinearLayout, before any child lookup.
      LinearLayout tileFeature = (LinearLayout) rootView;
      id = R.id.bg_side;
      ImageView bgSide = ViewBindings.findChildViewById(rootView, id);
      if (bgSide == null) {
        break missingId;
      }
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }
      id = R.id.btn_inner_action;
      Button btnInnerAction = ViewBindings.findChildViewById(rootView, id);
      if (btnInnerAction == null) {
        break missingId;
      }
      return new FeatureItemBinding((LinearLayout) rootView, tileFeature, bgSide, ivCircle, tvTitle, tvDescription, ivFlag, btnInnerAction);
    }
    // Reached only through a break. Lookups run in field order, so if both tv_title and iv_flag
    // are absent, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
