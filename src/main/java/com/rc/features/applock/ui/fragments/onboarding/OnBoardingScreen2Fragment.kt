/*
 * Holds the second onboarding page of the app lock feature; it only shows a static layout.
 */
package com.rc.features.applock.ui.fragments.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rc.features.applock.R

class OnBoardingScreen2Fragment : Fragment() {

    /**
     * The layout is inflated without attaching it, because the fragment manager adds the returned
     * view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.applock_fragment_on_boarding2, container, false)
    }
}
