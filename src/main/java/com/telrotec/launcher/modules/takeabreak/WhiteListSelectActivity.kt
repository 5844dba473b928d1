/*
 * Shows every launcher-visible app except this one as a checkable list and saves the checked
 * package names as the whitelist. onCreate must bind the layout before the toolbar and list use
 * it. initProps must run before setRecyclerView, because the adapter is filled from the loaded
 * apps and the stored list. The adapter edits the preference's own list object, and the save
 * button writes that list back and closes the screen.
 */
package com.telrotec.launcher.modules.takeabreak

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.databinding.ActivitySelectWhitelistBinding
import com.telrotec.launcher.modules.atglance.model.AppData
import com.telrotec.launcher.modules.takeabreak.adapters.WhitelistSelectAdapter

class WhiteListSelectActivity : AppCompatActivity() {
    private lateinit var listOfApps: List<AppData>
    lateinit var whitelistAppPreference: WhitelistAppPreference
    private lateinit var binding: ActivitySelectWhitelistBinding
    private lateinit var adapterWhiteList: WhitelistSelectAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        setToolBar()

        initProps()
        setRecyclerView()
        binding.btnSaveWhiteList.setOnClickListener {
            // Persists the adapter's current selection; checkbox changes stay only in memory until
            // this runs.
            whitelistAppPreference.saveList(adapterWhiteList.selectedApps)
            finish()
        }


    }

    private fun initProps() {
        whitelistAppPreference = WhitelistAppPreference(this)
        listOfApps = fetchInstalledAppList()
    }

    private fun setRecyclerView() {
        adapterWhiteList = WhitelistSelectAdapter()
        with(binding.rvSelectWhiteList) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterWhiteList
        }
        // Setting apps and then selectedApps each trigger a full redraw through the adapter's
        // setters.
        adapterWhiteList.apps = listOfApps
        adapterWhiteList.selectedApps = whitelistAppPreference.list
    }

    private fun setupBinding() {
        binding = ActivitySelectWhitelistBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setToolBar() {
        val myToolbar = binding.myToolbar
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "App Whitelist"
        myToolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Asks the package manager for all activities in the launcher category, drops those from this
     * app's own package, and returns them sorted by label. An app with several launcher activities
     * yields several entries. The comparison is case-sensitive, so "Zoo" sorts before "apple".
     */
    private fun fetchInstalledAppList(): ArrayList<AppData> {
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val allApps = packageManager.queryIntentActivities(
            intent, 0
        )
        val apps: MutableList<AppData> = ArrayList()
        for (ri in allApps) {
            if (ri.activityInfo.packageName != applicationContext.packageName) {
                apps.add(
                    AppData(
                        ri.loadLabel(baseContext.packageManager).toString(),
                        ri.activityInfo.packageName,
                        ri.loadIcon(baseContext.packageManager)
                    )
                )
            }
        }
        apps.sortWith(Comparator { lhs, rhs -> lhs.appName.compareTo(rhs.appName) })
        return apps as ArrayList<AppData>
    }
}
