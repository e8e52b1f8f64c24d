/*
 * Gives typed access to the views of the app-lock main layout: app bar and toolbar, a search view,
 * a list, two switches, a select-all checkbox and button, status text views, and several nested
 * layouts. inflate produces the view tree and passes the root to bind. bind looks up twenty-one
 * children by ID in declaration order and builds an immutable holder, or throws naming the first
 * ID not found. Unlike the other bindings in this package, it has no contentLayout field, so the
 * root is reachable only through getRoot.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.applock.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgBottom;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final AppCompatCheckBox cbSelectAll;

  /**
   * Typed as plain View, so any view class with this ID binds and no subclass API is exposed.
   */
  @NonNull
  public final View ivMaskScreen;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutNotification;

  /**
   * A nested ConstraintLayout looked up by ID; it is not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout notActivatedLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A third-party search view. The lookup fails with ClassCastException if the view with this ID
   * is of another class, since the result is assigned to this type.
   */
  @NonNull
  public final SimpleSearchView searchView;

  /**
   * The two switches are separate required views, each bound from its own ID.
   */
  @NonNull
  public final SwitchCompat swActivate;

  @NonNull
  public final SwitchCompat swActivateNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * The five TextView fields are looked up last, so a missing one is reported only after every
   * other view has been found.
   */
  @NonNull
  public final TextView tvApplockStatus;

  @NonNull
  public final TextView tvNotificationClickHere;

  @NonNull
  public final TextView tvNotificationStatus;

  @NonNull
  public final TextView tvReactivate;

  @NonNull
  public final TextView tvSelectAll;

  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View bgBottom, @NonNull Button btnApply, @NonNull AppCompatCheckBox cbSelectAll,
      @NonNull View ivMaskScreen, @NonNull LinearLayout layoutAds,
      @NonNull ConstraintLayout layoutNotification, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout notActivatedLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SimpleSearchView searchView,
      @NonNull SwitchCompat swActivate, @NonNull SwitchCompat swActivateNotification,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer,
      @NonNull TextView tvApplockStatus, @NonNull TextView tvNotificationClickHere,
      @NonNull TextView tvNotificationStatus, @NonNull TextView tvReactivate,
      @NonNull TextView tvSelectAll) {
    // Fields are final and assigned once here. The holder never queries the tree again, so views
    // later swapped out of the hierarchy are not reflected.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgBottom = bgBottom;
    this.btnApply = btnApply;
    this.cbSelectAll = cbSelectAll;
    this.ivMaskScreen = ivMaskScreen;
    this.layoutAds = layoutAds;
    this.layoutNotification = layoutNotification;
    this.mainLayout = mainLayout;
    this.notActivatedLayout = notActivatedLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.swActivate = swActivate;
    this.swActivateNotification = swActivateNotification;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.tvApplockStatus = tvApplockStatus;
    this.tvNotificationClickHere = tvNotificationClickHere;
    this.tvNotificationStatus = tvNotificationStatus;
    this.tvReactivate = tvReactivate;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view this layout's root, which bind needs; with true
    // the inflater would return parent instead.
    View root = inflater.inflate(R.layout.applock_activity_main, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and the first null result breaks out, so the exception
    // below names only that view. For example, if both btn_apply and tv_select_all are absent,
    // only btn_apply is reported because it is checked third.
    missingId: {
      id = R.id.app_bar_layout;
      // The search covers views beneath the root; when several share an ID, the first match found
      // is the one bound.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_bottom;
      View bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_mask_screen;
      View ivMaskScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivMaskScreen == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_notification;
      ConstraintLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.not_activated_layout;
      ConstraintLayout notActivatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notActivatedLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sw_activate;
      SwitchCompat swActivate = ViewBindings.findChildViewById(rootView, id);
      if (swActivate == null) {
        break missingId;
      }

      id = R.id.sw_activate_notification;
      SwitchCompat swActivateNotification = ViewBindings.findChildViewById(rootView, id);
      if (swActivateNotification == null) {
        break missingId;
      }

      // The result must be an AndroidX Toolbar; a platform Toolbar under this ID would throw
      // ClassCastException on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.tv_applock_status;
      TextView tvApplockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplockStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification_click_here;
      TextView tvNotificationClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationClickHere == null) {
        break missingId;
      }

      id = R.id.tv_notification_status;
      TextView tvNotificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationStatus == null) {
        break missingId;
      }

      id = R.id.tv_reactivate;
      TextView tvReactivate = ViewBindings.findChildViewById(rootView, id);
      if (tvReactivate == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes all twenty-one
      // lookups and only then throws ClassCastException.
      return new MainActivityBinding((ConstraintLayout) rootView, appBarLayout, bgBottom, btnApply,
          cbSelectAll, ivMaskScreen, layoutAds, layoutNotification, mainLayout, notActivatedLayout,
          progressBar, recyclerView, searchView, swActivate, swActivateNotification, toolbar,
          toolbarContainer, tvApplockStatus, tvNotificationClickHere, tvNotificationStatus,
          tvReactivate, tvSelectAll);
    }
    // Builds the message from the full resource name, which ends in id/btn_apply in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
