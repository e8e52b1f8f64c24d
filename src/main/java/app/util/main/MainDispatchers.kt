/*
 * Builds the main-looper dispatcher once when loaded, or holds null if that fails, and creates
 * handlers either directly or through a reflectively found async factory.
 */
package app.util.main

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@JvmField
internal val Main: HandlerDispatcher? = runCatching {
    HandlerContext(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

fun createHandler(looper: Looper, async: Boolean): Handler {
    return if (async) {
        // Handler.createAsync is looked up reflectively
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        Handler(looper)
    }
}

@Volatile
private var choreographer: Choreographer? = null
