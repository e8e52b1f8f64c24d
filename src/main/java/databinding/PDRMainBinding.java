/*
 * Ties the pdr_activity_start view tree to typed fields. inflate creates the tree from the layout,
 * and bind walks ten ids in a fixed order, stopping at the first required one that is missing. The
 * resulting object only holds references, so callers read and change views through its fields and
 * getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Holds direct references to the views of the pdr_activity_start layout (the duplicate remover's start
 * screen). similarityDivider may be absent; every other id is required, or bind throws.
 */
public final class PDRMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView noResultsIcon;

  @NonNull
  public final TextView noResultsMessage;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView similarityDescription;

  /**
   * The only field that may be null; check it before use, since the layout may have no view with
   * this id.
   */
  @Nullable
  public final View similarityDivider;

  @NonNull
  public final ImageView similarityPreview;

  @NonNull
  public final IndicatorSeekBar similaritySeekBar;

  @NonNull
  public final TextView similarityTitle;

  /**
   * Stores references without checking them. bind has already checked every required one, and the
   * constructor is private, so bind is the only way in.
   */
  private PDRMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContainer,
      @NonNull AppCompatImageView backButton,
      @NonNull ImageView noResultsIcon,
      @NonNull TextView noResultsMessage,
      @NonNull Button scanButton,
      @NonNull TextView similarityDescription,
      @Nullable View similarityDivider,
      @NonNull ImageView similarityPreview,
      @NonNull IndicatorSeekBar similaritySeekBar,
      @NonNull TextView similarityTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.noResultsIcon = noResultsIcon;
    this.noResultsMessage = noResultsMessage;
    this.scanButton = scanButton;
    this.similarityDescription = similarityDescription;
    this.similarityDivider = similarityDivider;
    this.similarityPreview = similarityPreview;
    this.similaritySeekBar = similaritySeekBar;
    this.similarityTitle = similarityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PDRMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PDRMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater pick layout params. Attaching happens separately, so bind gets
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.pdr_activity_start, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PDRMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_ads;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.button_close;
      // Typed as AppCompatImageView, so a plain ImageView at button_close would make this
      // assignment throw ClassCastException.
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView noResultsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noResultsIcon == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView noResultsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noResultsMessage == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.similarity_description;
      TextView similarityDescription = ViewBindings.findChildViewById(rootView, id);
      if (similarityDescription == null) {
        break missingId;
      }

      // id is set here, but no break follows, so a null result is passed on as it is. If similar
      // is then missing, id has already moved on, and the message names similar, not the divider.
      id = R.id.similarity_divider;
      View similarityDivider = ViewBindings.findChildViewById(rootView, id);

      id = R.id.similar;
      ImageView similarityPreview = ViewBindings.findChildViewById(rootView, id);
      if (similarityPreview == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Typed as IndicatorSeekBar, so the view at seekbar must be that class or a subclass.
      IndicatorSeekBar similaritySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (similaritySeekBar == null) {
        break missingId;
      }

      id = R.id.matching_level_title;
      TextView similarityTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarityTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after every required lookup passes.
      return new PDRMainBinding((ConstraintLayout) rootView, adContainer, backButton, noResultsIcon, noResultsMessage, scanButton, similarityDescription, similarityDivider, similarityPreview, similaritySeekBar, similarityTitle);
    }
    // Example: if empty_description is missing, three lookups succeed and the message names
    // empty_description. scan_button and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
