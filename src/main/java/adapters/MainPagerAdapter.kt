/*
 * Position 0 is the home page and any other position is the feature list. The tab titles live in a
 * companion field, so getTitle works without an adapter instance. Building an adapter sets them.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talrolor.clean.R
import com.talrolor.clean.fragments.main.FeatureListFragment
import com.talrolor.clean.fragments.main.HomeFragment

/** The main screen's pages: the home tab and the feature list tab. */
class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    init {
        titles = listOf(activity.getString(R.string.shell_tab_home), activity.getString(R.string.shell_tab_features))
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) HomeFragment() else FeatureListFragment()

    companion object {
        private var titles: List<String> = emptyList()

        // Until an adapter has been built the list is empty and any position throws.
        @JvmStatic
        fun getTitle(position: Int): String = titles[position]
    }
}
