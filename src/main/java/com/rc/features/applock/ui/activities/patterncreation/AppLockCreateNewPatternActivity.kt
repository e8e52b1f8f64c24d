/*
 * Sets a new unlock pattern by having the user draw it twice. Each drawing's cell ids are turned
 * into a string and passed to PatternViewModel. The view model reports progress through its state
 * LiveData, which updates the status text. observeViewModel runs before setupPatternListener in
 * onCreate, so the lateinit viewModel is assigned before any drawing can reach it. On
 * SECOND_DRAW_COMPLETE, finishPatternSetup takes one of two paths. A first-time setup, marked by
 * the extra SplashActivity sends, turns the lock on, starts AppLockService and opens the main
 * screen. Any other caller receives RESULT_OK.
 */
package com.rc.features.applock.ui.activities.patterncreation

import patternstatus.PatternStatus
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.applock.binding.CreatePatternBinding
import applock.loader.ServiceController
import com.itsxtt.patternlock.PatternLockView
import com.rc.features.applock.services.AppLockService
import com.rc.features.applock.ui.activities.main.AppLockMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tracking.ActivityTracker
import pattern2.PatternViewModel

class AppLockCreateNewPatternActivity : AppCompatActivity() {

    private lateinit var binding: CreatePatternBinding
    private var patternFormType: String? = null
    private lateinit var viewModel: PatternViewModel

    companion object {
        private fun onCancelClicked(activity: AppLockCreateNewPatternActivity, v: View) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.getInstance()?.track(this)
        binding = CreatePatternBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Null when the activity is started without the extra, which sends finishPatternSetup to
        // its RESULT_OK branch.
        patternFormType = intent.getStringExtra("create_new_pattern_form")

        observeViewModel()
        setupPatternListener()
    }


    private fun setupPatternListener() {
        binding.patternLockView.setOnPatternListener(object : PatternLockView.OnPatternListener {
            override fun onComplete(ids: ArrayList<Int>): Boolean {
                // The first drawing becomes the stored pattern; later drawings are matched against
                // it. ArrayList.toString gives text such as "[0, 1, 4]", so both patterns are
                // compared in that form.
                if (viewModel.isFirstPatternEmpty) viewModel.setFirstPattern(
                    ids.toString()) else viewModel.matchSecondPattern(ids.toString())
                return true
            }
        })

        binding
            .btnBack
            .setOnClickListener { v: View ->
                onCancelClicked(
                    this,
                    v
                )
            }
    }

    private fun observeViewModel() {

        // Getting the view model through the activity-scoped provider keeps the first pattern
        // across configuration changes.
        viewModel = ViewModelProvider(this).get<PatternViewModel>(PatternViewModel::class.java)

        viewModel.state.observe(
            this
        ) { status: PatternStatus? ->
            if (status != null) {
                // A null status is skipped. Statuses outside the four listed leave the text
                // unchanged.
                when (status) {
                    PatternStatus.INITIALIZE -> binding.tvStatus.text = getString(
                        status.getStringRes()
                    )

                    PatternStatus.FIRST_DRAW_COMPLETE -> binding.tvStatus.text = getString(
                        status.getStringRes()
                    )

                    // This is the only status that ends the screen; NOT_MATCH just shows its
                    // message and waits for another drawing.
                    PatternStatus.SECOND_DRAW_COMPLETE -> {
                        binding.tvStatus.text = getString(
                            status.getStringRes()
                        )
                        finishPatternSetup()
                    }

                    PatternStatus.NOT_MATCH -> binding.tvStatus.text = getString(
                        status.getStringRes()
                    )

                    else -> Unit
                }
            }
        }
    }


    private fun finishPatternSetup() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
        }
        // The first-time path sets appLockState, starts the service and calls setLock(false)
        // before opening AppLockMainActivity, then closes this screen.
        if (patternFormType == "create_pattern_first_time") {
            viewModel.controller.appLockState = true
            ServiceController.instance()
                .forContext(this)
                .start(AppLockService::class.java)
            viewModel.controller.setLock(false)
            startActivity(Intent(this, AppLockMainActivity::class.java))
            finish()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityTracker.getInstance()?.track(this)
    }
}
