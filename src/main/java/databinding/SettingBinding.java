/*
 * Holds the views of the settings layout: four text rows found by id under a LinearLayout root.
 * Both inflate overloads build the tree and hand it to bind. bind returns a binding only when all
 * four views exist, so every field can be used without a null check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talrolor.clean.R;

/** Views of fragment_setting, looked up by id. */
public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rateItem;

  @NonNull
  public final TextView contactItem;

  @NonNull
  public final TextView privacyItem;

  @NonNull
  public final TextView systemInfoItem;

  private SettingBinding(@NonNull LinearLayout rootView, @NonNull TextView rateItem, @NonNull TextView contactItem, @NonNull TextView privacyItem, @NonNull TextView systemInfoItem) {
    this.rootView = rootView;
    this.rateItem = rateItem;
    this.contactItem = contactItem;
    this.privacyItem = privacyItem;
    this.systemInfoItem = systemInfoItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent without adding it. Adding happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first id that is not found breaks out of the block with id
    // still holding it, so the message names that view. For example, when only setting_contact is
    // absent, the message ends with its resource name.
    missingId: {
      id = R.id.setting_rate;
      TextView rateItem = ViewBindings.findChildViewById(rootView, id);
      if (rateItem == null) {
        break missingId;
      }
      id = R.id.setting_contact;
      TextView contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }
      id = R.id.setting_privacy;
      TextView privacyItem = ViewBindings.findChildViewById(rootView, id);
      if (privacyItem == null) {
        break missingId;
      }
      id = R.id.setting_system_info;
      TextView systemInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (systemInfoItem == null) {
        break missingId;
      }
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SettingBinding((LinearLayout) rootView, rateItem, contactItem, privacyItem, systemInfoItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
