/*
 * Binds a detail panel made of an image and text view pairs (date, file size, path, resolution)
 * plus a title and a close image to typed fields. Callers inflate it through the three-argument
 * inflate, or call bind on an existing tree. bind finds all 14 children by id in a fixed order and
 * throws with the first missing id's resource name; otherwise it builds the binding with every
 * view. Filling the text views is left to the caller.
 */
package app.quadalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.quadalia.R;

/**
 * Created only from bind after every lookup has succeeded, so all 14 public view fields are
 * non-null.
 */
public final class DialogFileDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivFileSize;

  @NonNull
  public final ImageView ivPath;

  @NonNull
  public final ImageView ivResolution;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateCaption;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeCaption;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathCaption;

  @NonNull
  public final TextView tvResolution;

  @NonNull
  public final TextView tvResolutionCaption;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. Eleven parameters are TextView or ImageView in a row, so reordering the
   * call would still compile but bind captions, values and icons to the wrong fields.
   */
  private DialogFileDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivDate, @NonNull ImageView ivFileSize, @NonNull ImageView ivPath,
      @NonNull ImageView ivResolution, @NonNull TextView tvDate, @NonNull TextView tvDateCaption,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileSizeCaption, @NonNull TextView tvPath,
      @NonNull TextView tvPathCaption, @NonNull TextView tvResolution,
      @NonNull TextView tvResolutionCaption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDate = ivDate;
    this.ivFileSize = ivFileSize;
    this.ivPath = ivPath;
    this.ivResolution = ivResolution;
    this.tvDate = tvDate;
    this.tvDateCaption = tvDateCaption;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeCaption = tvFileSizeCaption;
    this.tvPath = tvPath;
    this.tvPathCaption = tvPathCaption;
    this.tvResolution = tvResolution;
    this.tvResolutionCaption = tvResolutionCaption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate variant, so a caller must always state a parent, possibly null, and
   * whether to attach.
   */
  @NonNull
  public static DialogFileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not passed to the inflater, so the returned view is the panel's root and not
    // the parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.media_remover_dialog_file_detail, parent, false);
    // A true flag requires a non-null parent; with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws, the root stays added to the parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere too, as long as it has all 14 ids with matching view
   * classes.
   */
  @NonNull
  public static DialogFileDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is reported below.
    int id;
    // Each lookup records its id before searching, and the block stops at the first null, so only
    // the earliest missing id in this order is reported.
    missingId: {
      id = R.id.iv_close;
      // The generic result is cast to ImageView on assignment; a view of an unrelated class under
      // iv_close throws ClassCastException instead of breaking out.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_file_size;
      ImageView ivFileSize = ViewBindings.findChildViewById(rootView, id);
      if (ivFileSize == null) {
        break missingId;
      }

      id = R.id.iv_path;
      ImageView ivPath = ViewBindings.findChildViewById(rootView, id);
      if (ivPath == null) {
        break missingId;
      }

      id = R.id.iv_resolution;
      ImageView ivResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_caption;
      TextView tvDateCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCaption == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_size_caption;
      TextView tvFileSizeCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSizeCaption == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_path_caption;
      TextView tvPathCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPathCaption == null) {
        break missingId;
      }

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      id = R.id.tv_resolution_caption;
      TextView tvResolutionCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvResolutionCaption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails with ClassCastException only on an otherwise complete tree.
      return new DialogFileDetailBinding((ConstraintLayout) rootView, ivClose, ivDate, ivFileSize,
          ivPath, ivResolution, tvDate, tvDateCaption, tvFileSize, tvFileSizeCaption, tvPath,
          tvPathCaption, tvResolution, tvResolutionCaption, tvTitle);
    }
    // Reached only after a break. The message gets the full resource name, for example one ending
    // in ":id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
