/*
 * Foreground service that posts its notification on creation and then collects the user's
 * shared-network list from the repository on the IO dispatcher. On each successful emission it
 * converts the documents to AddNetworkModel and logs the ones whose SSID is currently visible. It
 * then checks the connected SSID and the password stored in shared preferences against every
 * shared network. When nothing matches and a stored record exists, disconnectFromWifi drops that
 * network and clears the preference file. All coroutines hang off one Job that onDestroy cancels,
 * so collection ends with the service.
 */
package com.belnovia.feature.wifi.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.evdeno.libs.common.AppNotification
import com.google.firebase.firestore.DocumentSnapshot
import com.google.gson.Gson
import com.belnovia.feature.wifi.R
import com.belnovia.feature.wifi.commons.AppError
import com.belnovia.feature.wifi.commons.AppLog
import com.belnovia.feature.wifi.commons.AppProgress
import com.belnovia.feature.wifi.commons.AppSuccess
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import com.belnovia.feature.wifi.home.model.WifiSsidAndPassword
import com.belnovia.feature.wifi.home.model.toAddNetworkModel
import com.belnovia.feature.wifi.home.repository.FirebaseRepo
import com.belnovia.feature.wifi.home.repository.WifiShareContract
import com.belnovia.feature.wifi.home.view.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class WifiShareService : Service(), CoroutineScope {

    val TAG = "WifiShareService"

    /**
     * Lazy, so applicationContext is first read in initNotification, after the service is attached
     * to its context.
     */
    private val notificationManager by lazy {
        AppNotification(
            context = applicationContext
        )
    }

    /**
     * Mutable, so another WifiShareContract can be assigned; it must be in place before onCreate
     * starts collection, because getNetworkList is called when the coroutine starts.
     */
    var firebaseRepo: WifiShareContract = FirebaseRepo()

    /**
     * Parent of every coroutine launched here; all of them run on Dispatchers.IO.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val wifiManager by lazy {
        applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    override fun onCreate() {
        super.onCreate()
        // startForeground runs before collection starts, so the service is already in the
        // foreground when network work begins.
        initNotification()
        observeWifiFirebase()
    }

    override fun onDestroy() {
        // Cancelling the job ends the getNetworkList collection before the service is torn down.
        job.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        // The service is only started, never bound, so no binder is returned.
        return null
    }

    fun observeWifiFirebase() {
        launch {
            firebaseRepo.getNetworkList().collect { result ->
                when (result) {
                    is AppSuccess -> {
                        AppLog.d(TAG, "network change detected")
                        val wifiModels = arrayListOf<AddNetworkModel>()
                        // The success payload is cast to a list of Firestore documents; each one
                        // is converted with toAddNetworkModel.
                        val allWifi = result.data as List<DocumentSnapshot>
                        val availableWifi = getAvailableNetwork()
                        val currentNetwork = getConnectedNetwork()
                        // WifiInfo reports a UTF-8 SSID wrapped in double quotes; dropping the
                        // first and last character turns "\"Home\"" into Home, so it can be
                        // compared with the stored SSIDs.
                        val currentConnectedNetwork = currentNetwork.ssid.substring(1, currentNetwork.ssid.length - 1)
                        val currentNetworkSsidAndPassword = getCurrentNetworkSsidAndPasswordToSharedPref()
                        wifiModels.clear()
                        allWifi.forEach {
                            val networkData = it.toAddNetworkModel()
                            Log.d(
                                "network ssid",
                                "getting network data list ${networkData.wifiSsid}"
                            )
                            // Only networks found by getAvailableNetwork go into wifiModels; that
                            // list is only logged, and the disconnect decision below uses allWifi.
                            if (availableWifi.contains(networkData.wifiSsid)) {
                                wifiModels.add(networkData)
                            }
                            AppLog.d(TAG, "getting network data list ${wifiModels.size}")
                        }

                        // check if connected
                        AppLog.d(TAG, "getting network data list ${wifiModels.map { it.wifiSsid }}")
                        // A match needs both the connected SSID and the stored password among all
                        // of the user's shared networks, in range or not; a missing stored record
                        // never matches.
                        var networkChecker = allWifi.map { it.toAddNetworkModel() }.any {
                            it.wifiSsid == currentConnectedNetwork && it.password == currentNetworkSsidAndPassword?.password
                        }
                        // Disconnect only when no shared network matches and a stored record
                        // exists; both of its fields are expected to be non-null.
                        if (!networkChecker) {
                            if (currentNetworkSsidAndPassword != null) {
                                disconnectFromWifi(
                                    currentNetworkSsidAndPassword.wifiSsid!!,
                                    currentNetworkSsidAndPassword.password!!
                                )
                            }
                        }
                    }
                    is AppProgress -> {}
                    is AppError -> {}
                    else -> {}
                }
            }
        }
    }

    internal fun disconnectFromWifi(networkSSID: String, password: String) {
        // Read before the version check but used only in the pre-Q branch.
        val configuredNetworks = wifiManager.configuredNetworks
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android removes only suggestions equal to ones that were added, so the suggestion is
            // rebuilt with the same SSID, WPA2 passphrase and interaction flag.
            val specifier = WifiNetworkSuggestion.Builder()
                .setSsid(networkSSID)
                .setWpa2Passphrase(password)
                .setIsAppInteractionRequired(true)
                .build()

            var currentNetwork = getCurrentNetworkSsidAndPasswordToSharedPref()

            val networkSuggestion = ArrayList<WifiNetworkSuggestion>()
            networkSuggestion.add(specifier)
            if (currentNetwork != null) {
                if (!currentNetwork.wifiSsid.isNullOrEmpty()) {
                    val specifierCurrent = WifiNetworkSuggestion.Builder()
                        .setSsid(networkSSID)
                        .setWpa2Passphrase(password)
                        .setIsAppInteractionRequired(true)
                        .build()
                    networkSuggestion.add(specifierCurrent)
                    Log.d("Shared pref diconnect ran", "disconnected shared pref")
                }
            }

            AppLog.d(TAG, "disconnected")

            // Disconnect, remove the suggestions, disconnect again, then clear the stored record,
            // so the preference is emptied only after the network has been dropped.
            wifiManager.disconnect()
            Log.d("network id", "wifi disconnected0")
            wifiManager.removeNetworkSuggestions(networkSuggestion)
            wifiManager.removeNetworkSuggestions(networkSuggestion)
            Log.d("network id", "wifi disconnected0")
            wifiManager.disconnect()
            clearNetworkSsidAndPasswordToSharedPref()
        } else {
            configuredNetworks.forEach {
                // Configured SSIDs are stored with quotes, so the plain name is wrapped to
                // compare: Home matches "\"Home\"".
                if (it.SSID == "\"$networkSSID\"") {
                    wifiManager.removeNetwork(it.networkId)
                }
            }
            // Before Q, Wi-Fi is switched off entirely after the saved entry is removed.
            wifiManager.isWifiEnabled = false
            wifiManager.disconnect()
            clearNetworkSsidAndPasswordToSharedPref()
            Log.d("network id", "wifi disconnected1")
        }
        Log.d("network id", "wifi disconnected2")
    }

    /** Reads the saved current network from shared preferences, or null if none is stored **/
    internal fun getCurrentNetworkSsidAndPasswordToSharedPref(): WifiSsidAndPassword? {
        val networkSharePreference =
            applicationContext.getSharedPreferences("CurrentWifiPref", Context.MODE_PRIVATE)
        val connectedNetwork =
            Gson().fromJson(
                networkSharePreference.getString("currentConnectedNetworkKey", ""),
                WifiSsidAndPassword::class.java
            )
        return connectedNetwork
    }

    private fun clearNetworkSsidAndPasswordToSharedPref() {
        val networkSharePreference =
            applicationContext.getSharedPreferences("CurrentWifiPref", Context.MODE_PRIVATE)
        val networkPreferenceEditor = networkSharePreference.edit()
        // clear empties every key in CurrentWifiPref, not just the connected-network key; commit
        // writes synchronously before returning.
        networkPreferenceEditor.clear()
        networkPreferenceEditor.commit()
    }

    private fun initNotification() {
        // Tapping the notification opens DashboardActivity.
        startForeground(
            WIFI_SERVICE_NOTIFICATION,
            notificationManager.createNotification(
                channel = AppNotification.CHANNEL_FOREGROUND,
                contentTitle = "Wifi Sharing",
                resultIntent = Intent(applicationContext, DashboardActivity::class.java),
                smallIcon = R.drawable.add_icon
            )
        )
    }

    /** Available Network **/
    internal fun getAvailableNetwork(): List<String> {
        Log.d("network", "wifi is enabled")
        val availableNetworkName: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later the latest scan results are used; their SSIDs are unquoted, so they
            // compare directly with stored names.
            val networkScan = wifiManager.scanResults
            Log.d("network wifi list", networkScan.size.toString())
            networkScan.map { it.SSID.toString() }.toList()
        } else {
            // Before Q the list holds saved networks rather than scanned ones, with the quotes
            // stripped: "\"Cafe\"" becomes Cafe.
            wifiManager.configuredNetworks.map {
                val networkSSID = it.SSID.substring(1, it.SSID.length - 1)
                networkSSID
            }.toList()
        }
        Log.d("network", availableNetworkName.size.toString())
        return availableNetworkName
    }

    /** Connected Network **/
    internal fun getConnectedNetwork(): WifiInfo {
        // Returned unchanged with its quoted SSID; observeWifiFirebase strips the quotes itself.
        val connectedNetwork = wifiManager.connectionInfo
        AppLog.d(TAG, "getConnectedNetworkName(): ${connectedNetwork.ssid} ")
        return connectedNetwork
    }

}
