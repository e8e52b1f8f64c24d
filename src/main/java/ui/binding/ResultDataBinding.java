/*
 * Turns the pdr_activity_result_data layout into one object that holds its ConstraintLayout root
 * and a public final field for each named child, from toolbar, checkbox and list to progress,
 * guideline and text views. Either inflate overload builds the tree from that layout and passes it
 * to bind; bind can also be called on a tree inflated elsewhere. bind searches for each child by
 * id, stops at the first one absent and throws a NullPointerException naming it, so a binding
 * object exists only when all children were found. After that the fields never change and all
 * point into the tree returned by getRoot.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.photoduplicateremover.R;
import com.rc.features.photoduplicateremover.utils.PDRArcProgress;

public final class ResultDataBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its ConstraintLayout type is why bind casts the
   * passed view before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the AppCompat checkbox, so a layout that uses a plain CheckBox under this id fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final AppCompatCheckBox allCheckbox;

  /**
   * Comes from the Material components library; bind only locates it and sets up no scrolling
   * behaviour.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of several Guideline fields; a Guideline draws nothing, yet bind still requires it in the
   * tree like any visible child and fails if it is absent.
   */
  @NonNull
  public final Guideline bottomCircleBgGuideline;

  @NonNull
  public final Guideline bottomCircleGuideline;

  /**
   * The id button_close is also looked up by the other two bindings; R.id values are shared across
   * the app, so the same constant resolves in each layout.
   */
  @NonNull
  public final AppCompatImageView buttonClose;

  /**
   * A ConstraintLayout rather than a Button, so any click handling must be attached to the layout
   * container itself.
   */
  @NonNull
  public final ConstraintLayout buttonRemove;

  @NonNull
  public final AppCompatImageView buttonSettings;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final Guideline guideLineAds;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView imagesIcon;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final TextView imagesNumber;

  @NonNull
  public final LinearLayout imagesNumberLayout;

  @NonNull
  public final TextView imagesSizeValue;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * A FrameLayout, unlike layoutAds which is a LinearLayout; bind checks each id separately and
   * needs both to be present.
   */
  @NonNull
  public final FrameLayout layoutAdsBanner;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final AppCompatImageView layoutProcess;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final ProgressBar pbDeletingLoading;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Only the view is bound here; no adapter or layout manager is set, so the caller has to attach
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * PDRArcProgress is the project's own view class, and the scan_progress id is used by
   * ScanningBinding too, where it must also be of this class.
   */
  @NonNull
  public final PDRArcProgress scanProgress;

  /**
   * Typed as plain View, so any view class with this id passes the lookup without a cast failure;
   * transparentLayout below works the same way.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  /**
   * The AppCompat Toolbar, not the platform android.widget.Toolbar; a layout that uses the
   * platform class under this id fails with ClassCastException during bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Guideline topArchGuideline;

  @NonNull
  public final Guideline topCircleBgGuideline;

  @NonNull
  public final Guideline topCircleGuideline;

  @NonNull
  public final View transparentLayout;

  @NonNull
  public final AppCompatImageView trashIcon;

  @NonNull
  public final TextView tvDeletingFiles;

  @NonNull
  public final TextView tvDeletingSize;

  @NonNull
  public final TextView tvNoDuplicatesFound;

  /**
   * Private, so bind is the only way to build an instance; the argument order matches the field
   * order and the call in bind, and two swapped Guideline or TextView arguments would still
   * compile.
   */
  private ResultDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox allCheckbox, @NonNull AppBarLayout appBarLayout,
      @NonNull Guideline bottomCircleBgGuideline, @NonNull Guideline bottomCircleGuideline,
      @NonNull AppCompatImageView buttonClose, @NonNull ConstraintLayout buttonRemove,
      @NonNull AppCompatImageView buttonSettings, @NonNull ConstraintLayout footer,
      @NonNull Guideline guideLineAds, @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView imagesIcon, @NonNull LinearLayout imagesLayout,
      @NonNull TextView imagesNumber, @NonNull LinearLayout imagesNumberLayout,
      @NonNull TextView imagesSizeValue, @NonNull ImageView ivAppIcon,
      @NonNull LinearLayout layoutAds, @NonNull FrameLayout layoutAdsBanner,
      @NonNull ConstraintLayout layoutDelete, @NonNull AppCompatImageView layoutProcess,
      @NonNull Guideline leftGuideline, @NonNull Guideline middleGuideline,
      @NonNull ProgressBar pbDeletingLoading, @NonNull ConstraintLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull Guideline rightGuideline,
      @NonNull PDRArcProgress scanProgress, @NonNull View separator, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull Guideline topArchGuideline, @NonNull Guideline topCircleBgGuideline,
      @NonNull Guideline topCircleGuideline, @NonNull View transparentLayout,
      @NonNull AppCompatImageView trashIcon, @NonNull TextView tvDeletingFiles,
      @NonNull TextView tvDeletingSize, @NonNull TextView tvNoDuplicatesFound) {
    this.rootView = rootView;
    this.allCheckbox = allCheckbox;
    this.appBarLayout = appBarLayout;
    this.bottomCircleBgGuideline = bottomCircleBgGuideline;
    this.bottomCircleGuideline = bottomCircleGuideline;
    this.buttonClose = buttonClose;
    this.buttonRemove = buttonRemove;
    this.buttonSettings = buttonSettings;
    this.footer = footer;
    this.guideLineAds = guideLineAds;
    this.header = header;
    this.imagesIcon = imagesIcon;
    this.imagesLayout = imagesLayout;
    this.imagesNumber = imagesNumber;
    this.imagesNumberLayout = imagesNumberLayout;
    this.imagesSizeValue = imagesSizeValue;
    this.ivAppIcon = ivAppIcon;
    this.layoutAds = layoutAds;
    this.layoutAdsBanner = layoutAdsBanner;
    this.layoutDelete = layoutDelete;
    this.layoutProcess = layoutProcess;
    this.leftGuideline = leftGuideline;
    this.middleGuideline = middleGuideline;
    this.pbDeletingLoading = pbDeletingLoading;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.rightGuideline = rightGuideline;
    this.scanProgress = scanProgress;
    this.separator = separator;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topArchGuideline = topArchGuideline;
    this.topCircleBgGuideline = topCircleBgGuideline;
    this.topCircleGuideline = topCircleGuideline;
    this.transparentLayout = transparentLayout;
    this.trashIcon = trashIcon;
    this.tvDeletingFiles = tvDeletingFiles;
    this.tvDeletingSize = tvDeletingSize;
    this.tvNoDuplicatesFound = tvNoDuplicatesFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind was given, never a newly inflated view.
    return rootView;
  }

  @NonNull
  public static ResultDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached and without the layout params a
    // parent would have supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching; when attachToParent is true, the view is
    // added by hand below, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.pdr_activity_result_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Funnelling both inflate paths through bind means a layout that lacks any required child
    // fails at inflate time rather than later, when a field would be used.
    return bind(root);
  }

  @NonNull
  public static ResultDataBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The checks run in alphabetical order of id name, from all_checkbox to
      // tv_no_duplicates_found; if both footer and toolbar were absent, the message would name
      // footer, because id stops at the first failure.
      id = R.id.all_checkbox;
      AppCompatCheckBox allCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckbox == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_circle_bg_guideline;
      Guideline bottomCircleBgGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleBgGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_circle_guideline;
      Guideline bottomCircleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomCircleGuideline == null) {
        break missingId;
      }

      id = R.id.button_close;
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_remove;
      ConstraintLayout buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.button_settings;
      AppCompatImageView buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guide_line_ads;
      Guideline guideLineAds = ViewBindings.findChildViewById(rootView, id);
      if (guideLineAds == null) {
        break missingId;
      }

      // header is a descendant ConstraintLayout; findChildViewById searches only below the root,
      // so the root itself cannot satisfy this id.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.images_icon;
      AppCompatImageView imagesIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagesIcon == null) {
        break missingId;
      }

      id = R.id.images_layout;
      LinearLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.images_number;
      TextView imagesNumber = ViewBindings.findChildViewById(rootView, id);
      if (imagesNumber == null) {
        break missingId;
      }

      id = R.id.images_number_layout;
      LinearLayout imagesNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesNumberLayout == null) {
        break missingId;
      }

      id = R.id.images_size_value;
      TextView imagesSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (imagesSizeValue == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_ads_banner;
      FrameLayout layoutAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsBanner == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_process;
      AppCompatImageView layoutProcess = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcess == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.pb_deleting_loading;
      ProgressBar pbDeletingLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbDeletingLoading == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // A view with this id but of another class is not reported as missing: the generic lookup
      // result is cast on assignment and throws ClassCastException instead.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // scan_progress must resolve to a PDRArcProgress or a subclass of it, for the same cast
      // reason as the other typed lookups.
      id = R.id.scan_progress;
      PDRArcProgress scanProgress = ViewBindings.findChildViewById(rootView, id);
      if (scanProgress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // toolbar and toolbar_title are separate ids; the title TextView has to be its own view in
      // the tree, not the Toolbar's built-in title.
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

      id = R.id.top_arch_guideline;
      Guideline topArchGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topArchGuideline == null) {
        break missingId;
      }

      id = R.id.top_circle_bg_guideline;
      Guideline topCircleBgGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCircleBgGuideline == null) {
        break missingId;
      }

      id = R.id.top_circle_guideline;
      Guideline topCircleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCircleGuideline == null) {
        break missingId;
      }

      id = R.id.transparent_layout;
      View transparentLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentLayout == null) {
        break missingId;
      }

      id = R.id.trash_icon;
      AppCompatImageView trashIcon = ViewBindings.findChildViewById(rootView, id);
      if (trashIcon == null) {
        break missingId;
      }

      id = R.id.tv_deleting_files;
      TextView tvDeletingFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletingFiles == null) {
        break missingId;
      }

      id = R.id.tv_deleting_size;
      TextView tvDeletingSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletingSize == null) {
        break missingId;
      }

      // The last check; getting past it means every earlier lookup returned non-null, so all
      // locals are definitely assigned at the constructor call.
      id = R.id.tv_no_duplicates_found;
      TextView tvNoDuplicatesFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDuplicatesFound == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a root of the wrong class surfaces as
      // ClassCastException only when every child was found.
      return new ResultDataBinding((ConstraintLayout) rootView, allCheckbox, appBarLayout,
          bottomCircleBgGuideline, bottomCircleGuideline, buttonClose, buttonRemove, buttonSettings,
          footer, guideLineAds, header, imagesIcon, imagesLayout, imagesNumber, imagesNumberLayout,
          imagesSizeValue, ivAppIcon, layoutAds, layoutAdsBanner, layoutDelete, layoutProcess,
          leftGuideline, middleGuideline, pbDeletingLoading, progressLayout, recyclerView,
          rightGuideline, scanProgress, separator, title, toolbar, toolbarTitle, topArchGuideline,
          topCircleBgGuideline, topCircleGuideline, transparentLayout, trashIcon, tvDeletingFiles,
          tvDeletingSize, tvNoDuplicatesFound);
    }
    // Only the break path reaches here, with id left at the failing lookup; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
