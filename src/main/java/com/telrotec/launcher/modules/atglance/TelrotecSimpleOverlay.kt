/*
 * Hosts an overlay panel with two tabs, an "At Glance" list and a news feed, which the two
 * bottom-nav buttons swap by changing view visibility and button styling. onCreate inflates the
 * layout, builds the preference, util and view-model objects, wires the glance list, and starts
 * the weather and air-quality fetches. Those fetches check location permission, GPS and network,
 * then read the last known location on an IO coroutine and rebind only the adapter row whose
 * glance type matches. News is loaded through NewsFeedViewModel, delivered to handleFeedResult,
 * and cached in news until a category click clears it. Refresh callbacks turn the fetch status
 * codes into a permission screen or a toast.
 */
package com.telrotec.launcher.modules.atglance

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.AppInfo
import com.android.launcher3.R
import com.android.launcher3.util.awaitResult
import com.android.launcher3.util.getColorFromAttr
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.gsa.d.a.OverlayController
import com.telrotec.launcher.LauncherApplication
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.common.ext.showToast
import com.telrotec.launcher.glance.LocationPermissionActivity
import com.telrotec.launcher.glance.OpenWeatherRepositoryImpl
import com.telrotec.launcher.glance.OverlayBridge
import com.telrotec.launcher.glance.WeatherViewModel
import com.telrotec.launcher.modules.atglance.adapter.AtGlanceAdapter
import com.telrotec.launcher.modules.atglance.adapter.NewsFeedAdapter
import com.telrotec.launcher.modules.atglance.adapter.NewsFeedCategoryAdapter
import com.telrotec.launcher.modules.atglance.common.AtGlanceUtil
import com.telrotec.launcher.modules.atglance.component.LauncherAPI
import com.telrotec.launcher.modules.atglance.component.OverlayThemeHolder
import com.telrotec.launcher.modules.atglance.listeners.GlanceListeners
import com.telrotec.launcher.preference.AccelPreference
import com.telrotec.launcher.utils.NetworkHelper
import com.telrotec.launcher.utils.PermissionUtils

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Serves as the overlay controller, the bridge callback, a main-thread coroutine scope and the
 * GlanceListeners passed to the adapters, so taps inside glance and news rows come back to this
 * class.
 */
class TelrotecSimpleOverlay(val context: Context) : OverlayController(
    context,
    R.style.AtglanceTheme,
    R.style.AtglanceTheme
), OverlayBridge.OverlayBridgeCallback, CoroutineScope, GlanceListeners {

    /**
     * Status codes returned by getWeatherInfo and getAirQualityInfo and matched in the refresh
     * callbacks: 0 covers both missing location permission and GPS turned off, 1 means a fetch was
     * launched, 2 means no network.
     */
    var NO_PERMISSION = 0
        private set
    val HAS_PERMISSION = 1
    val NO_INTERNET = 2
    private lateinit var rootView: View
    private lateinit var atGlanceAdapter: AtGlanceAdapter
    private lateinit var atGlanceBtn: View
    private lateinit var newsFeedBtn: View
    private lateinit var newsFeedViewModel: NewsFeedViewModel
    private lateinit var weatherViewModel: WeatherViewModel
    private lateinit var recentAppsViewModel: RecentAppsViewModel
    private lateinit var atGlanceUtil: AtGlanceUtil
    private lateinit var preference: AccelPreference
    /**
     * Holds the most recent news-fetch coroutine so the next fetchFeed call can cancel it.
     */
    var job: Job? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var themeHolder: OverlayThemeHolder
    /**
     * Last successful feed; while it is non-empty, fetchFeed does nothing, so switching back to
     * the news tab reuses it.
     */
    private var news: List<NewsFeedItemModel>? = null

    /**
     * Parent job for coroutines started through this scope; the fetches below use their own
     * CoroutineScope(Dispatchers.IO), so they are not children of mainJob.
     */
    private val mainJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mainJob

    var apiInstance = LauncherAPI()

    /**
     * Order matters: rootView must exist before inflateViews and setupAtGlance look up views, and
     * the view models and adapter must be set before the fetches, whose callbacks notify
     * atGlanceAdapter.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Lets the content draw behind the status and navigation bars while keeping a stable
        // layout size.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // The theme wrapper lets the layout resolve the Atglance theme attributes; passing
        // container as the parent attaches the inflated views to it.
        rootView = View.inflate(
            ContextThemeWrapper(this, R.style.AtglanceTheme),
            R.layout.layout_atglance_container,
            container as ViewGroup
        )
        preference = AccelPreference(this)
        atGlanceUtil = AtGlanceUtil(this)
        weatherViewModel = WeatherViewModel(OpenWeatherRepositoryImpl(preference))
        newsFeedViewModel = NewsFeedViewModel(this.context)
        recentAppsViewModel = RecentAppsViewModel(this)

        inflateViews()
        setupAtGlance()
        getWeatherInfo()
        getAirQualityInfo()


        // Registers this overlay with the application-wide bridge so it receives
        // OverlayBridgeCallback events.
        LauncherApplication.bridge.setCallback(this)

        newsFeedBtn.setOnClickListener {
            activateNewsFeed()
        }

        atGlanceBtn.setOnClickListener {
            activateAtGlance()
        }

    }

    /**
     * Builds the glance list: the adapter gets the theme holder's current theme and this class as
     * its listener, in a vertical LinearLayoutManager.
     */
    private fun setupAtGlance() {
        recyclerView = rootView.findViewById(R.id.rv_atglance)
        themeHolder = OverlayThemeHolder(context, this)
        atGlanceAdapter = AtGlanceAdapter(applicationContext, themeHolder.currentTheme, this)
        val lM = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = lM
        recyclerView.adapter = atGlanceAdapter
    }

    /**
     * Position 5 is passed to the view model as stated; the network is hit only when no feed is
     * cached. The news views are shown before the at-glance list is hidden.
     */
    private fun activateNewsFeed() {
        fetchFeed(5)
        newsFeedBtn.background =
            ContextCompat.getDrawable(this, R.drawable.bottom_layout_active)
        (newsFeedBtn.findViewById<TextView>(R.id.tv_news_feed)).setTextColor(
            getColorFromAttr(this, R.attr.pallete_neutral_50))
        rootView.findViewById<RecyclerView>(R.id.rv_news_feed).visibility = View.VISIBLE
        rootView.findViewById<RecyclerView>(R.id.category_rv).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.tv_your_news_label).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.title_glance_news).text = "News Feed"
        deActivateAtGlance()
    }

    /**
     * Mirror of activateNewsFeed, without a fetch, because the glance rows are refreshed by their
     * own callbacks.
     */
    private fun activateAtGlance() {
        // activate background of at glance button
        atGlanceBtn.background =
            ContextCompat.getDrawable(this, R.drawable.bottom_layout_active)
        (atGlanceBtn.findViewById<TextView>(R.id.tv_glance)).setTextColor(
            getColorFromAttr(this, R.attr.pallete_neutral_50))
        rootView.findViewById<ViewGroup>(R.id.rv_atglance).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.title_glance_news).text = "At Glance"
        deActivateNewsFeed()
    }

    /**
     * Also hides tv_loading, so a loading or error message does not stay over the at-glance tab.
     */
    private fun deActivateNewsFeed() {
        newsFeedBtn.background =
            ContextCompat.getDrawable(this, R.drawable.bottom_layout_not_active)
        (newsFeedBtn.findViewById<TextView>(R.id.tv_news_feed))
            .setTextColor(
                getColorFromAttr(this, R.attr.pallete_primary_600)
            )
        rootView.findViewById<RecyclerView>(R.id.rv_news_feed).visibility = View.GONE
        rootView.findViewById<View>(R.id.tv_your_news_label).visibility = View.GONE
        rootView.findViewById<RecyclerView>(R.id.category_rv).visibility = View.GONE
        rootView.findViewById<View>(R.id.tv_loading).visibility = View.GONE
    }

    private fun deActivateAtGlance() {
        atGlanceBtn.background =
            ContextCompat.getDrawable(this, R.drawable.bottom_layout_not_active)
        (atGlanceBtn.findViewById<TextView>(R.id.tv_glance))
            .setTextColor(
                getColorFromAttr(this, R.attr.pallete_primary_600)

            )
        rootView.findViewById<ViewGroup>(R.id.rv_atglance).visibility = View.GONE
    }

    /**
     * Both buttons are looked up inside the bottom nav view; this must run before onCreate sets
     * their click listeners.
     */
    private fun inflateViews() {
        val bottomNav = rootView.findViewById<View>(R.id.bottom_nav_glance)
        atGlanceBtn = bottomNav.findViewById(R.id.ll_at_glance)
        newsFeedBtn = bottomNav.findViewById(R.id.ll_news_feed)
    }

    /**
     * Get Weather Information
     * @return Int - 0 if no permission or GPS is off, 1 if fetching started, 2 if no internet
     */

    private fun getWeatherInfo(): Int {
        // The checks run on the calling thread in this order, so the first failure decides the
        // code. For example, with permission granted, GPS on and no network, it returns 2 and
        // launches nothing.
        if (!PermissionUtils.checkLocationPermission(this)) {
            return NO_PERMISSION
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return NO_PERMISSION
        }
        if (!NetworkHelper.isInternetAvailable(this)) {
            return NO_INTERNET
        }

        // Returns 1 as soon as the coroutine is launched, before any location is known. When
        // lastLocation yields null, no weather request is made and no row is refreshed.
        CoroutineScope(Dispatchers.IO).launch {
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(applicationContext)
            // Permission is checked again inside the coroutine because lastLocation needs it at
            // the moment of the call.
            if (PermissionUtils.checkLocationPermission(applicationContext)) {
                val location: Location? = fusedLocationClient.lastLocation.awaitResult()
                if (location != null)
                    weatherViewModel.getDailyWeatherInfo(
                        location.latitude,
                        location.longitude
                    ) {
                        updateWeatherView()
                    }
            }
        }

        return HAS_PERMISSION
    }

    fun updateWeatherView() {
        // Finds the row whose glance item type is WEATHER. indexOfFirst gives -1 when the order has
        // no such item.
        val index = atGlanceUtil.getGlanceItemOrder()
            .indexOfFirst { it.itemType == AtGlanceAdapter.GlanceItemType.WEATHER }
        // Notifies only the weather row, so other glance rows are not rebound.
        atGlanceAdapter.notifyItemChanged(index)
    }

    fun updateAirQualityView() {
        val index = atGlanceUtil.getGlanceItemOrder()
            .indexOfFirst { it.itemType == AtGlanceAdapter.GlanceItemType.AIR_QUALITY }
        atGlanceAdapter.notifyItemChanged(index)
    }

    /**
     * Same three checks and status codes as getWeatherInfo.
     */
    private fun getAirQualityInfo(): Int {
        if (!PermissionUtils.checkLocationPermission(this)) {
            return NO_PERMISSION
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return NO_PERMISSION
        }
        if (!NetworkHelper.isInternetAvailable(this)) {
            return NO_INTERNET
        }

        // Same flow as the weather fetch, but the result refreshes the item of type AIR_QUALITY.
        CoroutineScope(Dispatchers.IO).launch {
            val fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(applicationContext)
            if (PermissionUtils.checkLocationPermission(applicationContext)) {
                val location: Location? = fusedLocationClient.lastLocation.awaitResult()
                if (location != null)
                    weatherViewModel.getAirQualityInfo(
                        location.latitude,
                        location.longitude
                    ) {
                        updateAirQualityView()
                    }
            }
        }

        return HAS_PERMISSION
    }

    /**
     * Rebinds only the recent-apps row, found by its type in the current glance order.
     */
    override fun onRefreshGlancesRecentApps() {
        val index = atGlanceUtil.getGlanceItemOrder()
            .indexOfFirst { it.itemType == AtGlanceAdapter.GlanceItemType.RECENT }
        atGlanceAdapter.notifyItemChanged(index)
    }

    /**
     * Rebinds only the favourite-apps row, in the same way as the recent-apps refresh.
     */
    override fun onRefreshFavApps() {
        val index = atGlanceUtil.getGlanceItemOrder()
            .indexOfFirst { it.itemType == AtGlanceAdapter.GlanceItemType.FAV_APPS }
        atGlanceAdapter.notifyItemChanged(index)
    }


    /**
     * The previous job is captured before job is replaced, and the new coroutine cancels it. A
     * category click sets news to null, so the fetch proceeds; reopening the tab with a cached
     * non-empty feed skips it.
     */
    private fun fetchFeed(
        position: Int
    ) {
        val tmpJob = job
        if (this.news.isNullOrEmpty()) {
            job = CoroutineScope(Dispatchers.IO).launch {
                tmpJob?.cancel()

                // Inside launch, this is the coroutine's own scope; results come back through the
                // handleFeedResult reference.
                newsFeedViewModel.getFeed(this, position, this@TelrotecSimpleOverlay::handleFeedResult)
            }
        }
    }

    /**
     * Each Resource state from the view model sets the news views. newsTabVisibility is GONE while
     * the at-glance list is visible: if the user switches to At Glance during a load, a late
     * result keeps the news views hidden.
     */
    fun handleFeedResult(result: Resource<List<NewsFeedItemModel>>) {
        val message = rootView.findViewById<TextView>(R.id.tv_loading)
        val feed = rootView.findViewById<RecyclerView>(R.id.rv_news_feed)
        val categoryFeed = rootView.findViewById<RecyclerView>(R.id.category_rv)
        val newsTextLabel = rootView.findViewById<View>(R.id.tv_your_news_label)
        val newsTabVisibility = if (recyclerView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        when (result) {
            is Resource.Loading -> {
                feed.visibility = View.GONE
                categoryFeed.visibility = newsTabVisibility
                message.visibility = newsTabVisibility
                newsTextLabel.visibility = View.GONE
                message.text = "Loading.."
            }
            is Resource.Error -> {
                feed.visibility = View.GONE
                categoryFeed.visibility = View.GONE
                message.text = "Error ${result.message}"
                message.visibility = newsTabVisibility
                newsTextLabel.visibility = View.GONE
            }
            is Resource.Success -> {
                // New adapters and layout managers are built on every success, replacing the
                // previous ones.
                val newsFeedAdapter = NewsFeedAdapter(this@TelrotecSimpleOverlay)
                val categoryFeedAdapter = NewsFeedCategoryAdapter(this@TelrotecSimpleOverlay)
                message.visibility = View.GONE
                feed.visibility = newsTabVisibility
                newsTextLabel.visibility = newsTabVisibility
                // Category chips flow left to right in rows, aligned to the start, and each item
                // stretches to its row height.
                val layoutManager = FlexboxLayoutManager(this@TelrotecSimpleOverlay)
                layoutManager.apply {
                    alignItems = AlignItems.STRETCH
                    justifyContent = JustifyContent.FLEX_START
                    flexDirection = FlexDirection.ROW
                }
                categoryFeed.visibility = newsTabVisibility
                categoryFeed.adapter = categoryFeedAdapter
                categoryFeed.layoutManager = layoutManager
                feed.adapter = newsFeedAdapter
                val lM = LinearLayoutManager(feed.context)
                feed.layoutManager = lM
                newsFeedAdapter.news = result.data
                // Caching the data is what makes later fetchFeed calls skip. An empty list counts
                // as no cache, so the next tab switch fetches again.
                news = result.data
            }
        }
    }

    /**
     * Opens the article URL with ACTION_VIEW in a new task; any exception while starting it, such
     * as no matching activity, shows the browser toast.
     */
    override fun onNewsItemClick(url: String) {
        try {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(webIntent)
        } catch (e: Exception) {
            Toast.makeText(context, "No web browsers found.", Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Clearing news first lets fetchFeed run; the tapped index becomes the requested position.
     */
    override fun onNewsCategoryClick(index: Int) {
        news = null
        fetchFeed(index)
    }

    /**
     * getWeatherInfo already starts the fetch when it returns 1, so that case needs nothing more.
     * On 0, permission is checked again to tell the causes apart: no permission or GPS off opens
     * LocationPermissionActivity in a new task; otherwise the network is checked and the fetch
     * retried.
     */
    override fun onRefreshWeather() {
        // here context is the current context of the app
        // so either it can fetch weather
        //  can show info about location permission
        when (getWeatherInfo()) {
            NO_PERMISSION -> {
                if (!PermissionUtils.checkLocationPermission(context)) {
                    val intent =
                        LocationPermissionActivity.getIntent(context)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    val manager =
                        context.getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        val intent =
                            LocationPermissionActivity.getIntent(context)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else if (!NetworkHelper.isInternetAvailable(context)) {
                        context.showToast("No internet connection available")
                    } else {
                        getWeatherInfo()
                    }
                }
            }
            NO_INTERNET -> {
                context.showToast("No internet connection available")
            }
        }
    }

    /**
     * Same decision path as onRefreshWeather, driven by getAirQualityInfo.
     */
    override fun onRefreshAirQuality() {
        // here context is the current context of the app
        // so either it can fetch weather
        //  can show info about location permission
        when (getAirQualityInfo()) {
            NO_PERMISSION -> {
                if (!PermissionUtils.checkLocationPermission(context)) {
                    val intent =
                        LocationPermissionActivity.getIntent(context)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    val manager =
                        context.getSystemService(LOCATION_SERVICE) as LocationManager
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        val intent =
                            LocationPermissionActivity.getIntent(context)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } else if (!NetworkHelper.isInternetAvailable(context)) {
                        context.showToast("No internet connection available")
                    } else {
                        getAirQualityInfo()
                    }
                }
            }
            NO_INTERNET -> {
                context.showToast("No internet connection available")
            }
        }
    }


    /**
     * Launches the app through its package's launch intent in a new task; packages with no launch
     * intent are ignored.
     */
    override fun onClickRecentApp(appInfo: AppInfo) {
        val intent = packageManager.getLaunchIntentForPackage(appInfo.componentName.packageName)
            ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
}
