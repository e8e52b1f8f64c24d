package listeners;

/** Answer of the confirm dialog (DialogFactory.showClassicDialog): called when the user confirms. */
public interface ConfirmCallback {
    void onConfirm();
}
