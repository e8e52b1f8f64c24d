/*
 * Holds typed references to the blocker list fragment layout, rooted at a ConstraintLayout.
 * inflate builds the layout without attaching it, optionally adds it to the parent, and binds it.
 * bind looks up eight required children in a fixed order: app bar, empty-state frame, inner
 * constraint layout, select-all switch, list, swipe-refresh container, toolbar and toolbar title.
 * The first missing one stops binding with a NullPointerException that names its resource name.
 */
package app.notificationmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.notificationmanager.R;

public final class NotificationManagerBlockerFragmentBinding implements ViewBinding {

    /**
     * Obtained by casting the view given to bind, so a root of any other type fails with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final AppBarLayout appBarLayout;
    public final FrameLayout emptyStateLayout;
    /**
     * Bound from notification_managerConstraintlayout2, a child of the root and not rootView
     * itself.
     */
    public final ConstraintLayout constraintLayout;
    public final SwitchCompat switchAll;
    public final RecyclerView recyclerView;
    /**
     * Bound from the swipe_container id.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * id always holds the id of the lookup currently being tried. If a lookup returns null, the
     * nested ifs end, execution leaves the labelled block, and the thrown message names that id.
     */
    public static NotificationManagerBlockerFragmentBinding bind(final View rootView) {
        int id;
        // There is no break inside. Control reaches the lines after this block only when a
        // required view was not found.
        missingId: {
            id = R.id.app_bar_layout;
            final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout != null) {
                id = R.id.emptyStateLayout;
                final FrameLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
                if (emptyStateLayout != null) {
                    id = R.id.notification_managerConstraintlayout2;
                    final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.notification_switch_all;
                        final SwitchCompat switchAll = ViewBindings.findChildViewById(rootView, id);
                        if (switchAll != null) {
                            id = R.id.rv_list;
                            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.swipe_container;
                                final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                if (swipeRefreshLayout != null) {
                                    id = R.id.toolbar;
                                    final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = R.id.toolbar_title;
                                        final TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (toolbarTitle != null) {
                                            // Built only after all eight views were found. The
                                            // root cast happens at this point.
                                            return new NotificationManagerBlockerFragmentBinding((ConstraintLayout) rootView, appBarLayout, emptyStateLayout, constraintLayout, switchAll, recyclerView, swipeRefreshLayout, toolbar, toolbarTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if swipe_container is absent, id equals R.id.swipe_container and the
        // message reads "Missing required view with ID: <package>:id/swipe_container".
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    private NotificationManagerBlockerFragmentBinding(final ConstraintLayout rootView,
            final AppBarLayout appBarLayout,
            final FrameLayout emptyStateLayout,
            final ConstraintLayout constraintLayout,
            final SwitchCompat switchAll,
            final RecyclerView recyclerView,
            final SwipeRefreshLayout swipeRefreshLayout,
            final Toolbar toolbar,
            final TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.constraintLayout = constraintLayout;
        this.switchAll = switchAll;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * The only inflate variant here, so callers must always give a parent and a flag.
     */
    public static NotificationManagerBlockerFragmentBinding inflate(
            final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root, which is what bind
        // expects. The parent only contributes layout params.
        final View root = inflater.inflate(R.layout.notification_manager_blocker_fragment, parent, false);
        // Adding the view by hand takes the place of attaching during inflation. With a true flag
        // and a null parent, addView throws a NullPointerException.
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
