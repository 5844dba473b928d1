package com.belnovia.feature.wifi

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.camera.core.FileFrame
import androidx.camera.core.ImageProxy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belnovia.feature.wifi.auth.LoginActivity
import com.belnovia.feature.wifi.create_qr.CreateQrActivity
import com.belnovia.feature.wifi.home.adapter.NetworkListAdapter
import com.belnovia.feature.wifi.home.model.WifiSsidAndPassword
import com.belnovia.feature.wifi.home.model.toAddNetworkModel
import com.belnovia.feature.wifi.home.view.AddNetworkActivity
import com.belnovia.feature.wifi.home.view.DashboardActivity
import com.belnovia.feature.wifi.service.WifiShareService
import com.evdeno.libs.qrscanner.QRScannerActivity
import com.evdeno.libs.qrscanner.QrCodeAnalyzer
import com.evdeno.libs.qrscanner.QrCodeScannerWithZxing
import com.evdeno.libs.views.BarCodeBoxView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WifiJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = FirebaseFirestore.getInstance()
    private val wifi = app.getSystemService(WifiManager::class.java)!!
    private val wifiPrefs = app.getSharedPreferences("CurrentWifiPref", Context.MODE_PRIVATE)

    @Before
    @Suppress("DEPRECATION")
    fun setUp() {
        store.clearPersistence()
        // The process-wide view-model factory would hand the view models an earlier test's Application
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").run { isAccessible = true; set(null, null) }
        FirebaseAuth.getInstance().signOut()
        // What Google's sign-in screen stores for the signed-in Google account
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(
            GoogleSignInAccount.createDefault(), GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
        )
        wifi.setWifiEnabled(true)
        shadowOf(wifi).setScanResults(listOf("Home", "Cafe").map { name -> ScanResult().apply { SSID = name } })
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    private fun signIn(token: String) =
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).result.user.uid

    private fun network(id: String, ssid: String, password: String, admin: String, members: List<String>) {
        store.collection("networks").document(id).set(
            mapOf("networkId" to id, "wifiSsid" to ssid, "password" to password, "adminId" to admin, "joinedUser" to members)
        )
    }

    /** Joined "Home" (password "pw") through the app: the system reports it and the app stores it. */
    private fun connectedToHome() {
        wifiPrefs.edit().putString("currentConnectedNetworkKey", Gson().toJson(WifiSsidAndPassword("Home", "pw"))).commit()
        shadowOf(wifi).setConnectionInfo(WifiInfo.Builder().setSsid("Home".toByteArray()).build())
    }

    private fun networkDoc(id: String) = store.collection("networks").document(id).get().result

    private fun settle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /** Idles the main thread until the condition holds (work on other threads posts back to it). */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            settle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun dashboard() = Robolectric.buildActivity(DashboardActivity::class.java).setup().get().also { settle() }

    /** The list's rows (one row fills the list, so each is scrolled to in turn). */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        list.measure(1080 or (1 shl 30), 1920 or (1 shl 30))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(it)!!
    }

    private fun names(home: DashboardActivity) =
        rows(home.binding.recyclerNetworkList).map { (it as NetworkListAdapter.ViewHolder).binding.networkName.text.toString() }

    private fun menuAction(home: DashboardActivity, row: Int, item: Int) {
        (rows(home.binding.recyclerNetworkList)[row] as NetworkListAdapter.ViewHolder).binding.networkOption.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        settle()
    }

    private fun scanned(home: Activity, text: String) {
        val scanner = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("QR_CODE", text))
        settle()
    }

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun settingsActionOpensLoginAndSigningInOpensDashboard() {
        val entry = Intent("com.belnovia.feature.wifi.WIFI_SHARE_MODULE")
        assertEquals(LoginActivity::class.java.name, app.packageManager.resolveActivity(entry, 0)!!.activityInfo.name)
        val login = Robolectric.buildActivity(LoginActivity::class.java, entry).setup().get()
        login.binding.loginButton.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        assertEquals(123, signIn.requestCode)

        shadowOf(login).receiveResult(
            signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
                .putExtra("googleSignInAccount", GoogleSignInAccount.createDefault())
        )
        settle()
        assertTrue(FirebaseAuth.getInstance().currentUser != null)
        assertEquals(DashboardActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)

        // Once signed in, the entry goes straight on to the dashboard
        val again = Robolectric.buildActivity(LoginActivity::class.java, entry).setup().get()
        assertEquals(DashboardActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }

    @Test
    fun cancelledSignInStaysOnLoginWithItsMessage() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.loginButton.performClick()
        shadowOf(login).receiveResult(
            shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("googleSignInStatus", Status(12501, "Sign in cancelled"))
        )
        settle()
        assertEquals("12501: Sign in cancelled", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun networkFromScannedWifiQrIsStoredListedAndJoinedByItsQr() {
        val admin = signIn("admin-token")
        val home = dashboard()
        home.binding.createJoinNetwork.performClick()
        assertEquals(WifiShareService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(QrCodeScannerWithZxing.QR_SCAN_REQUEST_CODE, shadowOf(home).peekNextStartedActivityForResult().requestCode)
        scanned(home, "WIFI:S:Cafe;T:WPA;P:s3cret;H:false;;")

        val doc = store.collection("networks").whereEqualTo("wifiSsid", "Cafe").get().result.documents.single()
        assertEquals(listOf(admin, "s3cret", listOf(admin)), listOf(doc.getString("adminId"), doc.getString("password"), doc.get("joinedUser")))
        assertEquals("Successfully created network", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Cafe"), names(home))

        // A second user scans the network's QR (its id) on their dashboard
        val member = signIn("member-token")
        val other = dashboard()
        other.binding.createJoinNetwork.performClick()
        scanned(other, doc.id)
        assertEquals(listOf(admin, member), networkDoc(doc.id).get("joinedUser"))
        assertEquals(listOf("Cafe"), names(other))

        // ... and is among the members the admin sees when configuring the network
        signIn("admin-token")
        val edit = Robolectric.buildActivity(
            AddNetworkActivity::class.java, Intent(app, AddNetworkActivity::class.java)
                .putExtra("networkModel", Bundle().apply { putParcelable("data", networkDoc(doc.id).toAddNetworkModel()) })
        ).setup().get()
        assertTrue(waitFor { edit.binding.usersRecyclerView.adapter!!.itemCount == 1 })
    }

    @Test
    fun scanningWifiQrOfSharedNetworkJoinsThatNetworkNotAnother() {
        val me = signIn("member-token")
        network("A0", "Home", "pw", "uid-owner", listOf("uid-owner"))
        network("B1", "Cafe", "pw2", "uid-owner", listOf("uid-owner"))
        val home = dashboard()
        home.binding.createJoinNetwork.performClick()
        scanned(home, "WIFI:S:Cafe;T:WPA;P:pw2;H:false;;")
        assertEquals(listOf("uid-owner", me), networkDoc("B1").get("joinedUser"))
        assertEquals(listOf("uid-owner"), networkDoc("A0").get("joinedUser"))
        assertEquals(2, store.collection("networks").get().result.documents.size)
    }

    @Test
    fun removingOwnNetworkAndLeavingAnotherUpdateStoreAndList() {
        val me = signIn("admin-token")
        network("N1", "Home", "pw", me, listOf(me))
        network("N2", "Cafe", "pw2", "uid-owner", listOf("uid-owner", me))
        network("N3", "Office", "pw3", me, listOf(me))
        val home = dashboard()
        assertEquals(listOf("Home", "Cafe"), names(home))

        menuAction(home, 0, R.id.remove)
        assertFalse(networkDoc("N1").exists())
        assertEquals(listOf("Cafe"), names(home))

        menuAction(home, 0, R.id.unJoinNetwork)
        assertEquals(listOf("uid-owner"), networkDoc("N2").get("joinedUser"))
        assertEquals(emptyList<String>(), names(home))
    }

    @Test
    fun myQrRendersCodeThatDecodesToUserId() {
        val me = signIn("admin-token")
        val home = dashboard()
        shadowOf(home).clickMenuItem(R.id.myQr)
        val qr = Robolectric.buildActivity(CreateQrActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("My QR Code", qr.binding.qrTitle.text.toString())
        assertEquals(me, decode((qr.binding.qrCode.drawable as BitmapDrawable).bitmap))
    }

    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val picture = File.createTempFile("qrcode", ".pgm").apply { deleteOnExit() }
        picture.outputStream().use { out ->
            out.write("P5\n200 200\n255\n".toByteArray())
            out.write(ByteArray(200 * 200) { if (matrix[it % 200, it / 200]) 0 else -1 })
        }
        return picture
    }

    @Test
    fun qrScannerDecodesQrFedThroughCameraStandIn() {
        System.setProperty(ProcessCameraProvider.IMAGE_SETTING, qrPicture("uid-7f3a9c2e41d0").path)
        try {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, QRScannerActivity.getIntent(app)).setup().get()
            assertTrue(waitFor { scanner.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
            assertEquals("uid-7f3a9c2e41d0", shadowOf(scanner).resultIntent.getStringExtra("QR_CODE"))
        } finally {
            System.clearProperty(ProcessCameraProvider.IMAGE_SETTING)
        }
    }

    @Test
    fun qrFrameStaysOpenUntilTheScanHasReadIt() {
        val frame = FileFrame.read(qrPicture("uid-7f3a9c2e41d0").path)!!
        var closed = false
        var openAtResult: Boolean? = null
        val proxy = object : ImageProxy by frame {
            override fun close() { closed = true }
        }
        QrCodeAnalyzer({ openAtResult = !closed }, BarCodeBoxView(app), 200f, 200f).analyze(proxy)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, openAtResult)
        assertTrue(closed)
    }

    @Test
    fun watcherServiceKeepsMembersNetworkOutOfScanAndDisconnectsOneWhoseShareWasRevoked() {
        val me = signIn("member-token")
        network("N1", "Home", "pw", "uid-owner", listOf("uid-owner", me))
        connectedToHome()
        // Location off (or a stale scan): no network is in the scan results
        shadowOf(wifi).setScanResults(emptyList())

        // Still a member: the dashboard keeps the stored network although it lists none
        Robolectric.buildActivity(DashboardActivity::class.java).setup().pause().stop().destroy()
        settle()
        assertTrue(wifiPrefs.contains("currentConnectedNetworkKey"))

        val service = Robolectric.buildService(WifiShareService::class.java).create().get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(73, shadowOf(service).lastForegroundNotificationId)
        assertEquals("Wifi Sharing", notification.extras.getString(Notification.EXTRA_TITLE))

        // Still shared with the same password, though out of range: the connection stays
        repeat(20) { settle(); Thread.sleep(20) }
        assertTrue(wifiPrefs.contains("currentConnectedNetworkKey"))

        // The owner changes the password: the watcher drops the network
        store.collection("networks").document("N1").update("password", "changed")
        assertTrue(waitFor { !wifiPrefs.contains("currentConnectedNetworkKey") })
    }

    @Test
    fun dashboardShowsStatusTextProgressBarAndList() {
        val me = signIn("member-token")
        network("N1", "Home", "pw", "uid-owner", listOf("uid-owner", me))
        val home = dashboard()
        val status = { with(home.binding) { listOf(networkEmptyText.text.toString(), progressBar.visibility, recyclerNetworkList.visibility) } }
        assertEquals(listOf("", View.VISIBLE, View.VISIBLE), status())

        store.collection("networks").document("N1").update("joinedUser", FieldValue.arrayRemove(me))
        settle()
        assertEquals(listOf("No Network Available!!", View.VISIBLE, View.VISIBLE), status())

        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        store.collection("networks").document("N1").update("joinedUser", FieldValue.arrayUnion(me))
        settle()
        assertEquals("Please enable location service", status()[0])

        // Wi-Fi is turned off: the system reports the network lost
        wifi.setWifiEnabled(false)
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        settle()
        assertEquals(listOf("Please Turn on your wifi", View.GONE, View.VISIBLE), status())
    }

    @Test
    fun addNetworkFromDashboardMenuChecksFieldsThenStoresAndListsIt() {
        val me = signIn("admin-token")
        val home = dashboard()
        shadowOf(home).clickMenuItem(R.id.addNetwork)
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(AddNetworkActivity::class.java.name, opened?.component?.className)
        val add = Robolectric.buildActivity(AddNetworkActivity::class.java, opened).setup().get()
        add.binding.addNetworkData.performClick()
        assertEquals("Network Name cannot be empty", add.binding.wifiSsid.error.toString())
        add.binding.wifiSsid.setText("Cafe")
        add.binding.addNetworkData.performClick()
        assertEquals("Password cannot be empty", add.binding.wifiPassword.error.toString())
        add.binding.wifiPassword.setText("s3cret")
        add.binding.addNetworkData.performClick()
        settle()

        val doc = store.collection("networks").whereEqualTo("wifiSsid", "Cafe").get().result.documents.single()
        assertEquals(listOf(me, "s3cret", listOf(me)), listOf(doc.getString("adminId"), doc.getString("password"), doc.get("joinedUser")))
        assertTrue(add.isFinishing)
        assertEquals(listOf("Cafe"), names(home))
    }

    @Test
    fun editingNetworkKeepsMembersJoinedOrGoneMeanwhile() {
        val me = signIn("admin-token")
        network("N1", "Home", "pw", me, listOf(me, "uid-a"))
        val home = dashboard()
        menuAction(home, 0, R.id.configure)
        val edit = Robolectric.buildActivity(AddNetworkActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        edit.binding.addUserIcon.performClick()
        scanned(edit, "uid-b")
        // Meanwhile uid-a leaves the network on their own device
        store.collection("networks").document("N1").update("joinedUser", FieldValue.arrayRemove("uid-a"))
        edit.binding.wifiPassword.setText("new-pw")
        edit.binding.addNetworkData.performClick()
        settle()

        assertEquals(listOf("new-pw", listOf(me, "uid-b")), listOf(networkDoc("N1").getString("password"), networkDoc("N1").get("joinedUser")))
        assertTrue(edit.isFinishing)
    }

    @Test
    fun removedFromTheirLastSharedNetworkTheUserLosesTheConnection() {
        val me = signIn("member-token")
        network("N1", "Home", "pw", "uid-owner", listOf("uid-owner"))
        connectedToHome()

        // The dashboard drops the stored network of a user who shares none
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup()
        settle()
        assertFalse(wifiPrefs.contains("currentConnectedNetworkKey"))

        // The watcher it starts does the same with the dashboard closed
        dashboard.get().binding.createJoinNetwork.performClick()
        val watcher = shadowOf(app).nextStartedService
        dashboard.pause().stop().destroy()
        store.collection("networks").document("N1").update("joinedUser", FieldValue.arrayUnion(me))
        connectedToHome()
        Robolectric.buildService(WifiShareService::class.java, watcher).create()
        repeat(20) { settle(); Thread.sleep(20) }
        assertTrue(wifiPrefs.contains("currentConnectedNetworkKey"))
        store.collection("networks").document("N1").update("joinedUser", FieldValue.arrayRemove(me))
        assertTrue(waitFor { !wifiPrefs.contains("currentConnectedNetworkKey") })
    }

    @Test
    fun memberListEmptiesWhenTheLastOtherMemberIsRemoved() {
        val me = signIn("admin-token")
        network("N1", "Home", "pw", me, listOf(me, "uid-a"))
        val edit = Robolectric.buildActivity(
            AddNetworkActivity::class.java, Intent(app, AddNetworkActivity::class.java)
                .putExtra("networkModel", Bundle().apply { putParcelable("data", networkDoc("N1").toAddNetworkModel()) })
        ).setup().get()
        assertTrue(waitFor { edit.binding.usersRecyclerView.adapter!!.itemCount == 1 })
        store.collection("networks").document("N1").update("joinedUser", FieldValue.arrayRemove("uid-a"))
        assertTrue(waitFor { edit.binding.usersRecyclerView.adapter!!.itemCount == 0 })
    }

    @Test
    fun stoppedWatcherServiceLeavesTheConnectionAlone() {
        val me = signIn("member-token")
        network("N1", "Home", "pw", "uid-owner", listOf("uid-owner", me))
        connectedToHome()
        val service = Robolectric.buildService(WifiShareService::class.java).create()
        repeat(20) { settle(); Thread.sleep(20) }
        service.destroy()
        store.collection("networks").document("N1").update("password", "changed")
        repeat(20) { settle(); Thread.sleep(20) }
        assertTrue(wifiPrefs.contains("currentConnectedNetworkKey"))
    }

    @Test
    fun leavingQrScannerAfterCameraIsDeniedClosesIt() {
        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java, QRScannerActivity.getIntent(app)).setup()
        scanner.get().supportFragmentManager.findFragmentByTag("RxPermissionsStandIn")!!
            .onRequestPermissionsResult(42, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        scanner.pause().stop().destroy()
        assertTrue(scanner.get().isDestroyed)
    }
}
