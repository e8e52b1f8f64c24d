/*
 * Turns the pdr_activity_result_details layout into one typed object that holds its root and a
 * field for each named child view. The inflate overloads build the view tree and pass it to bind,
 * which looks up every required child by id. The private constructor runs only once every child is
 * found; the first missing one ends in a NullPointerException that names its id. The fields are
 * final, so a binding always refers to the one tree it was built from.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.photoduplicateremover.R;

public final class DetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView detailedImage;

  @NonNull
  public final TextView fileSize;

  /**
   * A nested ConstraintLayout found by searching below the root, so it is never the root view
   * itself.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView imageResolution;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView similarDuplicates;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView buttonClose,
      @NonNull TextView date, @NonNull ImageView detailedImage, @NonNull TextView fileSize,
      @NonNull ConstraintLayout header, @NonNull TextView imageResolution,
      @NonNull LinearLayout layoutAds, @NonNull TextView path, @NonNull TextView similarDuplicates,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.date = date;
    this.detailedImage = detailedImage;
    this.fileSize = fileSize;
    this.header = header;
    this.imageResolution = imageResolution;
    this.layoutAds = layoutAds;
    this.path = path;
    this.similarDuplicates = similarDuplicates;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout params from the XML
   * are dropped and the view stays detached.
   */
  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while adding the view is left to the step below; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pdr_activity_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several are absent the
      // message names the first: with both date and path gone, it names date and path is never
      // searched.
      id = R.id.button_close;
      // findChildViewById is generic, so a view with this id but of an unrelated class fails with
      // ClassCastException on assignment, not through the missing-id path.
      AppCompatImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detailed_image;
      ImageView detailedImage = ViewBindings.findChildViewById(rootView, id);
      if (detailedImage == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_resolution;
      TextView imageResolution = ViewBindings.findChildViewById(rootView, id);
      if (imageResolution == null) {
        break missingId;
      }

      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.similar_duplicates;
      TextView similarDuplicates = ViewBindings.findChildViewById(rootView, id);
      if (similarDuplicates == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DetailsBinding((ConstraintLayout) rootView, buttonClose, date, detailedImage,
          fileSize, header, imageResolution, layoutAds, path, similarDuplicates, title);
    }
    // Reached only by a break, so id still holds the id that was not found; getResourceName
    // expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
