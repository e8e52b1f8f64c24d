/*
 * Binds the permission-granting screen layout to typed final fields: an app bar, a toolbar and its
 * title, a bottom sheet container, a grant button and an explanatory text view. Either inflate
 * overload builds the layout and passes the root to bind. bind resolves the six ids in order and
 * either returns a binding with all fields set or throws, naming the first id it could not find.
 * Nothing is stored beyond these references.
 */
package app.notificationmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.notificationmanager.R;

/**
 * Built only by bind through the private constructor. The fields are final and non-null afterward.
 */
public final class NotificationPermissionGrantingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * The grant control is a RelativeLayout rather than a Button, so click listeners are set on the
   * layout.
   */
  @NonNull
  public final RelativeLayout buttonGrant;

  @NonNull
  public final TextView notificationManagerText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private NotificationPermissionGrantingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottomSheet,
      @NonNull RelativeLayout buttonGrant, @NonNull TextView notificationManagerText,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.buttonGrant = buttonGrant;
    this.notificationManagerText = notificationManagerText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must place getRoot() itself.
   */
  @NonNull
  public static NotificationPermissionGrantingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params. When attachToParent is true, the root is added
   * with addView before bind runs, so it stays attached even if bind throws.
   */
  @NonNull
  public static NotificationPermissionGrantingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_manager_permission_granting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionGrantingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // A failed lookup breaks out with id still holding the view id that was not found, and later
    // lookups are skipped.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.button_grant;
      RelativeLayout buttonGrant = ViewBindings.findChildViewById(rootView, id);
      if (buttonGrant == null) {
        break missingId;
      }

      // The id string is notification_managerTextview while the field is notificationManagerText,
      // so search the layout by that exact id when renaming.
      id = R.id.notification_managerTextview;
      TextView notificationManagerText = ViewBindings.findChildViewById(rootView, id);
      if (notificationManagerText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded. The root must be a ConstraintLayout or
      // this cast throws.
      return new NotificationPermissionGrantingBinding((ConstraintLayout) rootView, appBarLayout,
          bottomSheet, buttonGrant, notificationManagerText, toolbar, toolbarTitle);
    }
    // For example, if bottom_sheet is missing after app_bar_layout is found, id still holds
    // R.id.bottom_sheet and the message names it as package:id/bottom_sheet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
