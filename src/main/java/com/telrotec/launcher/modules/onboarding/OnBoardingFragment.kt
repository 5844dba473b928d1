/*
 * Shows the image for one onboarding page. newInstance stores the page position in the fragment's
 * arguments under "position". When the view is ready, that index is read back and the view model
 * maps it to an image resource.
 */
package com.telrotec.launcher.modules.onboarding

import android.os.Bundle
import android.view.View

import com.cyrovel.core.base.BaseViewModelFragment
import com.android.launcher3.R
import com.android.launcher3.databinding.OnboardingFragmentBinding
import com.telrotec.launcher.viewmodels.OnBoardingViewModel

class OnBoardingFragment :
    BaseViewModelFragment<OnboardingFragmentBinding, OnBoardingViewModel>() {
    var index = 0
    lateinit var title: String
    lateinit var subtitle: String
    override fun getLayout(): Int =
        R.layout.onboarding_fragment

    override fun getViewModelClass(): Class<OnBoardingViewModel> =
        OnBoardingViewModel::class.java

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        // The !! throws if no arguments were set, which happens when the fragment is not built
        // through newInstance.
        index = this.arguments?.getInt("position")!!
        binding.image.setImageResource(viewModel.getImage(index))

    }

    companion object {
        /**
         * The position goes in the arguments bundle, which Android restores when it recreates the
         * fragment.
         */
        fun newInstance(position: Int): OnBoardingFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fr = OnBoardingFragment()
            fr.arguments = args
            return fr
        }

    }


}
