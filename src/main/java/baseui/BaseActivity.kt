package baseui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * An activity built on one view binding: it inflates the binding, shows it, colours the status
 * bar with the screen's colour and hands the binding to setBinding.
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    private var boundViews: T? = null

    val binding: T get() = boundViews!!

    abstract val bindingInflater: (LayoutInflater) -> T

    /** The colour resource of the screen's bars. */
    abstract fun getActionBarColor(): Int

    abstract fun setBinding(binding: T)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = bindingInflater(layoutInflater)
        boundViews = views
        setContentView(views.root)
        window.statusBarColor = ContextCompat.getColor(this, getActionBarColor())
        setBinding(views)
    }
}
