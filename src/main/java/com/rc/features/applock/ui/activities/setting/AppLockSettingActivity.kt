/*
 * Shows the saved app-lock settings and writes each change straight to AppLockPreferences. Turning
 * the lock on or off also starts or stops AppLockService. The lock-time dialog pairs each title in
 * applock_lock_time_array with a duration from LOCK_TIMES by position.
 */
package com.rc.features.applock.ui.activities.setting

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.applock.AppLockPreferences
import app.applock.binding.AppLockSettingBinding
import applock.loader.ServiceController
import applock.ui.adapters.TimeAdapter
import com.rc.features.applock.R
import com.rc.features.applock.models.LockAutoTime
import com.rc.features.applock.services.AppLockService
import com.rc.features.applock.ui.activities.patterncreation.AppLockCreateNewPatternActivity

/** App-lock settings: lock on/off, lock again on screen off, how long an unlocked app stays open, new pattern. */
class AppLockSettingActivity : AppCompatActivity() {
    private lateinit var binding: AppLockSettingBinding
    private lateinit var prefs: AppLockPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppLockSettingBinding.inflate(layoutInflater).also { setContentView(it.root) }
        prefs = AppLockPreferences(this)
        // The switches get their saved state before their listeners are attached below, so filling
        // them in does not start or stop the service.
        binding.swApplock.isChecked = prefs.appLockState
        binding.swPhoneLockscreen.isChecked = prefs.getLockAutoScreen()
        binding.tvLockTime.text = prefs.getLockApartTitle()

        binding.btnBack.setOnClickListener { finish() }
        binding.swApplock.setOnCheckedChangeListener { _, isChecked -> setLockOn(isChecked) }
        // Only stored here; AppLockService reads it each time the screen turns off.
        binding.swPhoneLockscreen.setOnCheckedChangeListener { _, isChecked -> prefs.setLockAutoScreen(isChecked) }
        binding.lockWhen.setOnClickListener { showLockTimeDialog() }
        binding.btnChangePwd.setOnClickListener {
            startActivity(Intent(this, AppLockCreateNewPatternActivity::class.java))
        }
    }

    private fun setLockOn(on: Boolean) {
        prefs.appLockState = on
        val controller = ServiceController.instance().forContext(this)
        if (on) controller.start(AppLockService::class.java) else controller.stop(AppLockService::class.java)
    }

    private fun showLockTimeDialog() {
        // Title i is paired with LOCK_TIMES[i], so the string array may hold at most four entries.
        // The title is stored through setPackageName and read back as packageName below.
        val times = resources.getStringArray(R.array.applock_lock_time_array).mapIndexed { i, title ->
            LockAutoTime().apply {
                setPackageName(title)
                setLockTime(LOCK_TIMES[i])
            }
        }
        val view = layoutInflater.inflate(R.layout.applock_dialog_lock_select_time, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val adapter = TimeAdapter(times, this)
        adapter.setOnTimeSelectedListener(object : TimeAdapter.OnTimeSelectedListener {
            override fun onTimeSelected(selectedTime: LockAutoTime, showSettings: Boolean) {
                // Example: picking the second entry stores 30_000 ms, which AppLockService reads
                // as how long an unlocked app may stay away before it locks again. The title is
                // saved too, so tvLockTime shows it on the next visit.
                prefs.setLockApartMilliseconds(selectedTime.lockTime)
                prefs.setLockApartTitle(selectedTime.packageName)
                binding.tvLockTime.text = selectedTime.packageName
                dialog.dismiss()
            }
        })
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        dialog.show()
    }

    companion object {
        /** Milliseconds an unlocked app stays open after leaving it, one per entry of applock_lock_time_array. */
        private val LOCK_TIMES = longArrayOf(0L, 30_000L, 60_000L, 300_000L)
    }
}
