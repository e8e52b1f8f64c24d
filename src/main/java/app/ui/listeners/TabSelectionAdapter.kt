/*
 * Gives empty selected and reselected callbacks, so subclasses must implement only
 * onTabUnselected.
 */
package app.ui.listeners

import com.google.android.material.tabs.TabLayout

abstract class TabSelectionAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
