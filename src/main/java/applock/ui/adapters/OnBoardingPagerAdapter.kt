/*
 * Supplies the three onboarding pages to a ViewPager2, creating a new fragment for a page each
 * time the pager asks for one.
 */
package applock.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rc.features.applock.ui.fragments.onboarding.OnBoardingScreen1Fragment
import com.rc.features.applock.ui.fragments.onboarding.OnBoardingScreen2Fragment
import com.rc.features.applock.ui.fragments.onboarding.OnBoardingScreen3Fragment

class OnBoardingPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    // Returns the total number of fragments in the adapter
    override fun getItemCount(): Int {
        // This count must match the positions that createFragment maps to distinct screens.
        return 3
    }

    // Creates and returns a fragment based on the given position
    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 2 falls back to the first screen instead of throwing.
        return when (position) {
            0 -> {
                OnBoardingScreen1Fragment()
            }

            1 -> {
                OnBoardingScreen2Fragment()
            }

            2 -> {
                OnBoardingScreen3Fragment()
            }

            else -> OnBoardingScreen1Fragment()
        }
    }
}
