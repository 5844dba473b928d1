/*
 * Runs a three-page onboarding pager, then hands off to the BelnoVia activity. ViewPager2 shows
 * fragments from OnBoardingPagerAdapter. A page-change callback stores the current position in the
 * shared view model and then updates the title, subtitle and which buttons are shown. Skip, Get
 * Started, and Next on the last page all start BelnoVia and finish this activity.
 */
package com.telrotec.launcher.modules.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.cyrovel.core.base.BaseViewModelActivity
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityOnboardingBinding
import com.evdeno.libs.core.base.BaseFragment
import com.telrotec.launcher.BelnoVia
import com.telrotec.launcher.viewmodels.OnBoardingViewModel

class OnBoardingActivity : BaseViewModelActivity<ActivityOnboardingBinding, OnBoardingViewModel>()
    , BaseFragment.FragmentNavigator {
    override fun getLayout(): Int = R.layout.activity_onboarding

    override fun getViewModelClass(): Class<OnBoardingViewModel> = OnBoardingViewModel::class.java

    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        initView()
    }

    companion object {
        fun getIntentActivity(context: Context): Intent {
            return Intent(context, OnBoardingActivity::class.java)
        }

    }

    private fun initView() {
        // Page 0 text is set up front, so the header is filled in before the pager reports its
        // first selection.
        binding.tvTitle.text = viewModel.getTitle(0)
        binding.tvSubTitle.text = viewModel.getSubTitle(0)
        binding.tvSkip.setOnClickListener {
            navigateToActivity()
        }
        binding.btnGetStarted.setOnClickListener {
            navigateToActivity()
        }
        val adapter = OnBoardingPagerAdapter(this)
        binding.viewPager.adapter = adapter
        val indicator = binding.circleIndicator
        indicator.setViewPager(binding.viewPager)
        // The indicator observes adapter changes, so its dots follow the adapter's item count.
        adapter.registerAdapterDataObserver(indicator.adapterDataObserver)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Stored before setVariable runs; the Next button reads it to pick the target
                // page.
                viewModel.selectedPostion = position
                setVariable(position, binding.viewPager)
            }
        })

        // On the last page Next leaves onboarding; otherwise it smooth-scrolls one page ahead, for
        // example from position 1 to 2.
        binding.tvNext.setOnClickListener {
            if (viewModel.isLast()) {
                binding.nextCard.visibility = View.GONE
                navigateToActivity()
            } else {
                binding.icArrow.visibility = View.GONE
                binding.viewPager.setCurrentItem(viewModel.selectedPostion + 1, true)
            }
        }
    }

    /**
     * When isLast() is true, only Get Started is shown. Otherwise the next card and the skip/next
     * group are shown and Get Started is hidden. Text is then refreshed for the given position.
     */
    private fun setVariable(
        position: Int, view: ViewPager2
    ) {
        if (viewModel.isLast()) {
            binding.btnGetStarted.visibility = View.VISIBLE
            binding.groupSkipNext.visibility = View.GONE
            binding.nextCard.visibility = View.GONE
            binding.btnGetStarted.visibility = View.VISIBLE
        } else {
            binding.nextCard.visibility = View.VISIBLE
            binding.btnGetStarted.visibility = View.GONE
            binding.groupSkipNext.visibility = View.VISIBLE
        }
        binding.tvTitle.text = viewModel.getTitle(position)
        binding.tvSubTitle.text = viewModel.getSubTitle(position)

    }

    /**
     * finish() takes onboarding off the back stack, so Back from BelnoVia does not return here.
     */
    private fun navigateToActivity() {
        startActivity(getNextIntent())
        finish()
    }


    private fun getNextIntent(): Intent {
        return Intent(this, BelnoVia::class.java)
    }

    /**
     * Required by FragmentNavigator; it does nothing in this activity.
     */
    override fun navigateUp() {

    }

    override fun navigateFragmentWithId(fragmentId: Int, bundle: Bundle?) {


    }

}
