/*
 * Binds the permission tutorial screen: a ConstraintLayout root with a cancel icon, a FrameLayout
 * named customViewContainer and a WebView. The inflate methods end in bind, which looks up the
 * three children in order and throws naming the first one missing. The class only holds
 * references; nothing here configures the WebView or loads content into it.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.applock.R;

public final class PermissionTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final WebView webview;

  private PermissionTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull FrameLayout customViewContainer,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.customViewContainer = customViewContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root; with true, LayoutInflater
    // would return the parent and bind would search it instead.
    View root = inflater.inflate(R.layout.applock_activity_permission_tutorial, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionTutorialBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order is btn_cancel, custom_view_container, then webview. The first null skips the rest,
    // so if both btn_cancel and webview are absent, only btn_cancel is reported.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.custom_view_container;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PermissionTutorialBinding((ConstraintLayout) rootView, btnCancel,
          customViewContainer, webview);
    }
    // Builds the exception text from the failing id's resource name, such as one ending in
    // id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
