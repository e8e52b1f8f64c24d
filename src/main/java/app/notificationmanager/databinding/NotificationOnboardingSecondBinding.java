/*
 * Binds the second onboarding page layout to typed final fields: an app bar, a toolbar and its
 * title, a dot image, an animated page image, a title text and a next button. inflate builds the
 * layout and passes the root to bind. bind resolves seven ids in a fixed order and returns a
 * binding only when all of them are found, otherwise it throws naming the first absent one. Ids
 * and field names match the first and third onboarding bindings; the one difference is that
 * image_onboarding_one is typed as a LottieAnimationView here.
 */
package app.notificationmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.notificationmanager.R;

/**
 * Created only by bind, through the private constructor. Every field is final and non-null once
 * construction finishes.
 */
public final class NotificationOnboardingSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageDot;

  /**
   * Still named imageOnboardingOne and bound from image_onboarding_one, but typed as
   * LottieAnimationView, so this layout must hold an animation view under that id.
   */
  @NonNull
  public final LottieAnimationView imageOnboardingOne;

  /**
   * A RelativeLayout rather than a Button, so any click listener goes on the layout.
   */
  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final TextView textTitleOnboardingOne;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private NotificationOnboardingSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageDot,
      @NonNull LottieAnimationView imageOnboardingOne, @NonNull RelativeLayout nextBtn,
      @NonNull TextView textTitleOnboardingOne, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageDot = imageDot;
    this.imageOnboardingOne = imageOnboardingOne;
    this.nextBtn = nextBtn;
    this.textTitleOnboardingOne = textTitleOnboardingOne;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent lends layout params during inflation only. The root is attached through addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static NotificationOnboardingSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_manager_onboarding_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationOnboardingSecondBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // A missing view breaks out of this block with id left on the failing lookup, so the
    // constructor is never reached.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.image_dot;
      ImageView imageDot = ViewBindings.findChildViewById(rootView, id);
      if (imageDot == null) {
        break missingId;
      }

      id = R.id.image_onboarding_one;
      // If this page's layout put a plain ImageView under image_onboarding_one, the generic lookup
      // would throw ClassCastException here instead of reporting a missing id.
      LottieAnimationView imageOnboardingOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboardingOne == null) {
        break missingId;
      }

      id = R.id.next_btn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.text_title_onboarding_one;
      TextView textTitleOnboardingOne = ViewBindings.findChildViewById(rootView, id);
      if (textTitleOnboardingOne == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Runs only once all seven views have been found. A root that is not a ConstraintLayout
      // fails this cast.
      return new NotificationOnboardingSecondBinding((ConstraintLayout) rootView, appBarLayout,
          imageDot, imageOnboardingOne, nextBtn, textTitleOnboardingOne, toolbar, toolbarTitle);
    }
    // For example, with toolbar_title absent as the last lookup, id still holds R.id.toolbar_title
    // and the message shows its full resource name, such as package:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
