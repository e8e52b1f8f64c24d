/*
 * Holds typed references to the notification manager activity layout. inflate builds the layout
 * without attaching it, optionally adds it to a parent, and passes it to bind. bind looks up six
 * required children by id in a fixed order and stores them in final fields. The first missing id
 * stops the lookup with a NullPointerException that names that resource, and getRoot returns the
 * CoordinatorLayout root.
 */
package app.notificationmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.notificationmanager.R;

public final class NotificationManagerActivityBinding implements ViewBinding {

    /**
     * Comes from casting the bound view, so bind throws ClassCastException if the root is not a
     * CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutNotification;
    public final RelativeLayout clearNotifButton;
    public final TextView textNotifClear;
    public final TextView textAccess;
    public final TextView textAllow;

    /**
     * id is set before each lookup. When a lookup returns null, control leaves the labelled block
     * with id still holding that failing id, and the error message is built from it.
     */
    public static NotificationManagerActivityBinding bind(final View rootView) {
        int id;
        // No break exits this block. The code after it runs only when some lookup returned null.
        missingId: {
            id = R.id.layout_bottom;
            final ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom != null) {
                id = R.id.layout_notification;
                final ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
                if (layoutNotification != null) {
                    id = R.id.notification_manager_button_clear_notif_main;
                    final RelativeLayout clearNotifButton = ViewBindings.findChildViewById(rootView, id);
                    if (clearNotifButton != null) {
                        id = R.id.text_notif_clear_main;
                        final TextView textNotifClear = ViewBindings.findChildViewById(rootView, id);
                        if (textNotifClear != null) {
                            id = R.id.tv_notification_access;
                            final TextView textAccess = ViewBindings.findChildViewById(rootView, id);
                            if (textAccess != null) {
                                id = R.id.tv_notification_allow;
                                final TextView textAllow = ViewBindings.findChildViewById(rootView, id);
                                if (textAllow != null) {
                                    return new NotificationManagerActivityBinding((CoordinatorLayout) rootView, layoutBottom, layoutNotification, clearNotifButton, textNotifClear, textAccess, textAllow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields "package:id/name". For example, a missing layout_notification
        // gives "Missing required view with ID: <package>:id/layout_notification".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    private NotificationManagerActivityBinding(final CoordinatorLayout rootView,
            final ConstraintLayout layoutBottom,
            final ConstraintLayout layoutNotification,
            final RelativeLayout clearNotifButton,
            final TextView textNotifClear,
            final TextView textAccess,
            final TextView textAllow) {
        this.rootView = rootView;
        this.layoutBottom = layoutBottom;
        this.layoutNotification = layoutNotification;
        this.clearNotifButton = clearNotifButton;
        this.textNotifClear = textNotifClear;
        this.textAccess = textAccess;
        this.textAllow = textAllow;
    }
    /**
     * Uses no parent and no attaching, so the root is built without layout params from any parent.
     */
    public static NotificationManagerActivityBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NotificationManagerActivityBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflates with attach false so that the inflated root itself is returned and bound, while
        // parent can still supply layout params. Attaching is done by hand afterwards.
        final View root = inflater.inflate(R.layout.notification_manager_activity, parent, false);
        // A true flag with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
