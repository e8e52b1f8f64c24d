/*
 * Holds the views of the splash layout. There is a content area with logo, logo text, loading hint
 * and progress bar, and a consent area with its text, a second progress bar and a start button.
 * inflate creates the tree and passes it to bind, which fetches nine views by id and stops at the
 * first one missing. rootLayout and the view returned by getRoot are the same FrameLayout object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talrolor.clean.R;

/** Views of activity_splash, looked up by id. */
public final class SplashBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both are set from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout splashContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView logoText;

  @NonNull
  public final TextView loadingHint;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout consentLayout;

  @NonNull
  public final TextView consentText;

  @NonNull
  public final ProgressBar gateProgress;

  @NonNull
  public final Button startButton;

  private SplashBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootLayout, @NonNull LinearLayout splashContent, @NonNull ImageView logo, @NonNull TextView logoText, @NonNull TextView loadingHint, @NonNull ProgressBar progressBar, @NonNull LinearLayout consentLayout, @NonNull TextView consentText, @NonNull ProgressBar gateProgress, @NonNull Button startButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.splashContent = splashContent;
    this.logo = logo;
    this.logoText = logoText;
    this.loadingHint = loadingHint;
    this.progressBar = progressBar;
    this.consentLayout = consentLayout;
    this.consentText = consentText;
    this.gateProgress = gateProgress;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // since the root is added to it directly below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every id is present.
      FrameLayout rootLayout = (FrameLayout) rootView;
      id = R.id.splash_content;
      // Each result is assigned to the type declared here. A view of another class under this id
      // therefore fails with ClassCastException rather than the missing-view error.
      LinearLayout splashContent = ViewBindings.findChildViewById(rootView, id);
      if (splashContent == null) {
        break missingId;
      }
      id = R.id.splash_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }
      id = R.id.splash_logo_text;
      TextView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }
      id = R.id.splash_loading_hint;
      TextView loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }
      id = R.id.splash_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.splash_consent_layout;
      LinearLayout consentLayout = ViewBindings.findChildViewById(rootView, id);
      if (consentLayout == null) {
        break missingId;
      }
      id = R.id.splash_consent_text;
      TextView consentText = ViewBindings.findChildViewById(rootView, id);
      if (consentText == null) {
        break missingId;
      }
      id = R.id.splash_gate_progress;
      ProgressBar gateProgress = ViewBindings.findChildViewById(rootView, id);
      if (gateProgress == null) {
        break missingId;
      }
      id = R.id.splash_start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }
      // rootView is cast again, yielding the same object already passed as rootLayout.
      return new SplashBinding((FrameLayout) rootView, rootLayout, splashContent, logo, logoText, loadingHint, progressBar, consentLayout, consentText, gateProgress, startButton);
    }
    // Only the first missing id in lookup order is reported. If both splash_consent_text and
    // splash_start_button are absent, the message names splash_consent_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
