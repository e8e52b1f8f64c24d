/*
 * Binds the three required views of the notification detail dialog layout, a RelativeLayout and
 * two text views, to final fields. inflate builds the layout and passes its root to bind. bind
 * looks up each id in order and throws at the first one missing, so a returned binding has no null
 * fields. Only the three-argument inflate exists here, so callers must always state the parent and
 * whether to attach.
 */
package app.notificationmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.notificationmanager.R;

public final class NotificationDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTextNotif;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private NotificationDetailDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutRelative, @NonNull TextView tvAppName,
      @NonNull TextView tvTextNotif) {
    this.rootView = rootView;
    this.layoutRelative = layoutRelative;
    this.tvAppName = tvAppName;
    this.tvTextNotif = tvTextNotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null, because the root is then added with addView before bind runs.
   */
  @NonNull
  public static NotificationDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_manager_detail_dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailDialogBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // A failed lookup leaves id set to that view's id and jumps past the return to the error path.
    missingId: {
      id = R.id.layout_relative;
      RelativeLayout layoutRelative = ViewBindings.findChildViewById(rootView, id);
      if (layoutRelative == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_text_notif;
      TextView tvTextNotif = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNotif == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A root of another type fails this cast with
      // ClassCastException even when all three views exist.
      return new NotificationDetailDialogBinding((ConstraintLayout) rootView, layoutRelative,
          tvAppName, tvTextNotif);
    }
    // For example, if tv_text_notif is absent after the other two lookups succeed, id still holds
    // R.id.tv_text_notif and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
