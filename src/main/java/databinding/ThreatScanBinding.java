/*
 * Holds the views of the threat scan layout: a list container, a resolve-all button, a count text
 * and a RecyclerView for the entries. inflate builds the tree and passes it to bind. bind resolves
 * the four ids under the root and returns a binding only when all are found, so the fields are
 * never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrolor.clean.R;

/**
 * Binding for threat_scan. The included toolbar (threats_toolbar) is bound with ToolbarBinding.
 */
public final class ThreatScanBinding implements ViewBinding {
  /**
   * The root LinearLayout returned by getRoot; bind casts it rather than finding it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final Button resolveAllButton;

  @NonNull
  public final TextView threatsCountText;

  @NonNull
  public final RecyclerView threatsList;

  private ThreatScanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listContainer, @NonNull Button resolveAllButton, @NonNull TextView threatsCountText, @NonNull RecyclerView threatsList) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.resolveAllButton = resolveAllButton;
    this.threatsCountText = threatsCountText;
    this.threatsList = threatsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreatScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreatScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.threat_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreatScanBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the exception can name the missing view.
    int id;
    // Any failed lookup leaves the block with break, so the return inside is reached only when all
    // four views exist.
    missingId: {
      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.resolveAllButton;
      Button resolveAllButton = ViewBindings.findChildViewById(rootView, id);
      if (resolveAllButton == null) {
        break missingId;
      }

      id = R.id.threatsCountText;
      TextView threatsCountText = ViewBindings.findChildViewById(rootView, id);
      if (threatsCountText == null) {
        break missingId;
      }

      id = R.id.threatsList;
      // No adapter or layout manager is set here; the list is returned as found.
      RecyclerView threatsList = ViewBindings.findChildViewById(rootView, id);
      if (threatsList == null) {
        break missingId;
      }

      return new ThreatScanBinding((LinearLayout) rootView, listContainer, resolveAllButton, threatsCountText, threatsList);
    }
    // Runs only after a break. For a layout missing both threatsCountText and threatsList, the
    // message names threatsCountText, the first missing one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
