/*
 * Binds fragment_navigation_drawer: a LinearLayout root with four text entries and one
 * SwitchCompat, all required. Either inflate overload creates the tree and calls bind. bind looks
 * the five children up in a fixed order, then either constructs the binding or throws with the
 * name of the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talrolor.clean.R;

/** Views of fragment_navigation_drawer, looked up by id. */
public final class NavigationDrawerBinding implements ViewBinding {
  /**
   * Private so only getRoot exposes it, typed as LinearLayout for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceInfoItem;

  @NonNull
  public final TextView rateAppItem;

  @NonNull
  public final TextView contactUsItem;

  @NonNull
  public final TextView privacyItem;

  /**
   * Declared as the AppCompat switch, so the layout must use that class or a subclass at this id,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat notificationToggle;

  private NavigationDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceInfoItem, @NonNull TextView rateAppItem, @NonNull TextView contactUsItem, @NonNull TextView privacyItem, @NonNull SwitchCompat notificationToggle) {
    this.rootView = rootView;
    this.deviceInfoItem = deviceInfoItem;
    this.rateAppItem = rateAppItem;
    this.contactUsItem = contactUsItem;
    this.privacyItem = privacyItem;
    this.notificationToggle = notificationToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater returning the layout's root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawer_device_info;
      TextView deviceInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfoItem == null) {
        break missingId;
      }
      id = R.id.drawer_rate_app;
      TextView rateAppItem = ViewBindings.findChildViewById(rootView, id);
      if (rateAppItem == null) {
        break missingId;
      }
      id = R.id.drawer_contact_us;
      TextView contactUsItem = ViewBindings.findChildViewById(rootView, id);
      if (contactUsItem == null) {
        break missingId;
      }
      id = R.id.drawer_privacy;
      TextView privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }
      id = R.id.drawer_notification_toggle;
      SwitchCompat notificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (notificationToggle == null) {
        break missingId;
      }
      return new NavigationDrawerBinding((LinearLayout) rootView, deviceInfoItem, rateAppItem, contactUsItem, privacyItem, notificationToggle);
    }
    // Example: with drawer_privacy absent, three lookups succeed, id is drawer_privacy, and the
    // thrown NullPointerException names it. drawer_notification_toggle is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
