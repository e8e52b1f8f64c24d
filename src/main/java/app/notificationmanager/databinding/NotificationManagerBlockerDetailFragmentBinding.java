/*
 * Holds typed references to the blocker detail fragment layout, rooted at a ConstraintLayout.
 * inflate builds the layout without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind looks up eight required children by id in a fixed order: app bar, checkbox, inner
 * constraint layout, list, count text, title text, toolbar and toolbar title. The first one
 * missing ends the search with a NullPointerException that names its resource, so no partly filled
 * binding is ever built.
 */
package app.notificationmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.rc.features.notificationmanager.R;

public final class NotificationManagerBlockerDetailFragmentBinding implements ViewBinding {

    /**
     * Comes from casting the bound view in bind, so a layout whose root is not a ConstraintLayout
     * fails with ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final MaterialCheckBox notificationCheckbox;
    /**
     * Bound from notification_constraint_layout2, a child distinct from rootView even though both
     * are ConstraintLayouts.
     */
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final TextView countDetailText;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * Each lookup first stores its id in id. On the first null result the nested ifs stop, control
     * falls out of the labelled block, and id identifies exactly which view was missing.
     */
    public static NotificationManagerBlockerDetailFragmentBinding bind(final View rootView) {
        int id;
        // Nothing breaks out of this block. Reaching the code after it means a lookup returned
        // null.
        missingId: {
            id = R.id.app_bar_layout;
            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.notification_checkbox;
                final MaterialCheckBox notificationCheckbox = ViewBindings.findChildViewById(rootView, id);
                if (notificationCheckbox != null) {
                    id = R.id.notification_constraint_layout2;
                    final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.rv_list;
                        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.text_notif_count_detail;
                            final TextView countDetailText = ViewBindings.findChildViewById(rootView, id);
                            if (countDetailText != null) {
                                id = R.id.text_title_notif;
                                final TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.toolbar;
                                    final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.toolbar_title;
                                        final TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarTitle != null) {
                                            // Reached only when all eight lookups succeeded. The
                                            // cast of rootView happens here.
                                            return new NotificationManagerBlockerDetailFragmentBinding((ConstraintLayout) rootView, appBarLayout, notificationCheckbox, constraintLayout, recyclerView, countDetailText, titleText, toolbar, toolbarTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id to "package:id/name". For example, a missing toolbar_title
        // reports "Missing required view with ID: <package>:id/toolbar_title".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    private NotificationManagerBlockerDetailFragmentBinding(final ConstraintLayout rootView,
            final AppBarLayout appBarLayout,
            final MaterialCheckBox notificationCheckbox,
            final ConstraintLayout constraintLayout,
            final RecyclerView recyclerView,
            final TextView countDetailText,
            final TextView titleText,
            final Toolbar toolbar,
            final TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.notificationCheckbox = notificationCheckbox;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.countDetailText = countDetailText;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * This class offers only the three-argument inflate, so callers always pass a parent and a
     * flag.
     */
    public static NotificationManagerBlockerDetailFragmentBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Always inflates with attach false so the inflated root, not the parent, is returned and
        // can be bound. The parent only supplies layout params here.
        final View root = inflater.inflate(R.layout.notification_manager_blocker_detail_fragment, parent, false);
        // Attaching after inflation keeps bind working on the layout's own root. A true flag with
        // a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
