package listeners;

/** Told by applist.AppListAdapter when the user checks or unchecks an app. */
public interface AppSelectionListener {
    void onAppSelected(String packageName);

    void onAppUnselected(String packageName);
}
