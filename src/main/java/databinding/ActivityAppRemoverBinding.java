/*
 * Inflates or wraps the activity_app_remover layout and exposes its nine id-bearing child views as
 * public final fields beside the LinearLayout root. Both inflate overloads end in bind, which
 * resolves each id and builds the instance through the private constructor. bind checks the views
 * in a fixed order and stops at the first one that is absent, so a constructed binding never holds
 * a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrolor.clean.R;

/**
 * Binding for activity_app_remover.
 */
public final class ActivityAppRemoverBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RecyclerView appsRecyclerView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView promoBanner;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button uninstallButton;

  /**
   * Private so that every instance comes from bind, which has already proven each argument
   * non-null; the constructor itself performs no checks.
   */
  private ActivityAppRemoverBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adContainer, @NonNull RecyclerView appsRecyclerView, @NonNull ProgressBar loadingView, @NonNull TextView promoBanner, @NonNull CheckBox selectAllCheckBox, @NonNull TextView selectAllText, @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull Button uninstallButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appsRecyclerView = appsRecyclerView;
    this.loadingView = loadingView;
    this.promoBanner = promoBanner;
    this.selectAllCheckBox = selectAllCheckBox;
    this.selectAllText = selectAllText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.uninstallButton = uninstallButton;
  }

  /**
   * Returns the root with its concrete type, so a caller can pass the whole inflated tree to
   * setContentView or add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppRemoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params for the root here,
    // and attaching is done by hand below so both cases reach bind the same way.
    View root = inflater.inflate(R.layout.activity_app_remover, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppRemoverBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // Because id is set before each search, breaking out leaves it naming the view that failed,
    // and only the first missing view is reported: with both titleText and toolbar absent, the
    // message names titleText because it is checked earlier.
    missingId: {
      id = R.id.adContainer;
      // findChildViewById searches the root's descendants and does not match the root itself.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appsRecyclerView;
      RecyclerView appsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.promoBanner;
      TextView promoBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoBanner == null) {
        break missingId;
      }

      id = R.id.selectAllCheckBox;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.selectAllText;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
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

      id = R.id.uninstallButton;
      Button uninstallButton = ViewBindings.findChildViewById(rootView, id);
      if (uninstallButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException rather than the missing-view error.
      return new ActivityAppRemoverBinding((LinearLayout) rootView, adContainer, appsRecyclerView, loadingView, promoBanner, selectAllCheckBox, selectAllText, titleText, toolbar, uninstallButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
