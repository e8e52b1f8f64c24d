/*
 * Holds typed references to the twelve views of the media_remover_activity_remover_detail layout
 * plus its ConstraintLayout root. Both inflate overloads load the layout without attaching it, add
 * it to the parent themselves when asked, and then hand the root to bind. bind looks the views up
 * one by one inside a labeled block. The first view it cannot find breaks out of the block, and
 * the method throws with that id's resource name. So a binding either holds every view or is never
 * created.
 */
package app.quadalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.buildware.widget.indeterm.IndeterminateCheckBox;
import com.rc.features.quadalia.R;

/**
 * Typed references to the views of the media_remover_activity_remover_detail layout, the list and tile detail
 * screens' layout. bind succeeds only if every view is found.
 */
public final class ActivityDetailListBinding implements ViewBinding {
  /**
   * The inflated layout itself, returned by getRoot. bind casts the root it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names differ from the layout ids. adContainer is found as layout_ads, selectAllCheckbox
   * as cb_select_all and contentView as main_layout; bind holds the full mapping.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final IndeterminateCheckBox selectAllCheckbox;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View contentView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView sizeValueText;

  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityDetailListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContainer, @NonNull IndeterminateCheckBox selectAllCheckbox, @NonNull Button btnDelete, @NonNull ImageView closeButton, @NonNull View contentView, @NonNull ProgressBar loadingView, @NonNull RecyclerView recyclerView, @NonNull TextView sectionTitle, @NonNull TextView sizeValueText, @NonNull Spinner sortSpinner, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.selectAllCheckbox = selectAllCheckbox;
    this.btnDelete = btnDelete;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.sectionTitle = sectionTitle;
    this.sizeValueText = sizeValueText;
    this.sortSpinner = sortSpinner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because with attaching LayoutInflater would return the parent
    // instead of the new root. The root is added by hand afterwards, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.media_remover_activity_remover_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailListBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block. Only a complete set of views reaches the return
    // inside it, and the code after the block runs only on failure.
    missingId: {
      id = R.id.layout_ads;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      IndeterminateCheckBox selectAllCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.main_layout;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_size;
      TextView sizeValueText = ViewBindings.findChildViewById(rootView, id);
      if (sizeValueText == null) {
        break missingId;
      }

      id = R.id.sp_filter;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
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

      // All twelve lookups succeeded, so every @NonNull field receives a real view.
      return new ActivityDetailListBinding((ConstraintLayout) rootView, adContainer, selectAllCheckbox, btnDelete, closeButton, contentView, loadingView, recyclerView, sectionTitle, sizeValueText, sortSpinner, toolbar, toolbarTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // tv_total_size is reported as its id/tv_total_size name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
