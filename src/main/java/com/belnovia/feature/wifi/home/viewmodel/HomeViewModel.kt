/*
 * Backs the Wi-Fi sharing screen: it reads shared network records from a repository flow, keeps
 * those whose SSID the device currently sees, and hands them to a list adapter whose callbacks
 * drive connect, disconnect, remove and unjoin. On Android Q and later, connecting and
 * disconnecting go through network suggestions; below Q they go through WifiConfiguration entries.
 * The last network this class connected to is kept as JSON in a private preferences file.
 * Connecting writes it, disconnecting clears it, and each list refresh compares it with the
 * connected SSID. initDashboardActivity must run before any adapter callback, and onCleared
 * releases the receiver and network callback it registers.
 */
package com.belnovia.feature.wifi.home.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.NetworkSpecifier
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import com.evdeno.libs.core.base.BaseViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.belnovia.feature.wifi.commons.AppError
import com.belnovia.feature.wifi.commons.AppLog
import com.belnovia.feature.wifi.commons.AppProgress
import com.belnovia.feature.wifi.commons.AppResult
import com.belnovia.feature.wifi.commons.AppSuccess
import com.belnovia.feature.wifi.commons.getRandomString
import com.belnovia.feature.wifi.dto.UserDto
import com.belnovia.feature.wifi.extensions.getUserDto
import com.belnovia.feature.wifi.home.adapter.NetworkListAdapter
import com.belnovia.feature.wifi.home.model.AddNetworkModel
import com.belnovia.feature.wifi.home.model.WifiSsidAndPassword
import com.belnovia.feature.wifi.home.model.toAddNetworkModel
import com.belnovia.feature.wifi.home.repository.FirebaseRepo
import com.belnovia.feature.wifi.home.repository.WifiShareContract
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Typed as the contract and mutable, but init already starts a load with the default
     * FirebaseRepo, so a replacement assigned later only affects calls made after that.
     */
    var firebaseRepo: WifiShareContract = FirebaseRepo()
    /**
     * An empty string means no message. checkConnectivityStatus reads this after writing it to
     * decide list visibility, so later writes here change that outcome only on its next call.
     */
    var networkEmptyText = ObservableField<String>()
    var isRecyclerViewVisible = ObservableField<Boolean>()
    var networkChanged = MutableLiveData<Boolean>()
    var connectingToNetwork = MutableLiveData<Boolean>()
    var currentNetworkName = MutableLiveData<String>()
    /**
     * Starts true and is set back to false by the connectivity callback or by the post-connection
     * broadcast receiver.
     */
    var showProgressBar = ObservableField<Boolean>(true)
    /**
     * Assigned only in initDashboardActivity; getNetworkDataList's success branch calls updateData
     * on it, which is why that flow starts after the adapter is built.
     */
    lateinit var adapter: NetworkListAdapter
    private val wifiManager = application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    lateinit var userDto: UserDto
    /**
     * Firebase uid of the signed-in user, or null when nobody is signed in.
     */
    var adminId: String? = ""

    var imageUrl: String? = ""
    /**
     * Rebuilt by getAllNetwork on every success emission; createJoinNetwork reads it to decide
     * between joining an existing record and creating a new one.
     */
    internal var allNetworks = ArrayList<AddNetworkModel>()
    var TAG = "HomeViewModel"
    /**
     * Both registrations are kept so a repeated registration can drop the previous one first and
     * onCleared can release the last one.
     */
    private var suggestionReceiver: BroadcastReceiver? = null
    private var connectivityCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Collects the full network list for as long as viewModelScope lives; each success clears
     * allNetworks and refills it with records whose SSID is in the current scan or saved list, and
     * every other result is ignored.
     */
    private fun getAllNetwork() {
        viewModelScope.launch {
            firebaseRepo.getAllNetworkList().collect {
                when (it) {
                    is AppSuccess -> {
                        // Unchecked cast: the repository is expected to deliver a list of
                        // Firestore documents in AppSuccess.data.
                        val allAddedNetwork = it.data as List<DocumentSnapshot>
                        val allAvailNetwork = getAvailableNetwork()
                        allNetworks.clear()
                        allAddedNetwork.forEach { dt ->
                            val data = dt.toAddNetworkModel()
                            if (allAvailNetwork.contains(data.wifiSsid)) {
                                AppLog.d(TAG, "adding network to list ${data.wifiSsid}")
                                allNetworks.add(data)
                            }

                        }
                    }
                    else -> {}
                }
            }
        }
    }

    init {
        // Loading is set to GONE before checkConnectivityStatus runs because that method reads it;
        // with Wi-Fi on, this lets the list start out visible.
        isLoading().set(View.GONE)
        val currentUser = FirebaseAuth.getInstance().currentUser
        adminId = currentUser?.uid
        imageUrl = currentUser?.photoUrl.toString()
        networkChanged.postValue(false)
        connectingToNetwork.postValue(false)
        checkConnectivityStatus()
        checkIfLocationServiceIsEnabled()
        getAllNetwork()
    }


    /**
     * Entry point from the screen. The adapter is built before getNetworkDataList because that
     * flow's success branch writes into it, and the Wi-Fi network callback is registered last.
     */
    fun initDashboardActivity(context: Context) {
        userDto = context.getUserDto()
        viewModelScope.launch {
            // The createUser result is not inspected; the log line runs once per emission,
            // whatever its type.
            firebaseRepo.createUser(userDto).collect {
                Log.d("user_created", "user has been created")
            }
        }
        initDashboardAdapter(context)
        getNetworkDataList()
        initConnectivityCallback()
    }

    private fun initDashboardAdapter(context: Context) {
        adapter = NetworkListAdapter(context).apply {
            // Deletes the shared record, disconnects from that network, then tells the adapter the
            // row at position is gone.
            onNetworkRemoved { networkId, wifiSsid, password, position ->
                viewModelScope.launch {
                    firebaseRepo.removeNetwork(networkId)
                    Log.d("network removed", networkId.toString())
                    disconnectFromWifi(wifiSsid, password)
                    adapter.notifyItemRemoved(position)
                }
            }

            // Removes the user from the network and disconnects, but leaves the adapter's rows
            // unchanged.
            onUnJoinNetwork { networkId, wifiSsid, password ->
                viewModelScope.launch {
                    firebaseRepo.unJoinNetwork(networkId)
                    disconnectFromWifi(wifiSsid, password)
                }
            }

            // Both the progress bar and connectingToNetwork stay set until the connectivity
            // callback or the suggestion broadcast clears them.
            onConnectNetwork { wifiSsid, password ->
                showProgressBar.set(true)
                AppLog.d("wifi_test", "connect to network")
                connectingToNetwork.postValue(true)
                connectToNetwork(wifiSsid, password)
            }

            connectedNetworkName {
                // Supplies the SSID as WifiInfo reports it, surrounding quotes included, and as a
                // side effect posts it to currentNetworkName.
                getConnectedNetwork().ssid
            }

            onDisconnectNetwork { wifiSsid, password ->
                showProgressBar.set(true)
                connectingToNetwork.postValue(true)
                AppLog.d("wifi_test", "disconnet $wifiSsid ")
                disconnectFromWifi(wifiSsid, password)
            }
        }
    }


    /**
     * Main listing flow. AppProgress toggles the loading indicator and AppError forwards the
     * message to the base class's error callback. AppSuccess filters the records to visible SSIDs,
     * sets the empty-list text, may drop the stored connection, and pushes the list to the
     * adapter.
     */
    private fun getNetworkDataList() {
        viewModelScope.launch {
            Log.d("network", "getting network data list")
            firebaseRepo.getNetworkList().collect {
                when (it) {
                    is AppSuccess -> {
                        Log.d("network", "getting network data list success")
                        isLoading().set(View.GONE)
                        // Runs after loading is set to GONE, so list visibility reflects the
                        // finished load.
                        checkConnectivityStatus()
                        val list = ArrayList<AddNetworkModel>()
                        val networkList = it.data as List<DocumentSnapshot>
                        val availableNetworkList = getAvailableNetwork()
                        val connectedWifi = getConnectedNetwork()

                        // WifiManager reports the SSID wrapped in double quotes, so the first and
                        // last characters are cut: a reported "\"Home\"" becomes Home.
                        val connectedWifiName = connectedWifi.ssid.substring(1, connectedWifi.ssid.length - 1)

                        // Null when nothing is stored, because Gson returns null for the empty
                        // default string.
                        val currentWifiData = getCurrentNetworkSsidAndPasswordToSharedPref()

                        list.clear()
                        networkList.forEach { itm ->
                            val data = itm.toAddNetworkModel()
                            Log.d(
                                "network ssid",
                                "getting network data list ${data.wifiSsid}"
                            )
                            // Only records whose SSID is in the scan (Q+) or saved-network list
                            // are shown.
                            if (availableNetworkList.contains(data.wifiSsid)) {


                                list.add(data)
                            }
                            Log.d("network", "getting network data list ${list.size}")
                        }

                        // Location state takes precedence over an empty list, and whichever branch
                        // wins overwrites the Wi-Fi message written by checkConnectivityStatus
                        // above.
                        if (!checkIfLocationServiceIsEnabled()) {
                            networkEmptyText.set("Please enable location service")
                        } else if (list.isEmpty()) {
                            networkEmptyText.set("No Network Available!!")
                        } else {
                            networkEmptyText.set("")
                        }

                        val networkConnected =
                            networkList.map { itm -> itm.toAddNetworkModel() }.any { itDto ->
                                (itDto.wifiSsid == connectedWifiName) && (itDto.password == currentWifiData?.password)
                            }

                        // The network recorded in preferences is dropped when none of the user's
                        // shared networks, listed or out of range, matches both the connected SSID
                        // and the recorded password. A stored entry must hold both an SSID and a
                        // password here.
                        if (!networkConnected && currentWifiData != null) {


                            disconnectFromWifi(currentWifiData.wifiSsid!!, currentWifiData.password!!)
                        }

                        // The adapter gets only the filtered records, while the connection check
                        // above used every record.
                        adapter.updateData(
                            list
                        )
                    }
                    is AppProgress -> {
                        isLoading().set(if (it.isLoading) View.VISIBLE else View.GONE)
                    }

                    is AppError -> {
                        error.invoke(true, it.message)
                    }

                    else -> {}
                }
            }
        }
    }

    fun qrCodeRecieved(recievedQRCode: String) {


    }

    fun createJoinNetwork(networkId: String) {
        // Cuts the first five characters and the last one, then reads semicolon-separated
        // key:value pairs. For example, "xxxxxS:Home;P:pw;;" gives the payload "S:Home;P:pw;", the
        // segments "S:Home", "P:pw" and "", and the map S=Home, P=pw.
        var payload = if (networkId.length > 5) networkId.substring(5, networkId.length - 1) else ""

        var segments = payload.split(";")

        var addedData = LinkedHashMap<String, String>()

        // The last segment is skipped; in the example above it is the empty string after the final
        // semicolon.
        segments.forEachIndexed { idx, dt ->
            if (idx < segments.size - 1) {


                val data = dt.split(":")

                // A segment without a colon is dropped, and only the text between the first and
                // second colon becomes the value.
                if (data.size > 1) {
                    addedData[data[0]] = data[1]
                }


            }
        }

        // The device connection is attempted first, and only when both S and P were found, before
        // any repository work.
        addedData["S"]?.let {
            addedData["P"]?.let { it1 ->
                connectToNetwork(it, it1)
            }
        }




        println("The data are ${allNetworks.map { it.wifiSsid }} and filtered data is ${addedData["S"]}")


        val allNetworkIds = allNetworks.map { it.networkId }



        // The whole scanned string is compared with known network ids; on a match it is joined
        // directly with adminId, and no record is created.
        if (networkId in allNetworkIds) {
            firebaseRepo.joinNetwork(networkId, adminId)
        } else {
            // If nothing could be parsed, no repository call is made.
            if (!addedData.isEmpty()) {
                val networkFound =
                    allNetworks.filter { networkData -> networkData.wifiSsid == addedData["S"] }
                if (networkFound.isNotEmpty()) {
                    AppLog.d(TAG, "Network already present")

                    //check user not present in joinedUser List if not join

                    val data =
                        networkFound.filter { netDto ->
                            !netDto.joinedUser.contains(firebaseRepo.getUserId())
                        }.firstOrNull()

                    if (data != null) {
                        AppLog.d(TAG, "joining already present network")
                        val networkID = data.networkId!!
                        firebaseRepo.joinNetwork(networkID, )
                    } else {
                        AppLog.d(TAG, "user already joined into network. no need to rejoin to network")
                    }

                } else {
                    AppLog.d(TAG, "Network not presented .creating network")

                    // A new record gets a random 12-character id. isHidden is true only when H
                    // equals "true" ignoring case; a missing H gives false.
                    createNetwork(
                        networkId = getRandomString(12),
                        wifiSsid = addedData["S"],
                        password = addedData["P"],
                        isHidden = addedData["H"].toBoolean(),
                        adminId = adminId,
                        profileImageUrl = imageUrl
                    )
                }
            }
        }


    }

    private fun getNetworkData(scannedResult: String): String {
        // Returns the text after the last colon: "a:b:c" gives c, and a string with no colon is
        // returned whole.
        val list = scannedResult.split(":")
        return list[list.size - 1]
    }

    /**
     * Builds the record from a default AddNetworkModel through copy, shows loading, and collects
     * the repository flow. Success shows a toast, progress toggles loading, and an error hides
     * loading and reports the message.
     */
    private fun createNetwork(
        networkId: String,
        wifiSsid: String?,
        password: String?,
        isHidden: Boolean?,
        adminId: String?,
        profileImageUrl: String?
    ) {
        val networkDto = AddNetworkModel().copy(
            networkId = networkId,
            wifiSsid = wifiSsid,
            password = password,
            isHidden = isHidden,
            adminId = adminId,
            profileImageUrl = profileImageUrl

        )

        isLoading().set(View.VISIBLE)

        viewModelScope.launch {
            firebaseRepo.createNetwork(networkDto).collect {
                when (it) {
                    is AppSuccess -> {
                        Toast.makeText(
                            getApplication<Application>().applicationContext,
                            "Successfully created network",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is AppProgress -> {
                        isLoading()
                            .set(if (it.isLoading) View.VISIBLE else View.GONE)
                    }

                    is AppError -> {
                        isLoading()
                            .set(View.GONE)
                        error.invoke(
                            true,
                            it.message
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    fun getAddedNetworkData(): ArrayList<AddNetworkModel> {
        // Queries the Networks collection through Firestore directly rather than through
        // firebaseRepo. An empty result shows a toast; a failure prints the stack trace and shows
        // a toast.
        val db = FirebaseFirestore.getInstance()
        val list: ArrayList<AddNetworkModel> = ArrayList()
        db.collection("Networks").get().addOnSuccessListener { snapshot ->
                if (!snapshot.isEmpty) {
                    for (data in snapshot) {
                        val networkData = data.toObject(AddNetworkModel::class.java)
                        list.add(networkData)
                    }
                } else {
                    Toast.makeText(
                        getApplication<Application>().applicationContext,
                        "No Networks Found!!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }.addOnFailureListener {
                it.printStackTrace()
                Toast.makeText(
                    getApplication<Application>().applicationContext,
                    "Failed", Toast.LENGTH_SHORT
                ).show()
            }
        return list
    }

    @SuppressLint("MissingPermission")
    private fun getScanResults(returnedList: List<ScanResult>) {
        if (returnedList.isEmpty()) {
            Log.i(TAG, "SCAN RESULTS IT'S EMPTY")
            return
        }
        Log.i(TAG, "GOT SCAN RESULTS $returnedList")
    }

    /**
     * Before connecting, any network recorded in preferences is disconnected and its record
     * cleared, so at most one stored connection exists; the new one is stored only once the
     * platform accepts it.
     */
    private fun connectToNetwork(wifiSsid: String, wifiPwd: String) {
        showProgressBar.set(true)
        AppLog.d(
            TAG,
            " connectToNetwork($wifiSsid), ${showProgressBar.get()}"
        )
        val currenNetworkData = getCurrentNetworkSsidAndPasswordToSharedPref()
        if (currenNetworkData != null) {
            showProgressBar.set(true)
            Log.d("Spref diconnect ran", "disconnected shared pref")
            currenNetworkData.wifiSsid.let {
                if (!it.isNullOrEmpty()) {
                    // A stored entry with a non-empty SSID must also hold a password, or this
                    // throws.
                    disconnectFromWifi(it, currenNetworkData.password!!)
                    Log.d("Spref diconnect ran", "disconnected shared pref")
                }
            }
        }

        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            wifiManager.setWifiEnabled(true)
            val wifiConfig = WifiConfiguration()
            wifiConfig.SSID = "\"$wifiSsid\""
            wifiConfig.preSharedKey = "\"$wifiPwd\""
            wifiManager.addNetwork(wifiConfig)
            val configuredNetworks = wifiManager.configuredNetworks
            configuredNetworks.forEach lit@{ configuredWifiData ->
                if (configuredWifiData.SSID != null && configuredWifiData.SSID == "\"" + wifiSsid + "\"") {
                    wifiManager.disconnect()
                    wifiManager.enableNetwork(configuredWifiData.networkId, true)
                    storeCurrentNetworkSsidAndPasswordToSharedPref(wifiSsid, wifiPwd)
                    println("THE DATA is ${configuredWifiData.networkId}  ")
                    wifiManager.reconnect()
                    return
                }
            }
        } else {
            // Version.SDK_INT >= Q
            val suggestion = WifiNetworkSuggestion.Builder()
                .setSsid(
                    wifiSsid
                )
                .setWpa2Passphrase(
                    wifiPwd
                )
                .setIsAppInteractionRequired(true) // e.g. require user to tap on a notification
                // "Tap to connect to network X"
                .build()

            val suggestionsList: MutableList<WifiNetworkSuggestion> = ArrayList()
            suggestionsList.add(suggestion)
            wifiManager.disconnect()
            // The identical suggestion is removed before it is added, so the add does not meet an
            // existing entry for the same SSID and passphrase.
            wifiManager.removeNetworkSuggestions(suggestionsList)

            @SuppressLint("MissingPermission")
            val status = wifiManager.addNetworkSuggestions(suggestionsList)
            Log.d("network connect", "tapped connect")
            // On any status other than success, the pair is not stored, so a later disconnect will
            // not see this network in preferences.
            if (status != WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                AppLog.e(TAG, "STATUS NETWORK SUGGESTION_NOT_SUCCESS $status")
            } else {
                AppLog.d(TAG, "STATUS NETWORK SUGGESION SUCCESS")
                storeCurrentNetworkSsidAndPasswordToSharedPref(wifiSsid, wifiPwd)
            }
            val intentFilter =
                IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)

            val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
                @RequiresApi(Build.VERSION_CODES.Q)
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.action != WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)
                        return

                    // Only clears the progress bar; connectingToNetwork is left to the
                    // connectivity callback.
                    showProgressBar.set(false)
                    AppLog.d(
                        TAG,
                        " Broadcast receiver on Receieve intent action ${intent.action}"
                    )
                }
            }

            // Any receiver from an earlier connect is unregistered first, so only one stays
            // registered and onCleared can release it.
            suggestionReceiver?.let { getApplication<Application>().applicationContext.unregisterReceiver(it) }
            suggestionReceiver = broadcastReceiver
            ContextCompat.registerReceiver(
                getApplication<Application>().applicationContext,
                broadcastReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * On Q and later, it removes the suggestions for both the given network and the stored one,
     * and disconnects. Below Q, it removes saved entries with the quoted SSID and turns Wi-Fi off.
     * Both paths clear the stored pair.
     */
    internal fun disconnectFromWifi(wifiSsid: String, wifiPwd: String) {
        @Suppress("DEPRECATION")
        val list: List<WifiConfiguration> = wifiManager.configuredNetworks

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val suggestion = WifiNetworkSuggestion.Builder()
                .setSsid(
                    wifiSsid
                )
                .setWpa2Passphrase(
                    wifiPwd
                )
                .setIsAppInteractionRequired(true) // e.g. require user to tap on a notification
                // "Tap to connect to network X"
                .build()


            var currentConnectedNewwork = getCurrentNetworkSsidAndPasswordToSharedPref()

            val suggestionsList: MutableList<WifiNetworkSuggestion> = ArrayList()

            suggestionsList.add(suggestion)
            if (currentConnectedNewwork != null) {
                currentConnectedNewwork.wifiSsid.let {
                    if (!it.isNullOrEmpty()) {

                        val suggestion = WifiNetworkSuggestion.Builder()
                            .setSsid(
                                it
                            )
                            .setWpa2Passphrase(
                                currentConnectedNewwork.password!!
                            )
                            .setIsAppInteractionRequired(true) // e.g. require user to tap on a notification
                            // "Tap to connect to network X"
                            .build()
                        suggestionsList.add(suggestion)

                        Log.d("Shared pref diconnect ran", "disconnected shared pref")
                    }
                }
            }
            wifiManager.disconnect()


            Log.d("network id", "wifi disconnected0")

            wifiManager.removeNetworkSuggestions(suggestionsList)
            wifiManager.removeNetworkSuggestions(suggestionsList)

            Log.d("network id", "wifi disconnected0")
            wifiManager.disconnect()

            // clear wipes the whole preferences file, which in this class holds only the
            // current-network key.
            clearNetworkSsidAndPasswordToSharedPref()

        } else {
            // configured SSIDs are stored in quotes
            for (i in list) {
                if (i.SSID == "\"$wifiSsid\"") {
                    wifiManager.removeNetwork(i.networkId)
                }
            }
            @Suppress("DEPRECATION")
            wifiManager.setWifiEnabled(false)
            @Suppress("DEPRECATION")
            wifiManager.disconnect()
            clearNetworkSsidAndPasswordToSharedPref()

            Log.d("network id", "wifi disconnected1")


        }
        Log.d("network id", "wifi disconnected2")


    }

    /**
     * Each call also posts the raw, quoted SSID to currentNetworkName, so list refreshes and the
     * adapter's name lookup both update it.
     */
    internal fun getConnectedNetwork(): WifiInfo {
        val wifiInfo = wifiManager.connectionInfo
        currentNetworkName.postValue(
            wifiInfo.ssid
        )
        AppLog.d(TAG, "getConnectedNetworkName(): ${wifiInfo.ssid} ")
        return wifiInfo
    }


    /**
     * On Q and later, this returns SSIDs from the last scan results as reported, unquoted. Below
     * Q, it returns saved configurations with the quotes cut, for example "\"Home\"" to Home, so
     * there it lists saved networks rather than networks in range.
     */
    internal fun getAvailableNetwork(): List<String> {
        Log.d("network", "wifi is enabled")
        var listOfNetworkSsid: List<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            @SuppressLint("MissingPermission") val result = wifiManager.scanResults
            Log.d("network wifi list", "${result.size}" )

            listOfNetworkSsid = result.map {
                it.SSID.toString()
            }
        } else {

            @Suppress("DEPRECATION") val result = wifiManager.configuredNetworks
            listOfNetworkSsid = result.map {
                it.SSID.substring(1, it.SSID.length - 1)
            }
        }
        Log.d("network", listOfNetworkSsid.size.toString())
        return listOfNetworkSsid
    }


    /**
     * With Wi-Fi on, the message is cleared and the list is visible only when loading is GONE;
     * with Wi-Fi off, the message is set and visibility is true. For example, Wi-Fi on while
     * loading is VISIBLE gives false.
     */
    internal fun checkConnectivityStatus() {
        if (wifiManager.isWifiEnabled) {
            networkEmptyText.set("")
        } else {
            networkEmptyText.set("Please Turn on your wifi")
        }

        isRecyclerViewVisible.set(
            if (networkEmptyText.get().isNullOrEmpty()) {
                isLoading().get() == View.GONE
            } else {
                true
            }
        )
    }

    /**
     * Requests any Wi-Fi network. onAvailable only hides progress, while a capability change or
     * loss re-checks Wi-Fi state, flags networkChanged, and clears both the connecting flag and
     * the progress bar.
     */
    private fun initConnectivityCallback() {
        val networkRequest = NetworkRequest.Builder()

            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val networkCallback: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {
                @RequiresApi(Build.VERSION_CODES.M)
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    showProgressBar.set(false)
                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    checkConnectivityStatus()
                    networkChanged.postValue(true)
                    connectingToNetwork.postValue(false)
                    showProgressBar.set(false)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    println("INSIDE LOST")
                    checkConnectivityStatus()
                    networkChanged.postValue(true)
                    connectingToNetwork.postValue(false)
                    showProgressBar.set(false)
                }

            }

        val connectivityManager =
            getApplication<Application>().applicationContext.getSystemService(ConnectivityManager::class.java)


        // A repeated initDashboardActivity would otherwise leave the earlier callback registered
        // alongside the new one.
        connectivityCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        connectivityCallback = networkCallback
        connectivityManager.requestNetwork(networkRequest, networkCallback);


    }

    fun getUserId(): String {
        return firebaseRepo.getUserId()
    }

    /**
     * Releases the suggestion receiver and the Wi-Fi callback before the base class is cleared;
     * the fields are nulled so nothing is unregistered twice.
     */
    override fun onCleared() {
        val context = getApplication<Application>().applicationContext
        suggestionReceiver?.let { context.unregisterReceiver(it) }
        suggestionReceiver = null
        connectivityCallback?.let {
            context.getSystemService(ConnectivityManager::class.java).unregisterNetworkCallback(it)
        }
        connectivityCallback = null
        super.onCleared()
    }

    @SuppressLint("MissingPermission")
    fun connectToLatestNetwork(wifiSSid: String, password: String, context: Context) {


        // Asks for one specific SSID through a network specifier. The internet capability is
        // removed from the request, so a network without internet access still matches.
        val specifier: NetworkSpecifier =
            WifiNetworkSpecifier.Builder().setSsid(wifiSSid).setWpa2Passphrase(password)
                .build()

        val request: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .setNetworkSpecifier(specifier).build()


        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCallback: ConnectivityManager.NetworkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Binds the whole process to the granted network, so all its sockets use it
                    // from then on.
                    connectivityManager.bindProcessToNetwork(network)
                    super.onAvailable(network)
                }
            }
        connectivityManager.requestNetwork(request, networkCallback)


    }


    /**
     * Checks only the GPS provider; init calls this but ignores the result.
     */
    internal fun checkIfLocationServiceIsEnabled(): Boolean {
        val locationManager =
            getApplication<Application>().applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager;
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Stored as Gson JSON under a single key; commit writes synchronously, so a read right after
     * sees the new pair.
     */
    private fun storeCurrentNetworkSsidAndPasswordToSharedPref(
        wifiSsid: String,
        password: String
    ) {
        val currentNetwork = WifiSsidAndPassword(wifiSsid, password)


        val sharedPreferences: SharedPreferences =
            getApplication<Application>().applicationContext.getSharedPreferences("CurrentWifiPref", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor?.apply {
            putString("currentConnectedNetworkKey", Gson().toJson(currentNetwork))
            commit()
        }
    }


    /**
     * Returns null when the key is absent, since the empty default parses to null.
     */
    internal fun getCurrentNetworkSsidAndPasswordToSharedPref(): WifiSsidAndPassword? {


        val sharedPreferences: SharedPreferences =
            getApplication<Application>().applicationContext.getSharedPreferences("CurrentWifiPref", Context.MODE_PRIVATE)
        return Gson().fromJson(
            sharedPreferences.getString("currentConnectedNetworkKey", ""),
            WifiSsidAndPassword::class.java
        )
    }

    /**
     * Empties the whole CurrentWifiPref file synchronously with commit.
     */
    private fun clearNetworkSsidAndPasswordToSharedPref() {

        val sharedPreferences: SharedPreferences =
            getApplication<Application>().applicationContext.getSharedPreferences("CurrentWifiPref", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor?.apply {
            clear()
            commit()
        }
    }





}
