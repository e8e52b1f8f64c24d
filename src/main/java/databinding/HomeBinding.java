/*
 * Binds fragment_home: a ScrollView root with an icon, a button, two text views and two
 * RecyclerViews, all required. inflate builds the view tree and passes it to bind. bind looks up
 * each child in field order and throws on the first missing id, so a returned HomeBinding never
 * holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talrolor.clean.R;

/** Views of fragment_home, looked up by id. */
public final class HomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final RecyclerView iconGrid;

  @NonNull
  public final RecyclerView tileList;

  private HomeBinding(@NonNull ScrollView rootView, @NonNull ImageView actionIcon, @NonNull Button actionButton, @NonNull TextView storageTitle, @NonNull TextView storageText, @NonNull RecyclerView iconGrid, @NonNull RecyclerView tileList) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.actionButton = actionButton;
    this.storageTitle = storageTitle;
    this.storageText = storageText;
    this.iconGrid = iconGrid;
    this.tileList = tileList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching here, rather than through the inflater, means bind always receives the layout's
      // own root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception text names the exact view that failed.
    int id;
    missingId: {
      id = R.id.home_action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }
      id = R.id.home_action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.home_storage_title;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }
      id = R.id.home_storage_text;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }
      id = R.id.home_icon_grid;
      RecyclerView iconGrid = ViewBindings.findChildViewById(rootView, id);
      if (iconGrid == null) {
        break missingId;
      }
      id = R.id.home_tile_list;
      RecyclerView tileList = ViewBindings.findChildViewById(rootView, id);
      if (tileList == null) {
        break missingId;
      }
      // The ScrollView cast comes last, so a missing child is reported before a wrong root type
      // would be.
      return new HomeBinding((ScrollView) rootView, actionIcon, actionButton, storageTitle, storageText, iconGrid, tileList);
    }
    // Example: if home_storage_text is absent, the three earlier lookups succeed. id still holds
    // home_storage_text, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
