/*
 * Shows a help page by loading the HTML text of one string resource into a web view. The cancel
 * button closes the page.
 */
package com.rc.features.applock.ui.activities.permission

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.applock.binding.PermissionTutorialBinding
import com.rc.features.applock.R

/** Help page opened from the permission guide: how to turn usage access on. */
class AppLockPermissionTutorialActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PermissionTutorialBinding.inflate(layoutInflater).also { setContentView(it.root) }
        binding.webview.loadData(getString(R.string.applock_permission_guide_help_continue), "text/html", "utf-8")
        binding.btnCancel.setOnClickListener { finish() }
    }
}
