/*
 * Binds the activity_paywall2 layout: a LinearLayout root holding close, privacy, purchase and
 * restore controls, a product RecyclerView and several text views. Each inflate overload resolves
 * to bind, which checks eleven ids in a fixed sequence and throws a NullPointerException naming
 * the first one not found. The resulting fields are public and final, so a screen reads and
 * configures the views directly with no further lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrolor.clean.R;

/**
 * Holds direct references to the views of the activity_paywall2 layout. Every
 * public field is non-null once built, because bind throws before the constructor runs if any
 * lookup fails.
 */
public final class ActivityPaywall2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView fadeView1;

  @NonNull
  public final TextView fadeView2;

  @NonNull
  public final TextView privacyButton;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView purchaseButton;

  @NonNull
  public final TextView purchaseDetails;

  /**
   * Typed as FrameLayout; restoreProgress and restoreText are separate fields, each found by its
   * own id.
   */
  @NonNull
  public final FrameLayout restoreButton;

  @NonNull
  public final ProgressBar restoreProgress;

  @NonNull
  public final TextView restoreText;

  /**
   * Typed as TextView; findChildViewById is generic, so if the view at status_container is another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView statusContainer;

  /**
   * Private; only bind calls it, after all eleven lookups have succeeded.
   */
  private ActivityPaywall2Binding(@NonNull LinearLayout rootView, @NonNull TextView closeButton, @NonNull TextView fadeView1, @NonNull TextView fadeView2, @NonNull TextView privacyButton, @NonNull RecyclerView productList, @NonNull TextView purchaseButton, @NonNull TextView purchaseDetails, @NonNull FrameLayout restoreButton, @NonNull ProgressBar restoreProgress, @NonNull TextView restoreText, @NonNull TextView statusContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fadeView1 = fadeView1;
    this.fadeView2 = fadeView2;
    this.privacyButton = privacyButton;
    this.productList = productList;
    this.purchaseButton = purchaseButton;
    this.purchaseDetails = purchaseDetails;
    this.restoreButton = restoreButton;
    this.restoreProgress = restoreProgress;
    this.restoreText = restoreText;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaywall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only lends layout params to the root; attaching is left
    // to the branch below.
    View root = inflater.inflate(R.layout.activity_paywall2, parent, false);
    // parent must be non-null when this is true, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywall2Binding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, and
    // because each id is assigned before its lookup, the failing id is the one reported: if
    // restore_progress and restore_text are both absent, only restore_progress is named.
    missingId: {
      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fade_view1;
      TextView fadeView1 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView1 == null) {
        break missingId;
      }

      id = R.id.fade_view2;
      TextView fadeView2 = ViewBindings.findChildViewById(rootView, id);
      if (fadeView2 == null) {
        break missingId;
      }

      id = R.id.privacy_button;
      TextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      TextView purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.purchase_details;
      TextView purchaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDetails == null) {
        break missingId;
      }

      id = R.id.restore_button;
      FrameLayout restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.restore_progress;
      ProgressBar restoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (restoreProgress == null) {
        break missingId;
      }

      id = R.id.restore_text;
      TextView restoreText = ViewBindings.findChildViewById(rootView, id);
      if (restoreText == null) {
        break missingId;
      }

      id = R.id.status_container;
      TextView statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after every child lookup has passed.
      return new ActivityPaywall2Binding((LinearLayout) rootView, closeButton, fadeView1, fadeView2, privacyButton, productList, purchaseButton, purchaseDetails, restoreButton, restoreProgress, restoreText, statusContainer);
    }
    // Converts the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
