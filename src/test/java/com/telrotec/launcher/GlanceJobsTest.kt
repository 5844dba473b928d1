package com.telrotec.launcher

import android.Manifest
import android.app.Service
import android.app.WallpaperColors
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.Launcher
import com.android.launcher3.R
import com.google.android.apps.gsa.nowoverlayservice.ConfigurationOverlayService
import com.google.android.libraries.gsa.d.a.OverlaysController
import com.telrotec.launcher.glance.LocationPermissionActivity
import com.telrotec.launcher.modules.atglance.TelrotecSimpleOverlay
import com.telrotec.launcher.modules.atglance.UninstallAppBroadCastReceiver
import com.telrotec.launcher.modules.atglance.common.AtGlanceUtil
import com.telrotec.launcher.modules.atglance.ui.SelectFavAppActivity
import com.telrotec.launcher.modules.atglance.ui.VpnForFun
import com.telrotec.launcher.preference.AccelPreference
import com.telrotec.launcher.preference.LauncherPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import java.time.Duration
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp", shadows = [GlanceJobsTest.ShadowVpnBuilder::class, GlanceJobsTest.NoWallpaperColors::class])
class GlanceJobsTest {
    /** A wallpaper without colours (Robolectric 4.18.1's own WallpaperManager shadow can't load on SDK 35). */
    @Implements(WallpaperManager::class)
    class NoWallpaperColors {
        @Implementation fun getWallpaperColors(which: Int): WallpaperColors? = null
        @Implementation fun addOnColorsChangedListener(listener: WallpaperManager.OnColorsChangedListener, handler: Handler) {}
    }

    /** VpnService.Builder records what the service asks for (the platform one needs Android's InetAddress). */
    @Implements(VpnService.Builder::class)
    class ShadowVpnBuilder {
        @Implementation fun addAddress(address: String, prefix: Int) = record("address $address/$prefix")
        @Implementation fun addDnsServer(address: String) = record("dns $address")
        @Implementation fun addRoute(address: String, prefix: Int) = record("route $address/$prefix")
        @Implementation fun addDisallowedApplication(pkg: String) = record("disallowed $pkg")
        @Implementation fun establish(): ParcelFileDescriptor? = null
        @RealObject lateinit var builder: VpnService.Builder
        private fun record(what: String): VpnService.Builder = builder.also { calls += what }
        companion object { val calls = mutableListOf<String>() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        System.setProperty("launcher.services.url", StandInServer.start().httpBaseUrl())
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    @After
    fun tearDown() {
        System.clearProperty("launcher.services.url")
    }

    /** Starts the launcher, which connects to the overlay service, and swipes right on the home screen. */
    private fun openOverlay(): TelrotecSimpleOverlay {
        val intent = Intent("com.android.launcher3.WINDOW_OVERLAY").setPackage(app.packageName)
        val binder = Robolectric.buildService(ConfigurationOverlayService::class.java, intent).create().get().onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, ConfigurationOverlayService::class.java), binder)
        val home = Robolectric.buildActivity(Launcher::class.java).setup().get().dragLayer
        shadowOf(Looper.getMainLooper()).idle()
        // A slow swipe, held past the long-press timeout
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 300f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        home.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_MOVE, home.width * 0.4f, 310f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        home.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, home.width * 0.8f, 320f, 0))
        val overlay = OverlaysController.fromBinder(binder)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // only the overlay: the long-press popup stays closed
        assertNull(home.findViewById<View>(R.id.wallpaper_option))
        return overlay.open(null) as TelrotecSimpleOverlay
    }

    private fun TelrotecSimpleOverlay.card(type: Int): View {
        val list = container.findViewById<RecyclerView>(R.id.rv_atglance)
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type }
        return list.row(position)
    }

    /** The row shown at position, or a row freshly bound for it when the list has not laid it out. */
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)?.itemView
        ?: (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { adapter ->
            adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun installApp(pkg: String, label: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val component = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun overlayOpensWithCardsInStoredOrder() {
        LauncherPreference(app).sharedPref.edit().putString(
            "glances_item_order",
            """[{"itemType":5,"name":"Air Quality","enabled":true},{"itemType":4,"name":"Favourite apps","enabled":true}]"""
        ).commit()
        val overlay = openOverlay()
        idleUntil { overlay.container.findViewById<RecyclerView>(R.id.rv_atglance).childCount == 2 }
        val list = overlay.container.findViewById<RecyclerView>(R.id.rv_atglance)
        assertEquals(listOf(5, 4), (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) })
    }

    @Test
    fun weatherAndAirQualityCardsShowStandInReadingsForTheLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5; longitude = -0.12 })
        val overlay = openOverlay()
        val pref = AccelPreference(app)
        idleUntil { pref.weatherInfo != null && pref.airQualityInfo != null }
        // London in the stand-in: 283.4 K, light rain, air quality index 2
        assertEquals(10, pref.weatherInfo.temperature)
        assertEquals("Light Rain", pref.weatherInfo.weatherDescription)
        assertEquals("fair", pref.airQualityInfo.desc)
        idleUntil { "London" in texts(overlay.card(2)) && "fair" in texts(overlay.card(5)) }
        assertTrue("2" in texts(overlay.card(5)))
    }

    @Test
    fun withoutLocationPermissionRefreshOffersThePermissionScreen() {
        val overlay = openOverlay()
        for (type in listOf(2, 5)) {
            overlay.card(type).findViewById<View>(R.id.ivRefresh).performClick()
            val started = shadowOf(app).nextStartedActivity
            assertEquals(LocationPermissionActivity::class.java.name, started.component!!.className)
            assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        }
        val before = ShadowDialog.getLatestDialog()
        val screen = Robolectric.buildActivity(LocationPermissionActivity::class.java).setup().get()
        // the first open asks the system; app settings are offered once the answer is a lasting no
        assertSame(before, ShadowDialog.getLatestDialog())
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions.single())
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(android.R.id.button3).performClick()
        idleUntil { screen.isFinishing }
    }

    @Test
    fun favouritesAreAddedRemovedAndPrunedOnUninstall() {
        installApp("com.a", "Alpha")
        installApp("com.b", "Beta")
        val overlay = openOverlay()
        fun tiles() = overlay.card(4).findViewById<ViewGroup>(R.id.recentAppsContainer).childCount
        assertEquals(1, tiles())
        // the Add tile opens the picker in multi-select mode
        overlay.card(4).findViewById<ViewGroup>(R.id.recentAppsContainer).getChildAt(0).performClick()
        val pickerIntent = shadowOf(app).nextStartedActivity
        assertEquals(SelectFavAppActivity.MODE_MULTIPLE, pickerIntent.getIntExtra(SelectFavAppActivity.EXTRA_FAV_LIST_MODE, 0))
        fun pickerRows(): RecyclerView {
            val picker = Robolectric.buildActivity(SelectFavAppActivity::class.java, pickerIntent).setup().get()
            return picker.findViewById<RecyclerView>(R.id.rvInstalledApps).also { rows ->
                idleUntil { rows.adapter!!.itemCount == 2 }
            }
        }
        val rows = pickerRows()
        rows.row(0).performClick()
        rows.row(1).performClick()
        assertEquals("Alpha:com.a,Beta:com.b", AtGlanceUtil(app).getFavouriteApps())
        idleUntil { tiles() == 3 }
        // uninstalling Alpha leaves exactly Beta
        UninstallAppBroadCastReceiver().onReceive(app, Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.a")))
        assertEquals("Beta:com.b", AtGlanceUtil(app).getFavouriteApps())
        idleUntil { tiles() == 2 }
        // the picker opened again shows Beta ticked; a tap on its checkbox unticks and removes it
        tap(pickerRows().row(1).findViewById(R.id.chkSelected))
        assertEquals("", AtGlanceUtil(app).getFavouriteApps())
        idleUntil { tiles() == 1 }
    }

    @Test
    fun favouriteNamedWithACommaAndAColonOpensItsApp() {
        installApp("com.n", "Notes: Work, Home")
        val overlay = openOverlay()
        fun tiles() = overlay.card(4).findViewById<ViewGroup>(R.id.recentAppsContainer)
        tiles().getChildAt(0).performClick()
        val picker = Robolectric.buildActivity(SelectFavAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val rows = picker.findViewById<RecyclerView>(R.id.rvInstalledApps)
        idleUntil { rows.adapter!!.itemCount == 1 }
        rows.row(0).performClick()
        idleUntil { tiles().childCount > 1 }
        assertEquals(2, tiles().childCount)
        tiles().getChildAt(0).performClick()
        assertEquals("com.n", shadowOf(app).nextStartedActivity.component?.packageName)
    }

    @Test
    fun newsTabListsItemsOfTheFeed() {
        val overlay = openOverlay()
        overlay.container.findViewById<View>(R.id.ll_news_feed).performClick()
        val news = overlay.container.findViewById<RecyclerView>(R.id.rv_news_feed)
        idleUntil { (news.adapter?.itemCount ?: 0) == 2 }
        assertEquals("News Feed", overlay.container.findViewById<TextView>(R.id.title_glance_news).text.toString())
        assertTrue("Five winter soups to make this week" in texts(news.row(0)))
    }

    @Test
    fun newsArrivingAfterSwitchingBackStaysOffTheAtGlanceTab() {
        val c = openOverlay().container
        c.findViewById<View>(R.id.ll_news_feed).performClick()
        c.findViewById<View>(R.id.ll_at_glance).performClick()
        val news = c.findViewById<RecyclerView>(R.id.rv_news_feed)
        idleUntil { news.adapter != null }
        assertEquals(View.VISIBLE, c.findViewById<View>(R.id.rv_atglance).visibility)
        assertEquals(View.GONE, news.visibility)
        assertEquals(View.GONE, c.findViewById<View>(R.id.category_rv).visibility)
        // the news tab opened again shows the loaded feed
        c.findViewById<View>(R.id.ll_news_feed).performClick()
        assertEquals(View.VISIBLE, news.visibility)
    }

    @Test
    fun newsErrorAfterSwitchingBackStaysOffTheAtGlanceTab() {
        System.setProperty("launcher.services.url", "http://127.0.0.1:1")
        val c = openOverlay().container
        c.findViewById<View>(R.id.ll_news_feed).performClick()
        c.findViewById<View>(R.id.ll_at_glance).performClick()
        val message = c.findViewById<TextView>(R.id.tv_loading)
        idleUntil { message.text.startsWith("Error") }
        assertEquals(View.GONE, message.visibility)
    }

    @Test
    fun newsAgeIsRightOutsideUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try {
            val overlay = openOverlay()
            overlay.container.findViewById<View>(R.id.ll_news_feed).performClick()
            val news = overlay.container.findViewById<RecyclerView>(R.id.rv_news_feed)
            idleUntil { (news.adapter?.itemCount ?: 0) == 2 }
            // the stand-in dates this item 90 minutes back
            assertTrue(texts(news.row(0)).toString(), "1 hour ago" in texts(news.row(0)))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun updatingAFavouriteAppKeepsIt() {
        AtGlanceUtil(app).setFavouriteApps("Alpha:com.a")
        UninstallAppBroadCastReceiver().onReceive(app, Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.a"))
            .putExtra(Intent.EXTRA_REPLACING, true))
        assertEquals("Alpha:com.a", AtGlanceUtil(app).getFavouriteApps())
    }

    @Test
    fun tappingAFavouriteWithoutLaunchActivityDoesNothing() {
        AtGlanceUtil(app).setFavouriteApps("Gone:com.gone")
        val overlay = openOverlay()
        shadowOf(app).clearNextStartedActivities()
        overlay.card(4).findViewById<ViewGroup>(R.id.recentAppsContainer).getChildAt(0).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun vpnStartsAndStops() {
        ShadowVpnBuilder.calls.clear()
        val controller = Robolectric.buildService(VpnForFun::class.java).create()
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(null, 0, 1))
        assertEquals(listOf("address 10.0.0.2/24", "dns 8.8.8.8", "route 0.0.0.0/0", "disallowed com.android.chrome"),
            ShadowVpnBuilder.calls)
        controller.destroy()
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
