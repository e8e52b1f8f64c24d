/*
 * Holds typed references to one tile thumbnail layout, a FrameLayout root with a thumbnail
 * ImageView and a play icon ImageView. inflate loads the layout unattached, optionally adds it to
 * the parent, and passes the root to bind. bind finds both views by id and throws, naming the
 * first missing id, if either is absent.
 */
package app.quadalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.quadalia.R;

/**
 * Binding for media_remover_item_tile_images: one thumbnail of a tile card, with a play icon over
 * videos.
 */
public final class MediaItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  private MediaItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView playIcon,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.media_remover_item_tile_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below. Reaching the return requires both
    // views.
    missingId: {
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new MediaItemBinding((FrameLayout) rootView, playIcon, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
