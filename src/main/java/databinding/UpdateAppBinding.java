/*
 * Holds the views of the update screen: title and message texts, an update button, a layout held
 * as optionalUpdateLayout, and a decline button. inflate builds the tree and passes it to bind.
 * bind fetches the five views by id under the root and fails at creation if any is absent.
 * Showing, hiding or wiring any of them is left to the holder of the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talrolor.clean.R;

/** Views of activity_update_app, looked up by id. */
public final class UpdateAppBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives rather than looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final LinearLayout optionalUpdateLayout;

  @NonNull
  public final Button declineButton;

  private UpdateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull Button updateButton, @NonNull LinearLayout optionalUpdateLayout, @NonNull Button declineButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.updateButton = updateButton;
    this.optionalUpdateLayout = optionalUpdateLayout;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent shapes the root's layout params without attaching it. attachToParent true requires a
    // non-null parent, which is added to at addView.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; after a break it is turned into a resource name for the
    // exception.
    int id;
    missingId: {
      id = R.id.update_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.update_message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.update_button;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }
      id = R.id.update_optional_layout;
      LinearLayout optionalUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionalUpdateLayout == null) {
        break missingId;
      }
      id = R.id.update_decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }
      // Reached only if all five lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new UpdateAppBinding((LinearLayout) rootView, titleText, messageText, updateButton, optionalUpdateLayout, declineButton);
    }
    // For a layout lacking only update_decline_button, the four earlier lookups pass and the
    // message names update_decline_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
