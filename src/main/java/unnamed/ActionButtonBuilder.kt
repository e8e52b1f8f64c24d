package unnamed

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews

/**
 * Builds one quick-toolbar button from a button layout: the text with its icon above it, and the
 * PendingIntent on the button's parent view.
 */
class ActionButtonBuilder(
    private val context: Context,
    private val layout: Int,
    private val parentId: Int,
    private val textId: Int
) {
    fun build(text: String, icon: Int, intent: PendingIntent): RemoteViews {
        val button = RemoteViews(context.packageName, layout)
        button.setTextViewText(textId, text)
        button.setTextViewCompoundDrawables(textId, 0, icon, 0, 0)
        button.setOnClickPendingIntent(parentId, intent)
        return button
    }
}
