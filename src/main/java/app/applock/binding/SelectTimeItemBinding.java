/*
 * Binds one row of the lock-time choice list: a RelativeLayout root holding a time label and a
 * line view. The row is created through the only inflate method, which takes a parent and an
 * attach flag, and is then resolved by bind.
 */
package app.applock.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rc.features.applock.R;

public final class SelectTimeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View line;

  private SelectTimeItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTime,
      @NonNull View line) {
    this.rootView = rootView;
    this.itemTime = itemTime;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the row itself is returned and bound; attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.applock_item_lock_select_time, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTimeItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If item_time is missing, line is never looked up, and item_time is the one reported.
    missingId: {
      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The cast requires the row root to be a RelativeLayout.
      return new SelectTimeItemBinding((RelativeLayout) rootView, itemTime, line);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
