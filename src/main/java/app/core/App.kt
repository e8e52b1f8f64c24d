package app.core

import android.content.Context

/** Holds the application context for the app-lock helpers that have no context of their own. */
class App private constructor(val context: Context) {
    companion object {
        private var instance: App? = null

        fun init(context: Context) {
            if (instance == null) instance = App(context.applicationContext)
        }

        fun getInstance(): App? = instance
    }
}
