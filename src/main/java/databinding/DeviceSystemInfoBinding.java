/*
 * Binds the device_system_info layout, exposing eleven child views: cpuChart, ramChart and
 * storageChart as DecoView charts with their text labels, plus version and user status texts, a
 * title, a toolbar and an ad container. Both inflate overloads resolve to bind, which looks up the
 * ids in a fixed order and throws a NullPointerException naming the first missing one. A
 * successful bind therefore yields fields that callers use without null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hookedonplay.decoviewlib.DecoView;
import com.talrolor.clean.R;

/**
 * Binding for device_system_info.
 */
public final class DeviceSystemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView androidVersionText;

  /**
   * DecoView comes from the decoviewlib library; findChildViewById's generic return means a view
   * of another class at this id fails with ClassCastException in bind.
   */
  @NonNull
  public final DecoView cpuChart;

  @NonNull
  public final TextView cpuPercentText;

  @NonNull
  public final DecoView ramChart;

  @NonNull
  public final TextView ramPercentText;

  @NonNull
  public final DecoView storageChart;

  @NonNull
  public final TextView storageFreeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userStatusText;

  /**
   * Private; reached only from bind after every view has been found.
   */
  private DeviceSystemInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer, @NonNull TextView androidVersionText, @NonNull DecoView cpuChart, @NonNull TextView cpuPercentText, @NonNull DecoView ramChart, @NonNull TextView ramPercentText, @NonNull DecoView storageChart, @NonNull TextView storageFreeText, @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView userStatusText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.androidVersionText = androidVersionText;
    this.cpuChart = cpuChart;
    this.cpuPercentText = cpuPercentText;
    this.ramChart = ramChart;
    this.ramPercentText = ramPercentText;
    this.storageChart = storageChart;
    this.storageFreeText = storageFreeText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.userStatusText = userStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceSystemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceSystemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only shapes the root's layout params; the
    // explicit branch below attaches it.
    View root = inflater.inflate(R.layout.device_system_info, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceSystemInfoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // Ids are checked in the order listed, and the block is left early on the first null, so with
    // both storageChart and toolbar missing, only storageChart is reported.
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.androidVersionText;
      TextView androidVersionText = ViewBindings.findChildViewById(rootView, id);
      if (androidVersionText == null) {
        break missingId;
      }

      id = R.id.cpuChart;
      DecoView cpuChart = ViewBindings.findChildViewById(rootView, id);
      if (cpuChart == null) {
        break missingId;
      }

      id = R.id.cpuPercentText;
      TextView cpuPercentText = ViewBindings.findChildViewById(rootView, id);
      if (cpuPercentText == null) {
        break missingId;
      }

      id = R.id.ramChart;
      DecoView ramChart = ViewBindings.findChildViewById(rootView, id);
      if (ramChart == null) {
        break missingId;
      }

      id = R.id.ramPercentText;
      TextView ramPercentText = ViewBindings.findChildViewById(rootView, id);
      if (ramPercentText == null) {
        break missingId;
      }

      id = R.id.storageChart;
      DecoView storageChart = ViewBindings.findChildViewById(rootView, id);
      if (storageChart == null) {
        break missingId;
      }

      id = R.id.storageFreeText;
      TextView storageFreeText = ViewBindings.findChildViewById(rootView, id);
      if (storageFreeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userStatusText;
      TextView userStatusText = ViewBindings.findChildViewById(rootView, id);
      if (userStatusText == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, after all eleven lookups.
      return new DeviceSystemInfoBinding((LinearLayout) rootView, adContainer, androidVersionText, cpuChart, cpuPercentText, ramChart, ramPercentText, storageChart, storageFreeText, titleText, toolbar, userStatusText);
    }
    // Turns the failing numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
