/*
 * Supplies the image, title and subtitle for each onboarding page, looked up by page position, and
 * tracks the current page in selectedPostion.
 */
package com.telrotec.launcher.viewmodels

import android.app.Application
import com.cyrovel.core.base.BaseViewModel
import com.android.launcher3.R

class OnBoardingViewModel(application: Application) : BaseViewModel(application) {


    val TAG = OnBoardingViewModel::class.java.simpleName
    var selectedPostion = 0
    private var imageList = listOf(R.drawable.ic_onboarding_one, R.drawable.ic_onboarding_2, R.drawable.ic_onboarding_3)
    val titleList = application.resources.getStringArray(R.array.onboarding_title).toList()
    val subTitleList = application.resources.getStringArray(R.array.onboarding_subtitle).toList()


    /**
     * pos must be a valid index for the list being read; otherwise the lookup throws.
     */
    fun getImage(pos: Int): Int {
        return imageList[pos]
    }

    fun getTitle(pos: Int): String {
        return titleList[pos]
    }

    fun getSubTitle(pos: Int): String {
        return subTitleList[pos]
    }

    /**
     * Uses the title count. With three titles, only selectedPostion 2 returns true.
     */
    fun isLast(): Boolean {
        return (titleList.size - 1) == selectedPostion
    }

}
