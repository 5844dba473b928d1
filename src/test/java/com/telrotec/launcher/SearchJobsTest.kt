package com.telrotec.launcher

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.telrotec.launcher.modules.searchbar.ui.bottomsheet.DataBlockerBottomSheet
import com.telrotec.launcher.preference.LauncherPreference
import com.telrotec.launcher.search.ContactChooserFragment
import com.telrotec.launcher.search.SearchFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class SearchJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity
    private lateinit var fragment: SearchFragment

    /** Contacts provider with rows (contact id, name, number); answers LIKE "%q%" on the name. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val q = args!![0].trim('%')
            return MatrixCursor(projection).apply {
                listOf(arrayOf<Any?>(1L, "Ann Lee", "555-0101", null), arrayOf<Any?>(1L, "Ann Lee", "555-0102", null),
                    arrayOf<Any?>(2L, "Bob Ray", "555-0200", null)).filter { (it[1] as String).contains(q, true) }.forEach { addRow(it) }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        System.setProperty("launcher.services.url", StandInServer.start().httpBaseUrl())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app.packageManager).setApplicationIcon("com.lamp", ColorDrawable())
        TelrotecSingleton.listOfApps = mutableListOf(
            AppInfo(ComponentName("com.lamp", "com.lamp.Main"), "Lamp", Process.myUserHandle()),
            AppInfo(ComponentName("com.mail", "com.mail.Main"), "Mail", Process.myUserHandle())
        )
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        fragment = SearchFragment()
        activity.fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.onFragmentVisible()
    }

    @After
    fun tearDown() {
        System.clearProperty("launcher.services.url")
    }

    private fun list(id: Int) = fragment.view!!.findViewById<RecyclerView>(id)
    private fun count(id: Int) = list(id).adapter?.itemCount ?: 0
    private fun row(id: Int, position: Int) = list(id).findViewHolderForAdapterPosition(position)!!.itemView
    /** The search screen's section that holds the given list. */
    private fun section(id: Int): View {
        var section: View = list(id)
        while ((section.parent as View).id != R.id.mainContainer) section = section.parent as View
        return section
    }
    private fun type(text: String) = fragment.view!!.findViewById<EditText>(R.id.editText_query_input).setText(text)

    @Test
    fun searchOpenedFromTheHomeBarCoversIt() {
        val home = Robolectric.buildActivity(BelnoVia::class.java).setup().get()
        home.findViewById<View>(R.id.textView_search).performClick()
        val search = home.fragmentManager.findFragmentById(android.R.id.content).view!!
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals(PixelFormat.OPAQUE, search.background.opacity)
    }

    @Test
    fun typingListsMatchingAppsSettingsAndSuggestions() {
        type("la")
        idleUntil { count(R.id.rv_web_result) == 4 && count(R.id.rvAppsList) == 1 && count(R.id.rvSettings) == 2 }
        assertEquals("Lamp", row(R.id.rvAppsList, 0).findViewById<TextView>(R.id.textView).text.toString())
        assertEquals("Airplane Mode", row(R.id.rvSettings, 0).findViewById<TextView>(R.id.tvSettingName).text.toString())
        assertEquals("launcher settings", row(R.id.rv_web_result, 0).findViewById<TextView>(R.id.searchText).text.toString())
        // A query that matches nothing leaves no earlier result on show
        type("zzz")
        idleUntil { listOf(R.id.rvAppsList, R.id.rvSettings).all { section(it).visibility == View.GONE } }
    }

    @Test
    fun chosenSuggestionIsSearchedLoggedKeptInHistoryAndCleared() {
        val logged = StandInServer.start().searchLog().size
        type("la")
        idleUntil { count(R.id.rv_web_result) == 4 }
        row(R.id.rv_web_result, 0).findViewById<View>(R.id.searchText).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://search.example/?id=YOUR_SEARCH_ID&q=launcher%20settings", browser.dataString)
        // the search log reaches the stand-in, naming the device
        idleUntil { StandInServer.start().searchLog().size > logged }
        val headers = StandInServer.start().searchLog().last()["headers"] as Map<*, *>
        assertEquals("device-1", headers["device-id"])
        // shown on the next open
        fragment.onFragmentInVisible()
        fragment.onFragmentVisible()
        idleUntil { count(R.id.rvWebSearchHistory) == 1 }
        assertEquals("launcher settings", row(R.id.rvWebSearchHistory, 0).findViewById<TextView>(R.id.historyText).text.toString())
        // cleared by its clear action
        fragment.view!!.findViewById<View>(R.id.tvClearAll).performClick()
        fragment.alertDialog!!.findViewById<View>(R.id.tvYes).performClick()
        assertEquals(View.GONE, section(R.id.rvWebSearchHistory).visibility)
    }

    @Test
    fun contactFoundByNameOffersItsNumbers() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        type("ann")
        idleUntil { count(R.id.contacs_rv) == 1 }
        val contact = row(R.id.contacs_rv, 0)
        assertEquals("Choose a number", contact.findViewById<TextView>(R.id.contact_number).text.toString())
        contact.findViewById<View>(R.id.im_call).performClick()
        activity.fragmentManager.executePendingTransactions()
        val chooser = activity.fragmentManager.findFragmentByTag("ContactChooserFragment") as ContactChooserFragment
        assertEquals(2, (chooser.view as android.view.ViewGroup).childCount)
    }

    @Test
    fun withoutContactsPermissionTheFragmentAsksForIt() {
        type("ann")
        val button = fragment.view!!.findViewById<View>(R.id.permissionBtn)
        idleUntil { button.visibility == View.VISIBLE }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        tap(button)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(100005, request.requestCode)
        assertTrue(Manifest.permission.READ_CONTACTS in request.requestedPermissions)
    }

    @Test
    fun dataBlockerSheetShowsTheFlavourStateAndHandsOnTheToggle() {
        LauncherPreference.getInstance(app).packageInfo = "com.lamp"
        val toggles = mutableListOf<String>()
        val launcher = Robolectric.buildActivity(Launcher::class.java).setup().get()
        DataBlockerBottomSheet.show(launcher, null, object : DataBlockerBottomSheet.onMenuItemClick {
            override fun onToggleMobileData(context: Context, block: Boolean, packageName: String) { toggles += "data $block $packageName" }
            override fun onToggleWifiData(context: Context, block: Boolean, packageName: String) { toggles += "wifi $block $packageName" }
            override fun onConfigure(context: Context) { toggles += "configure" }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val wifi = launcher.dragLayer.findViewById<TextView>(R.id.tv_wifi)
        assertEquals("Block Wifi", wifi.text.toString())
        assertEquals("Block mobile data", launcher.dragLayer.findViewById<TextView>(R.id.tv_block_data).text.toString())
        wifi.performClick()
        assertEquals(listOf("wifi true com.lamp"), toggles)
        assertEquals(null, launcher.dragLayer.findViewById<View>(R.id.tv_wifi))
    }

    @Test
    fun appUninstalledSinceIndexingIsStillListed() {
        type("mai") // com.mail is in the app list but not installed
        idleUntil { count(R.id.rvAppsList) == 1 }
        assertEquals("Mail", row(R.id.rvAppsList, 0).findViewById<TextView>(R.id.textView).text.toString())
    }

    @Test
    fun failedSuggestionsDoNotLeaveTheLoadingShown() {
        System.setProperty("launcher.services.url", "http://127.0.0.1:9")
        type("la")
        val loading = fragment.view!!.findViewById<View>(R.id.imageView_loading_web_search)
        assertEquals(View.VISIBLE, loading.visibility)
        idleUntil { loading.visibility == View.GONE }
        assertEquals(View.VISIBLE, list(R.id.rv_web_result).visibility)
    }
}
