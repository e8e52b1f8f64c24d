/*
 * Process-wide singleton that starts and stops services by class, using the application context
 * given through forContext. start records each class in an insertion-ordered set. startAll then
 * restarts any recorded service that isRunning does not find, and stopAll stops them all.
 * forContext must be called before any other method.
 */
package applock.loader

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts and stops the app-lock services. The services started through it are remembered, so
 * startAll/stopAll act on all of them.
 */
class ServiceController private constructor() {
    /**
     * Null until forContext. Each method here dereferences it with !! and throws otherwise.
     */
    private var context: Context? = null
    /**
     * A set, so starting a class twice records it once. stop does not remove a class from it.
     */
    private val started = linkedSetOf<Class<out Service>>()

    fun forContext(context: Context): ServiceController {
        // The application context avoids holding onto an Activity across the singleton's life.
        this.context = context.applicationContext
        return this
    }

    @Suppress("DEPRECATION")
    fun isRunning(service: Class<out Service>): Boolean {
        val manager = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Compares class names. Since Android 8, getRunningServices reports only the caller's own
        // services.
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == service.name }
    }

    fun start(service: Class<out Service>) {
        started.add(service)
        // Started as a foreground service.
        ContextCompat.startForegroundService(context!!, Intent(context, service))
    }

    fun stop(service: Class<out Service>) {
        context!!.stopService(Intent(context, service))
    }

    fun startAll() = started.forEach { if (!isRunning(it)) start(it) }

    fun stopAll() = started.forEach { stop(it) }

    companion object {
        private val INSTANCE = ServiceController()

        fun instance(): ServiceController = INSTANCE
    }
}
