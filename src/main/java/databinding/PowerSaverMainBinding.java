/*
 * Gives typed access to the views of power_saver_main. These are an ad TemplateView with a
 * placeholder text, a battery percentage text, a Toolbar bound as main, and a main container.
 * There are also four mode cards (general, gaming, prolong, sleep), each with a card layout, a
 * Desk text and a radio button; prolong and sleep also have a time text. inflate builds the tree,
 * and bind resolves the nineteen child ids in alphabetical id order, failing on the first missing
 * one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.rc.features.powersaver.R;

/**
 * Holds direct references to the views of the power_saver_main layout. Every
 * public field is non-null once built, because bind throws before the constructor runs if any
 * lookup fails.
 */
public final class PowerSaverMainBinding implements ViewBinding {
  /**
   * Not looked up: bind casts the view it is given, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at ad_main must be a TemplateView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TemplateView adMain;

  @NonNull
  public final TextView adPlaceholder;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final LinearLayout gamingCard;

  @NonNull
  public final TextView gamingDesk;

  @NonNull
  public final RadioButton gamingRadio;

  @NonNull
  public final LinearLayout generalCard;

  @NonNull
  public final TextView generalDesk;

  @NonNull
  public final RadioButton generalRadio;

  /**
   * Bound from id main; this is a Toolbar child, separate from the root that getRoot returns.
   */
  @NonNull
  public final Toolbar main;

  /**
   * A child LinearLayout found by main_container, also separate from the root.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout prolongCard;

  @NonNull
  public final TextView prolongDesk;

  @NonNull
  public final RadioButton prolongRadio;

  @NonNull
  public final TextView prolongTime;

  @NonNull
  public final LinearLayout sleepCard;

  @NonNull
  public final TextView sleepDesk;

  @NonNull
  public final RadioButton sleepRadio;

  @NonNull
  public final TextView sleepTime;

  /**
   * Private: the only way in is bind, which passes nineteen checked children plus the cast root.
   */
  private PowerSaverMainBinding(@NonNull LinearLayout rootView, @NonNull TemplateView adMain, @NonNull TextView adPlaceholder, @NonNull TextView batteryPercent, @NonNull LinearLayout gamingCard, @NonNull TextView gamingDesk, @NonNull RadioButton gamingRadio, @NonNull LinearLayout generalCard, @NonNull TextView generalDesk, @NonNull RadioButton generalRadio, @NonNull Toolbar main, @NonNull LinearLayout mainContainer, @NonNull LinearLayout prolongCard, @NonNull TextView prolongDesk, @NonNull RadioButton prolongRadio, @NonNull TextView prolongTime, @NonNull LinearLayout sleepCard, @NonNull TextView sleepDesk, @NonNull RadioButton sleepRadio, @NonNull TextView sleepTime) {
    this.rootView = rootView;
    this.adMain = adMain;
    this.adPlaceholder = adPlaceholder;
    this.batteryPercent = batteryPercent;
    this.gamingCard = gamingCard;
    this.gamingDesk = gamingDesk;
    this.gamingRadio = gamingRadio;
    this.generalCard = generalCard;
    this.generalDesk = generalDesk;
    this.generalRadio = generalRadio;
    this.main = main;
    this.mainContainer = mainContainer;
    this.prolongCard = prolongCard;
    this.prolongDesk = prolongDesk;
    this.prolongRadio = prolongRadio;
    this.prolongTime = prolongTime;
    this.sleepCard = sleepCard;
    this.sleepDesk = sleepDesk;
    this.sleepRadio = sleepRadio;
    this.sleepTime = sleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerSaverMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container and is not attached, so the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerSaverMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout's root. With true it would return the
    // parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.power_saver_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerSaverMainBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // A labeled block: every failed check breaks out past the return and lands on the throw below,
    // while success returns from inside it.
    missingId: {
      id = R.id.ad_main;
      TemplateView adMain = ViewBindings.findChildViewById(rootView, id);
      if (adMain == null) {
        break missingId;
      }

      id = R.id.ad_placeholder;
      TextView adPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (adPlaceholder == null) {
        break missingId;
      }

      id = R.id.battery_percent;
      TextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercent == null) {
        break missingId;
      }

      id = R.id.gaming_card;
      LinearLayout gamingCard = ViewBindings.findChildViewById(rootView, id);
      if (gamingCard == null) {
        break missingId;
      }

      id = R.id.gaming_desk;
      TextView gamingDesk = ViewBindings.findChildViewById(rootView, id);
      if (gamingDesk == null) {
        break missingId;
      }

      id = R.id.gaming_radio;
      RadioButton gamingRadio = ViewBindings.findChildViewById(rootView, id);
      if (gamingRadio == null) {
        break missingId;
      }

      id = R.id.general_card;
      LinearLayout generalCard = ViewBindings.findChildViewById(rootView, id);
      if (generalCard == null) {
        break missingId;
      }

      id = R.id.general_desk;
      TextView generalDesk = ViewBindings.findChildViewById(rootView, id);
      if (generalDesk == null) {
        break missingId;
      }

      id = R.id.general_radio;
      RadioButton generalRadio = ViewBindings.findChildViewById(rootView, id);
      if (generalRadio == null) {
        break missingId;
      }

      id = R.id.main;
      // Assigned to the AppCompat Toolbar type, so a framework android.widget.Toolbar at this id
      // would throw ClassCastException.
      Toolbar main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.prolong_card;
      LinearLayout prolongCard = ViewBindings.findChildViewById(rootView, id);
      if (prolongCard == null) {
        break missingId;
      }

      id = R.id.prolong_desk;
      TextView prolongDesk = ViewBindings.findChildViewById(rootView, id);
      if (prolongDesk == null) {
        break missingId;
      }

      id = R.id.prolong_radio;
      RadioButton prolongRadio = ViewBindings.findChildViewById(rootView, id);
      if (prolongRadio == null) {
        break missingId;
      }

      id = R.id.prolong_time;
      TextView prolongTime = ViewBindings.findChildViewById(rootView, id);
      if (prolongTime == null) {
        break missingId;
      }

      id = R.id.sleep_card;
      LinearLayout sleepCard = ViewBindings.findChildViewById(rootView, id);
      if (sleepCard == null) {
        break missingId;
      }

      id = R.id.sleep_desk;
      TextView sleepDesk = ViewBindings.findChildViewById(rootView, id);
      if (sleepDesk == null) {
        break missingId;
      }

      id = R.id.sleep_radio;
      RadioButton sleepRadio = ViewBindings.findChildViewById(rootView, id);
      if (sleepRadio == null) {
        break missingId;
      }

      id = R.id.sleep_time;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a missing child is reported before a wrong root type.
      return new PowerSaverMainBinding((LinearLayout) rootView, adMain, adPlaceholder, batteryPercent, gamingCard, gamingDesk, gamingRadio, generalCard, generalDesk, generalRadio, main, mainContainer, prolongCard, prolongDesk, prolongRadio, prolongTime, sleepCard, sleepDesk, sleepRadio, sleepTime);
    }
    // Example: if gaming_radio is absent, five lookups succeed, id holds gaming_radio, and the
    // message names it. general_card and all later ids are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
