package app.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.App

/**
 * Base of the app-lock screens: onCreate sets the content view and then runs the hooks in order,
 * views before listeners and view models, the routing last.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.init(applicationContext)
        onSetupStarted()
        createContentView()?.let { setContentView(it) }
        initState(savedInstanceState)
        initViews(savedInstanceState)
        initListeners()
        observeViewModel()
        routeByPermissionState()
        onPostSetup(savedInstanceState)
    }

    open fun createContentView(): View? = null

    open fun onSetupStarted() {}

    open fun initState(bundle: Bundle?) {}

    open fun initViews(savedInstanceState: Bundle?) = initViews()

    open fun initViews() {}

    open fun initListeners() {}

    open fun observeViewModel() {}

    open fun routeByPermissionState() {}

    open fun onPostSetup(savedInstanceState: Bundle?) {}
}
