/*
 * Shows a pattern-entry screen and, once the view model reports a correct pattern, carries out the
 * follow-up chosen by the "lock_from" extra. Each completed pattern goes to the view model's
 * checkPattern, and its status LiveData drives the status text and, on SUCCESS, handleLockSource.
 * The extras are read before the observer is attached, so the success branch already sees
 * lockPackageName and lockFrom.
 */
package com.rc.features.applock.ui.activities.patternvalidation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.itsxtt.patternlock.PatternLockView
import com.rc.features.applock.ui.activities.main.AppLockMainActivity
import app.applock.binding.PatternValidationBinding
import helper.AppLockHelper
import lockinfo.AppInfoHelper
import status.PatternStatus2 as PatternStatus
import pattern.PatternViewModel as PatternValidationViewModel

class AppLockPatternValidationActivity : AppCompatActivity() {

    private var lockPackageName: String? = null
    private var lockFrom: String? = null
    private lateinit var commLockInfoManager: AppInfoHelper
    private lateinit var binding: PatternValidationBinding
    lateinit var viewModel: PatternValidationViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with registerDestroy in onDestroy, so the helper instance, when present, is told
        // about both ends of this activity's life.
        AppLockHelper.holder.instance()?.registerCreate(this)

        binding = PatternValidationBinding.inflate(layoutInflater).also{setContentView(it.root)}
        initFromIntent();
        observeViewModel()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLockHelper.holder.instance()?.registerDestroy(this)
    }

    private fun initFromIntent() {
        commLockInfoManager = AppInfoHelper(this)

        lockPackageName = intent.getStringExtra("lock_package_name")
        lockFrom = intent.getStringExtra("lock_from")
    }

    private fun observeViewModel() {
        viewModel = ViewModelProvider(this)[PatternValidationViewModel::class.java]

        // Only SUCCESS does anything beyond updating the text; any other status falls into the
        // empty branch.
        viewModel.status.observe(this) { status ->
            when (status) {
                PatternStatus.INITIALIZE -> binding.tvStatus.setText(getString(status.messageRes))
                PatternStatus.SUCCESS -> {
                    binding.tvStatus.setText(getString(status.messageRes))
                    handleLockSource()
                }
                PatternStatus.ERROR -> binding.tvStatus.setText(getString(status.messageRes))
                else -> {}
            }
        }
    }

    private fun setupListeners() {
        binding.patternLockView.setOnPatternListener(object :
            PatternLockView.OnPatternListener {
            override fun onComplete(pattern: ArrayList<Int>): Boolean {
                // The list's toString form is what gets checked, e.g. cells 0, 4, 8 become "[0, 4,
                // 8]"; the Boolean result is handed back to the pattern view.
                val input = pattern.toString()
                return viewModel.checkPattern(input)
            }
        })

        binding.btnBack.setOnClickListener { finish() }
    }

    private fun handleLockSource() {
        // A lockFrom that is null or matches none of the three values does nothing, so this screen
        // stays open.
        when (lockFrom) {
            "lock_from_lock_main_activity" -> {
                startActivity(Intent(this, AppLockMainActivity::class.java))
                finish()
            }
            "lock_from_unlock" -> {
                commLockInfoManager.setLocked(lockPackageName, true)
                commLockInfoManager.clearLock(lockPackageName)
                // This branch does not call finish; it only updates the lock info for
                // lockPackageName and then broadcasts "finish_unlock_this_app".
                sendBroadcast(Intent("finish_unlock_this_app"))

            }
            "lock_from_finish" -> {
                commLockInfoManager.clearLock(lockPackageName)
                finish()
            }
        }
    }

    companion object
}
