package listeners;

/** Answer of the rescan sheet (DialogFactory.showSettingsSheet): the similarity to scan with. */
public interface DeleteResultCallback {
    void onScan(int similarity);
}
