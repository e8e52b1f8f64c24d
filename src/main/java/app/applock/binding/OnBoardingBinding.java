/*
 * Gives typed access to the views of the on-boarding layout: a pager, a dots indicator, cancel,
 * next and skip controls, and a guideline. inflate produces the view tree and passes the root to
 * bind. bind performs seven lookups by ID and builds an immutable holder, or throws naming the
 * first ID it could not find. The root must be a ConstraintLayout and is reachable only through
 * getRoot.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.rc.features.applock.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from view_pager, the same ID used for viewPager2, so both fields hold the same
   * ViewPager2 instance.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as TextView, so a Button or any other TextView subclass with this ID binds.
   */
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final ViewPager2 viewPager2;

  private OnBoardingBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull AppCompatImageView btnCancel, @NonNull Button btnNext, @NonNull TextView btnSkip,
      @NonNull DotsIndicator dotsIndicator, @NonNull Guideline glBottom,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.dotsIndicator = dotsIndicator;
    this.glBottom = glBottom;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind. Attaching follows only
    // when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.applock_activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out, so the exception names the first
    // missing view. A missing view_pager is reported from the first lookup, and the repeated
    // lookup is never reached.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      // Looks up view_pager a second time. The same tree and ID give the same first match, so this
      // succeeds whenever the first lookup did.
      id = R.id.view_pager;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every lookup has passed.
      return new OnBoardingBinding((ConstraintLayout) rootView, viewPager, btnCancel, btnNext,
          btnSkip, dotsIndicator, glBottom, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
