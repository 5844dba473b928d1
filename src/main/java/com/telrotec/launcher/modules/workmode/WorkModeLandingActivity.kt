/*
 * Hosts the work-mode screen: on first creation it puts a MainFragment into the container and sets
 * the binding's toolbar as the action bar. The companion offers two ways to open it: starting it
 * at once, or returning the explicit intent.
 */
package com.telrotec.launcher.modules.workmode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyrovel.core.base.BaseActivity
import com.android.launcher3.R
import com.android.launcher3.databinding.WorkmodeMainActivityBinding
import com.evdeno.libs.core.base.BaseFragment
import com.telrotec.launcher.modules.workmode.workmode.MainFragment

class WorkModeLandingActivity : BaseActivity<WorkmodeMainActivityBinding>(), BaseFragment.FragmentNavigator {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would drop its restored state. commitNow applies the
        // change before the toolbar setup runs.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, MainFragment())
                .commitNow()
        }

        val toolbar =  binding.toolbar
        setSupportToolbarAsActionBar(toolbar)
    }

    override fun getLayout() = R.layout.workmode_main_activity

    /**
     * Both navigator callbacks are no-ops here, so navigation requests from fragments have no
     * effect.
     */
    override fun navigateFragmentWithId(fragmentId: Int, bundle: Bundle?) {
    }

    override fun navigateUp() {
    }

    companion object {
        const val PREF_KEY_WORK_MODE = "pref_key_work_mode"
        const val EXTRA_WORKMODE = "extra_workmode"
        const val REQUEST_CODE = 1001

        fun start(context: Context) {
            context.startActivity(Intent(context, WorkModeLandingActivity::class.java))
        }

        /**
         * Builds the same explicit intent as start but does not launch it.
         */
        fun getIntent(context:Context): Intent {
            return Intent(context,WorkModeLandingActivity::class.java)
        }
    }

}
