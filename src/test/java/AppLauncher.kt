import android.app.Activity
import android.content.Intent
import androidx.startup.InitializationProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (README): Robolectric starts the app as Android would, from the manifest's
 * Application and its MAIN/LAUNCHER activity, runs the main looper, follows every activity the app
 * starts, and prints each screen's visible texts and writes a PNG of it to target/screens/.
 * On the first-run consent screen it taps Start, as the user does. Kept out of `mvn test`
 * (surefire excludes); run it with `mvn -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        launch.setClassName(app, launcher.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        println("Application: ${app.javaClass.name}")
        // Android starts the manifest's providers with the app (WorkManager through androidx.startup); Robolectric does not
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var current: Activity = start(launch)
        var tappedStart = false
        // up to a minute of app time, in steps of 100 ms
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                if (!current.isFinishing) show(current)
                current = start(next)
            } else if (!tappedStart) {
                val start = findButton(current.window.decorView, "Start")
                if (start != null) {
                    show(current)
                    println("-- tap \"Start\"")
                    start.performClick()
                    tappedStart = true
                }
            }
        }
        show(current)
    }

    private fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("== start ${cls.simpleName}")
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun findButton(view: View, text: String): Button? {
        if (view is Button && view.isShown && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findButton(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    private fun show(activity: Activity) {
        val root = activity.window.decorView
        val lines = mutableListOf<String>()
        texts(root, lines)
        println("-- screen ${activity.javaClass.simpleName}: ${lines.joinToString(" | ")}")
        val width = if (root.width > 0) root.width else 1080
        val height = if (root.height > 0) root.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   wrote ${file.path}")
    }
}
