/*
 * Builds a two-button alert once, at construction. The positive button runs the listener, and the
 * negative one only closes the dialog.
 */
package dialogs

import android.app.AlertDialog
import android.content.Context
import com.rc.features.applock.R

/** Asks for usage access; Go opens the system screen through the confirm listener. */
class UsageAccessDialog(context: Context) {
    /**
     * Read at click time, so the listener may be set after construction. While unset, the positive
     * button only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null
    private val dialog = AlertDialog.Builder(context)
        .setTitle(R.string.applock_ussage_permission_title)
        .setMessage(R.string.applock_ussage_permission_description)
        .setPositiveButton(R.string.applock_go_to_give_permission) { _, _ -> onConfirm?.invoke() }
        .setNegativeButton(R.string.applock_no, null)
        .create()

    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    fun show() = dialog.show()
}
