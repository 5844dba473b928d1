/*
 * Lets the user pick favourite apps for the glance view from every launchable app except this
 * launcher itself. onCreate reads the list mode from the intent before building the toolbar and
 * list, because the mode is passed to the adapter. In multiple mode the adapter is pre-marked with
 * the stored favourites. The adapter calls back through onSaveFavAppsListener, and saveFavApps
 * writes the locked items back as one comma-separated string and asks the launcher bridge to
 * refresh.
 */
package com.telrotec.launcher.modules.atglance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.telrotec.launcher.LauncherApplication
import com.telrotec.launcher.common.ext.setLauncherTheme
import com.telrotec.launcher.modules.atglance.adapter.InstalledAppListAdapter
import com.telrotec.launcher.modules.atglance.common.AtGlanceUtil
import com.telrotec.launcher.modules.atglance.model.AppData

class SelectFavAppActivity : AppCompatActivity() {
	lateinit var recylerView: RecyclerView
	private lateinit var adapter: InstalledAppListAdapter

	/**
	 * Defaults to MODE_SINGLE; only MODE_MULTIPLE loads and saves favourites in this screen.
	 */
	var listMode = MODE_SINGLE

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setLauncherTheme(R.style.SettingsTheme_V2_Blue)
		setContentView(R.layout.activity_select_fav_app)

		// start() and getIntent() put no extra, so callers that do not add it themselves get
		// MODE_SINGLE.
		listMode = intent.getIntExtra(EXTRA_FAV_LIST_MODE, MODE_SINGLE)

		initView()
	}

	private fun initView() {
		recylerView = findViewById(R.id.rvInstalledApps)

		setToolbar()
		setupList()
	}

	private fun setupList() {
		recylerView.layoutManager = LinearLayoutManager(this)

		adapter = InstalledAppListAdapter(installedAppList(), listMode, onSaveFavAppsListener)
		recylerView.adapter = adapter
		if (listMode == MODE_MULTIPLE) {
			val atGlanceUtil = AtGlanceUtil(this)
			// The stored string looks like "Mail:com.a,Maps:com.b", so splitting on "," gives one
			// "name:package" entry per favourite for the adapter to match against.
			val favApps = (atGlanceUtil.getFavouriteApps()).split(",")
			adapter.updateList(favApps)
		}
	}

	private fun setToolbar() {
		val toolbar: Toolbar = findViewById(R.id.my_toolbar)
		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		title = "Select Favorite App"
		toolbar.setNavigationOnClickListener {
			onBackPressed()
		}
	}

	private fun installedAppList(): ArrayList<AppData> {
		val intent = Intent(Intent.ACTION_MAIN, null)
		intent.addCategory(Intent.CATEGORY_LAUNCHER)
		val allApps = packageManager.queryIntentActivities(intent, 0)
		val appList = ArrayList<AppData>()

		for (ri in allApps) {
			// Leaves out this launcher's own launcher activity so it cannot be chosen as a
			// favourite.
			if (ri.activityInfo.packageName != baseContext.packageName) {
				// get launch activity name
				val launchActivityName = ri.activityInfo.name.substring(
					ri.activityInfo.name.lastIndexOf(".") + 1
				)
				// get app name
				val appName = ri.loadLabel(baseContext.packageManager).toString()
				//package/name
				val fullName = ri.activityInfo.packageName + "/" + launchActivityName
				// get app icon
				val icon = ri.loadIcon(baseContext.packageManager)
				// fullName keeps only the activity's simple name. For example,
				// "com.x.MainActivity" in package com.x becomes "com.x/MainActivity". A name with
				// no dot is kept whole, because lastIndexOf gives -1 and the substring starts at
				// 0.
				appList.add(AppData(appName, fullName, icon))
			}
		}
		//Sort list in Alphabetical order
		appList.sortWith { app1: AppData, app2: AppData ->
			app1.appName.compareTo(
				app2.appName
			)
		}
		// The sort above uses case-sensitive String.compareTo, so "Zoom" comes before "apps".
		return appList
	}

	/**
	 * Reached from the adapter through onSaveFavAppsListener, and writes nothing in single mode.
	 * Items flagged locked are the chosen favourites, kept in adapter order.
	 */
	fun saveFavApps() {
		if (listMode == MODE_MULTIPLE) {

			val favAppList = adapter.items.filter { it.locked }
			val favApps = StringBuilder()
			for (app in favAppList) {
				// The name keeps no "," or ":", as the glance view splits this on "," and then ":".
				favApps.append(app.appName.filterNot { it == ',' || it == ':' })
				favApps.append(":")
				favApps.append(app.parsePackageName())
				// Commas go between entries only, e.g. "Mail:com.a,Maps:com.b".
				if (favAppList.lastIndex != favAppList.indexOf(app))
					favApps.append(",")
			}
			// The whole stored string is replaced. The bridge is told only afterwards, so the
			// glance view reloads the new value.
			AtGlanceUtil(this).setFavouriteApps(favApps.toString())
			LauncherApplication.bridge.onRefreshFavApps()
		}

	}

	val onSaveFavAppsListener: InstalledAppListAdapter.FavouriteAppsListener =
		object : InstalledAppListAdapter.FavouriteAppsListener {
			override fun onSaveFavouriteApps() {
				saveFavApps()
			}
		}

	override fun onBackPressed() {
		super.onBackPressed()
		// Also ends the task, since the glance view opens this screen with FLAG_ACTIVITY_NEW_TASK.
		finishAndRemoveTask()
	}

	companion object {
		const val EXTRA_FAV_LIST_MODE = "extra_fav_list_mode"
		const val MODE_SINGLE = 1
		const val MODE_MULTIPLE = 2 //multiple selection

		/**
		 * Adds no mode extra, so the screen opens in MODE_SINGLE.
		 */
		fun start(context: Context){
			val intent = Intent(context,SelectFavAppActivity::class.java)
			context.startActivity(intent)
		}
		fun getIntent(context: Context):Intent{
			return Intent(context,SelectFavAppActivity::class.java)
		}
	}
}
