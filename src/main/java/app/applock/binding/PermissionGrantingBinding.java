/*
 * Binds the permission request screen. It has a ConstraintLayout root with title and body text, a
 * bottom sheet container with its own title, a cancel icon, a grant button, and a check box with a
 * label for each of data usage and draw overlay. Both inflate methods end in bind, which looks up
 * ten children by id in a fixed order and builds an instance only when all are found. The eleventh
 * field, root, is the passed view itself, so it always matches getRoot().
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.applock.R;

public final class PermissionGrantingBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is the same object stored in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final TextView bottomTitle;

  @NonNull
  public final AppCompatImageView buttonCancel;

  @NonNull
  public final Button buttonGrant;

  @NonNull
  public final CheckBox cbDataUsage;

  @NonNull
  public final CheckBox cbDrawOverlay;

  /**
   * Filled by casting the view given to bind, not by an id lookup, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvDataUsage;

  @NonNull
  public final TextView tvDrawOverlay;

  /**
   * Private, so every instance passes through the checks in bind first.
   */
  private PermissionGrantingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyText, @NonNull ConstraintLayout bottomSheet,
      @NonNull TextView bottomTitle, @NonNull AppCompatImageView buttonCancel,
      @NonNull Button buttonGrant, @NonNull CheckBox cbDataUsage, @NonNull CheckBox cbDrawOverlay,
      @NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull TextView tvDataUsage,
      @NonNull TextView tvDrawOverlay) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bottomSheet = bottomSheet;
    this.bottomTitle = bottomTitle;
    this.buttonCancel = buttonCancel;
    this.buttonGrant = buttonGrant;
    this.cbDataUsage = cbDataUsage;
    this.cbDrawOverlay = cbDrawOverlay;
    this.root = root;
    this.titleText = titleText;
    this.tvDataUsage = tvDataUsage;
    this.tvDrawOverlay = tvDrawOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionGrantingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionGrantingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; with true, LayoutInflater
    // would return the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.applock_activity_permission_granting, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionGrantingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run from body_text to tv_draw_overlay, and the first null breaks to the throw. A
    // layout lacking both cb_data_usage and title_text reports only cb_data_usage, because it
    // comes earlier.
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      AppCompatImageView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_grant;
      Button buttonGrant = ViewBindings.findChildViewById(rootView, id);
      if (buttonGrant == null) {
        break missingId;
      }

      id = R.id.cb_data_usage;
      CheckBox cbDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (cbDataUsage == null) {
        break missingId;
      }

      id = R.id.cb_draw_overlay;
      CheckBox cbDrawOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cbDrawOverlay == null) {
        break missingId;
      }

      // The root is the passed view, so no search is needed. A root that is not a ConstraintLayout
      // throws a ClassCastException here, before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_data_usage;
      TextView tvDataUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUsage == null) {
        break missingId;
      }

      id = R.id.tv_draw_overlay;
      TextView tvDrawOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawOverlay == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for root; both refer to the same view.
      return new PermissionGrantingBinding((ConstraintLayout) rootView, bodyText, bottomSheet,
          bottomTitle, buttonCancel, buttonGrant, cbDataUsage, cbDrawOverlay, root, titleText,
          tvDataUsage, tvDrawOverlay);
    }
    // The failing id is turned back into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
