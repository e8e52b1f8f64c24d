/*
 * Binds a layout holding an app bar, a toolbar, an info image and an ExoPlayer StyledPlayerView to
 * typed fields. inflate builds the tree and passes it to bind, which requires all four children
 * and throws with the first missing id's name. The binding only holds references; setting up the
 * player itself is left to the caller.
 */
package app.quadalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.rc.features.quadalia.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the view is bound; this binding creates no player and does not release one.
   */
  @NonNull
  public final StyledPlayerView videoPlayer;

  private ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnInfo, @NonNull Toolbar toolbar,
      @NonNull StyledPlayerView videoPlayer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnInfo = btnInfo;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.media_remover_activity_video_player, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; its id is reported below.
    int id;
    // The four lookups run in field order, and the first null one is the id reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      StyledPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, appBarLayout, btnInfo,
          toolbar, videoPlayer);
    }
    // The message names the missing view, for example one ending in ":id/video_player".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
