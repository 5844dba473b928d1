/*
 * Gives ViewPager2 exactly three onboarding pages, each an OnBoardingFragment for position 0, 1 or
 * 2.
 */
package com.telrotec.launcher.modules.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return OnBoardingFragment.newInstance(position)
    }
}
