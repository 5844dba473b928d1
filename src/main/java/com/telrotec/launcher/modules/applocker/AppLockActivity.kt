/*
 * Provides a screen for turning an app locker on or off and, for each launcher app, choosing
 * whether it is locked or has its notifications blocked. On creation it loads launchable apps in
 * the background, merges the flags stored in the locked-apps table, and gives the list to an
 * adapter whose clicks start coroutines in the activity's main-thread scope. Turning the switch on
 * first checks usage access, overlay and notification-listener permissions; a pattern check then
 * leads to handlePatternCheck, which may open pattern creation and binds the locker service. The
 * service connection, the activity results and onStart/onStop keep the bound service, the stored
 * preference and the visible views in step. The blocking DAO helpers report Success(false) or an
 * empty list when the calling context is no longer active.
 */
package com.telrotec.launcher.modules.applocker

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.annotation.AttrRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.android.launcher3.databinding.AppLockMainBinding
import com.google.android.material.snackbar.Snackbar
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.db.LockedAppEntity
import com.telrotec.launcher.modules.applocker.data.adapters.AppListAdapter
import com.telrotec.launcher.modules.applocker.data.dao.LockedAppsDao
import com.telrotec.launcher.modules.applocker.data.dao.PatternDao
import com.telrotec.launcher.modules.applocker.data.database.AppDatabasePattern
import com.telrotec.launcher.modules.applocker.data.database.LockedAppsDatabase
import com.telrotec.launcher.modules.applocker.data.models.AppData
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker
import com.telrotec.launcher.modules.applocker.ui.CreateNewPatternActivity
import com.telrotec.launcher.modules.applocker.ui.OverlayValidationActivity
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import com.telrotec.launcher.modules.workmode.commons.helpers.PrefHelper
import com.telrotec.launcher.modules.workmode.commons.services.AppLockerWorkModeService
import com.telrotec.launcher.modules.workmode.commons.services.ServiceStarter
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify

import java.util.Collections

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own CoroutineScope (see coroutineContext) and as the click listener for the popup
 * menu opened from the more button.
 */
class AppLockActivity : AppCompatActivity(),CoroutineScope,
    PopupMenu.OnMenuItemClickListener {
    private lateinit var binding: AppLockMainBinding
    /**
     * Filled later by fetchInstalledAppList; handleLockedAppItem matches stored rows against it by
     * index.
     */
    lateinit var listofAppList: ArrayList<AppData>
    lateinit var locked: LockedAppsDao
    var job: Job? = null
    var mPatternJustReset = false
    /**
     * Seeded from the VALIDATED extra in onCreate, set by validation results and cleared in every
     * onStop.
     */
    var mAppLockValidated = false
    lateinit var patternDao:PatternDao
    var patternJob:Job? = null
    lateinit var appLockerPreferences: AppLockerPreferences
    lateinit var applistRec: RecyclerView
    /**
     * Type codes for insertApps and removeApps: 1 selects the app-lock flag, and any other value
     * (notificationtype is 2) selects the notification-block flag.
     */
    var applocktype = 1
    var notificationtype = 2
    lateinit var appAdaptor: AppListAdapter
    private val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 1122
    var REQUEST_CODE = 1121 //for pattern lock activity
    var REQUEST_CODE_VALIDATE = 1122 //for validte lock activity
    lateinit var FingerprintIdentify: FingerprintIdentify
    lateinit var menu: Menu
    var notificationjob: Job?=null
    /**
     * mBound turns true as soon as a bind is requested, before onServiceConnected; mService stays
     * null until the connection arrives.
     */
    private var mBound: Boolean = false
    private var mService: AppLockerWorkModeService? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of pattern creation: success shows the list and more button, while a cancelled
        // result switches the locker off and clears the preference that gotoActivity set.
        if (requestCode == REQUEST_CODE ) {
            if (resultCode == RESULT_OK ) {
                // On both paths that start this request the switch is already on, and a
                // CompoundButton does not call its listener when the checked state is unchanged.
                binding.switch1.isChecked = true
                Log.d("code", requestCode.toString())
                binding.recycleItem.visibility = View.VISIBLE
                binding.more.visibility = View.VISIBLE
                mPatternJustReset = true
            } else {
                switchOffAppLock()
            }
        }
        else if(requestCode == REQUEST_CODE_VALIDATE){
            // Any result other than RESULT_OK leaves mAppLockValidated false.
            mAppLockValidated = resultCode == RESULT_OK
            if(resultCode != RESULT_OK)return
            Log.d("validated","validated properly")
        }
    }

    /**
     * Resolves a theme attribute to a color through a one-entry TypedArray, falling back to 0 when
     * no color is set; the array is recycled before returning.
     */
    private  fun getColorFromAttr(
        context: Context,
        @AttrRes attrColor:Int
    ): Int {
        val typedArray = context.theme.obtainStyledAttributes(
            intArrayOf(attrColor))
        val color = typedArray.getColor(0, 0)
        typedArray.recycle()
        return color
    }

    /**
     * Checks usage access, then drawing over other apps, then notification-listener access, and
     * for the first one missing shows an indefinite Snackbar whose action opens the matching
     * settings screen and returns false. Only one Snackbar is shown per call, so missing
     * permissions surface one at a time as onResume calls this again.
     */
    private fun askPermission(): Boolean{
        if(!PermissionChecker.checkUsageAccessPermission(this)){
            Snackbar.make(applistRec,R.string.snackbar_notAccess,Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snackbar_not_allowed_action,
                    View.OnClickListener {
                        startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                    }).setTextColor(getColorFromAttr(this, R.attr.colorPrimary)).show()
            return false;
        } else if(!Settings.canDrawOverlays(this)){
            Snackbar.make(applistRec,R.string.snackbar_not_Overlay,Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snackbar_not_allowed_action,
                    View.OnClickListener {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        )
                        startActivityForResult(
                            intent,
                            ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE
                        )
                    }).setTextColor(getColorFromAttr(this, R.attr.colorPrimary)).show()
            return false
        }else if(!PermissionChecker.noticationaccessgrand(this)){
            Snackbar.make(applistRec,R.string.snackbar_not_allowed_title,Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.snackbar_not_allowed_action,
                    View.OnClickListener {
                        val intent = Intent(
                            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                        )
                        startActivity(
                            intent
                        )
                    }).setTextColor(getColorFromAttr(this, R.attr.colorPrimary)).show()
            return false
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A caller can pass VALIDATED to mark the lock as already validated.
        mAppLockValidated = intent.getBooleanExtra("VALIDATED",false)
        binding = AppLockMainBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        FingerprintIdentify = FingerprintIdentify(this)
        val myToolbar: Toolbar = binding.myToolbar
        myToolbar.title = resources.getString(R.string.app_locker_title)
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = resources.getString(R.string.app_locker_title)
        appLockerPreferences = AppLockerPreferences(this)
        val instance = LockedAppsDatabase.getInstance(this)
        myToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        val instance1 = AppDatabasePattern.getInstance(this)
        // Called before locked is assigned; the stored flags are read only in a coroutine
        // dispatched to the main thread, which cannot run until onCreate returns, so locked is set
        // by then.
        listofAppList = fetchInstalledAppList()
        locked = instance.lockedAppsDao()
        patternDao = instance1.PatternDao()
        applistRec = binding.recycleItem
        binding.more.setOnClickListener {
            showMenu(binding.more)
        }
        // Decided after the pattern query finishes, so the more button keeps its layout visibility
        // until then.
        moreMenuVisibility()
        registerForContextMenu(binding.more)
        // The first view state comes from the stored preference alone; permissions are checked
        // again in onResume.
        if(appLockerPreferences.appLockerTurn){
            binding.switch1.isChecked = true
            binding.switch1.text = "On"
            applistRec.visibility = View.VISIBLE
            binding.info.visibility = View.GONE
        }
        else {
            binding.switch1.isChecked = false
            binding.switch1.text = "App Locker Off"
            applistRec.visibility = View.GONE
            binding.info.visibility = View.VISIBLE
        }
        binding.switch1.setOnCheckedChangeListener { _, isChecked ->
            val permissions: Boolean = !isChecked || askPermission()
            // Turning off needs no permission because the short-circuit skips askPermission;
            // turning on goes ahead only when all three permissions are granted.
            if(permissions){
                if(isChecked){
                    // patternJob is also reused by showMenu, which cancels whatever it holds
                    // before starting its own collection.
                    patternJob = launch {
                        launchPatternCheck(this)
                    }
                }
                else {
                    switchOffAppLock()
                }
            }
            else {
                // Unchecking here re-enters this listener once with isChecked false, which needs no
                // permission and switches the locker off.
                binding.switch1.isChecked = false
                appLockerPreferences.setAppLocker(false)
                binding.switch1.text = "App Locker Off"
            }
        }
        applistRec.layoutManager = LinearLayoutManager(this)
        if(listofAppList != null) {
            // The adapter receives the very list that fetchInstalledAppList fills later;
            // handleLockedAppItem then passes a copy through setData.
            appAdaptor = AppListAdapter(listofAppList, this)
            applistRec.adapter = appAdaptor
            // Each click starts its own coroutine in the activity scope, cancelled with mainJob;
            // notificationjob and job keep only the most recent one.
            appAdaptor.onNotificationBlockCLicked = {
                Log.d("notificaitonblocker",it.appName)
                notificationjob = launch {
                    handleAppItem(it, this)
                }
            }
            appAdaptor.onItemClick = {
                job = launch {
                    AppLockItemToggle(it, this@AppLockActivity).toggle(this)
                }
            }
        }
    }
    /**
     * Runs on the main dispatcher and suspends only for the pattern query, so the view is changed
     * on the main thread; the button shows only when a pattern exists and the locker preference is
     * on.
     */
    private fun moreMenuVisibility(){
        launch{
            binding.more.visibility = if(isPatternCreated() && appLockerPreferences.appLockerTurn){
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
    /**
     * Moves the blocking DAO query to Dispatchers.IO; any non-empty result counts as a pattern
     * having been created.
     */
    suspend fun isPatternCreated(): Boolean{
        return withContext(Dispatchers.IO) {
            patternDao.isPatternCreated().isNotEmpty()
        }
    }

    /**
     * Unticking a switch that is still on re-enters the switch listener, which calls this again;
     * the second pass finds mBound false and repeats only the service stop, view and preference
     * steps.
     */
    private fun switchOffAppLock(){
        doUnbindService()
        binding.switch1.isChecked = false
        applistRec.visibility = View.GONE
        appLockerPreferences.setAppLocker(false)
        binding.switch1.text = "App Locker Off"
        binding.info.visibility = View.VISIBLE
        binding.more.visibility = View.GONE
    }

    /**
     * With overlay permission and no fingerprint in use (disabled in preferences or unsupported),
     * the bound service shows the validation overlay, and nothing appears while mService is still
     * null. Otherwise OverlayValidationActivity opens and its answer arrives in onActivityResult
     * under REQUEST_CODE_VALIDATE.
     */
    fun startAppLockValidationActivity(){
        if(
            PermissionChecker.checkOverlayPermission(this) &&
            (
                    !appLockerPreferences.fingerPrintEnabled ||
                            !PermissionChecker.checkFingerPrintSupport(this)
                    )
        ){
            mService?.showAppLockerOverlay(packageName, false)
            return
        }
        Intent(this, OverlayValidationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            putExtra("KEY_PACKAGE_NAME",packageName)
            startActivityForResult(this,REQUEST_CODE_VALIDATE)
        }
    }

    /**
     * Stops the service unless work mode is enabled, then unbinds if a bind was requested.
     */
    private fun doUnbindService() {
        // The same service runs work mode, which must keep running.
        if (!PrefHelper.getPrefs(this).getBoolean(PrefHelper.KEY_ENABLED_WORKMODE, false)) {
            ServiceStarter.stopService(applicationContext)
        }
        if (mBound) {
            unbindService(connection);
            mBound = false;
        }
    }

    /**
     * mBound is set right away, before the service connects, so doUnbindService also unbinds a
     * connection that is still pending.
     */
    private fun bindService() {
        val intent = Intent(applicationContext, AppLockerWorkModeService::class.java);
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
        mBound = true;
    }

    /** Defines callbacks for service binding, passed to bindService() */
    private val connection = object : ServiceConnection {

        // Registers a validation callback on the service and then runs the pattern check in the
        // activity scope.
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            // Cast the IBinder and get the bound service instance
            val binder = service as AppLockerWorkModeService.Binder
            mService = binder.getService()

            mService?.setCallBack(PatternValidatedCallback())
            mBound = true;

            launch { checkPatternOnServiceConnected() }

        }

        // Android calls this when the service's process dies, not on unbindService; clearing
        // mBound stops onStop from unbinding again.
        override fun onServiceDisconnected(arg0: ComponentName?) {
            mService = null;
            mBound = false
        }
    }

    /**
     * Binds only when the locker preference is on; a newly turned-on switch binds through
     * handlePatternCheck instead.
     */
    override fun onStart() {
        super.onStart();
        if (appLockerPreferences.appLockerTurn) {
            bindService()
        }
    }

    /**
     * The callback is cleared first so the service stops calling into this activity, the binding
     * is dropped (possibly stopping the service), the overlay is hidden through the reference
     * still held, and the service is then started again on its own while the locker stays on.
     */
    override fun onStop() {
        mAppLockValidated = false;
        mService?.setCallBack(null);
        if (mBound) {
            doUnbindService()
            mService?.hideAppLockerOverlay()
            if (appLockerPreferences.appLockerTurn) {
                ServiceStarter.startService(applicationContext)
            }
            mBound = false
            mService = null
        }
        super.onStop()
    }

    /**
     * Every launch here defaults to the main dispatcher and is a child of mainJob, so cancelling
     * mainJob in onDestroy cancels them all, including the collectors started by showMenu.
     */
    var mainJob:Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mainJob

    /**
     * Runs on every return to the screen, for example after granting a permission in settings, and
     * shows the Snackbar for the next permission still missing.
     */
    override fun onResume() {
        super.onResume()
        askPermission()
    }
    /**
     * menu is assigned only in showMenu, so this must run after the popup has been opened at least
     * once. false hides both items; true shows reset and shows the fingerprint item only on
     * devices that support fingerprints.
     */
    fun hideMenuBar(resource: Boolean){
       val items = menu.findItem(R.id.pattern_reset)
        if(!resource){
            items?.isVisible = false
            val item =  menu.findItem(R.id.pattern_finger)
            item?.isVisible =false
        }
        else{
            items?.isVisible = true
            val item =  menu.findItem(R.id.pattern_finger)
            item?.isVisible = PermissionChecker.checkFingerPrintSupport(this)
        }
    }
    /**
     * Each opening inflates a fresh popup, points menu at it and titles the fingerprint item from
     * the current preference.
     */
    private fun showMenu(v: View) {
        val popup = PopupMenu(this, v)
        popup.setOnMenuItemClickListener(this)
        popup.inflate(R.menu.applock_reset)
        menu = popup.menu
        val item =  menu.findItem(R.id.pattern_finger)
        item.title= if(!appLockerPreferences.fingerPrintEnabled){
            "Enable Fingerprint lock"
        }
        else{
            "Disable  Fingerprint Lock"
        }
        // Each popup opening cancels the previous collection and starts a new one.
        patternJob?.cancel()
        patternJob = launch{
            patternDao.isPatternCreatedflow().collect(ShowMenuCollector(this@AppLockActivity))
        }
        popup.show()
    }

    override fun onDestroy() {
        mainJob.cancel()
        super.onDestroy()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pattern_finger -> {
               gotoPattern(item)
            }
            R.id.pattern_reset -> {
                gotoActivity()
            }
        }
        return false;
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.pattern_finger -> {
                gotoPattern(item)
            }
            R.id.pattern_reset -> {
                gotoActivity()
            }
        }
        return true
    }
    /**
     * Flips the fingerprint preference and relabels the item with the opposite action: once
     * enabled, the title reads Disable Fingerprint lock.
     */
    private fun gotoPattern(item: MenuItem){
        appLockerPreferences.setFingerPrintEnable(!appLockerPreferences.fingerPrintEnabled)
        item.title = if(!appLockerPreferences.fingerPrintEnabled){
            "Enable Fingerprint lock"
        }
        else{
            "Disable Fingerprint lock"
        }
    }
    /**
     * The preference is set on before the pattern result is known; a cancelled result reaches
     * switchOffAppLock, which turns it off again.
     */
    private fun gotoActivity() {
        startActivityForResult(CreateNewPatternActivity.newIntent(this), REQUEST_CODE)
        appLockerPreferences.setAppLocker(true)
    }
    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }
    /**
     * Only logs the state; no view changes follow a removal.
     */
    fun handleRemoveApp(result: Resource<Boolean>){
        when(result){
            is Resource.Loading->{
                Log.d("Robin","loading")
            }
            is Resource.Success->{
                Log.d("Robin", "Successful app $result")
            }
            is Resource.Error->{
                Log.d("Robin","error")
            }
        }
    }
     /**
      * Compares every app with every stored row (apps × rows comparisons) and marks matches; flags
      * are only set to true here, never cleared. ArrayList() makes a shallow copy, so setData gets
      * a new list that holds the same AppData objects.
      */
     fun handleLockedAppItem(result: Resource<List<LockedAppEntity>>) {
        when (result) {
            is Resource.Loading -> {
                Log.d("Robin", "loading")
            }
            is Resource.Success -> {
                for (i in 0 until  listofAppList.size) {
                    result.data?.forEach {
                        if (it.packageName == listofAppList[i].parsePackageName()) {
                            if (it.noticationblock) {
                                listofAppList[i].noticationblock = true
                            }
                            if (it.applock) {
                                listofAppList[i].locked = true
                            }
                        }
                    }
                }
                val listCopy = ArrayList(listofAppList);
                appAdaptor.setData(listCopy);
                return
            }
            is Resource.Error -> {
                Log.d("Robin","error")
            }
        }
    }
    fun handleAppsResult(result:Resource<Boolean>){
        when (result) {
            is Resource.Loading -> {
                Log.d("Robin", "loading")
            }
            is Resource.Success -> {
                Log.d("Robin", "Sucessful" + result.data)
            }
            is Resource.Error -> {
                Log.d("Robin", "error")
            }
        }
    }
    /**
     * These wrappers start async on the main dispatcher inside the caller's scope and drop the
     * Deferred, so results reach the caller only through onResult.
     */
    fun insertdata(
        pckName: String,
        type: Int,
        title:String,
        cScope: CoroutineScope,
        onResult: ( result: Resource<Boolean>) -> Unit
    ){
        cScope.async(Dispatchers.Main) {
            runInsertData(pckName, type, title, cScope, onResult)
        }
    }
    fun startPatternCheck(cScope: CoroutineScope,
                          onResult: ( result: Resource<Boolean>) -> Unit){
        cScope.async(Dispatchers.Main) {
            startPatternCheckWithLoading(cScope, onResult)
        }
    }
    fun removeApps(
        pckName: String,
        type: Int,
        cScope: CoroutineScope,
        onResult: (result: Resource<Boolean>) -> Unit
    ){
        cScope.async(Dispatchers.Main) {
            removeAppsWithLoading(pckName, type, cScope, onResult)
        }
    }
    private fun getLockedApps(
        cScope: CoroutineScope,
        onResult: (Resource<List<LockedAppEntity>>) -> Unit
    ){
        cScope.async(Dispatchers.Main) {
            loadLockedApps(cScope, onResult)
        }
    }
    /**
     * Calls the DAO on whatever thread runs it; if the context was cancelled by then, the rows are
     * discarded and an empty list is still reported as Success.
     */
    fun getLockedApps(coroutineContext: CoroutineContext): Resource<List<LockedAppEntity>> {
        val lockedApps = locked.getLockedAppsSync()
        return if (coroutineContext.isActive) {
            Resource.Success(lockedApps)
        } else {
            Resource.Success(emptyList())
        }
    }
    /**
     * Blank package names return Success(false) without touching the database. A package with no
     * row gets a new entity with flags (true, false) for type 1 and (false, true) otherwise, e.g.
     * type 2 inserts (pkg, name, false, true); an existing row has only the chosen flag set true.
     * The write happens even after cancellation, and only the reported value drops to false.
     */
    fun insertApps(
        queryString: String,
        type: Int,
        appname: String,
        coroutineContext: CoroutineContext
    ): Resource<Boolean> {

        if (queryString.isBlank()) {
            return Resource.Success(false, null)
        }
        if (locked.existornot(queryString).isEmpty()) {
            when (type) {
                applocktype -> locked.lockApp(
                    LockedAppEntity(queryString, appname, true, false)
                )
                else -> locked.lockApp(
                    LockedAppEntity(queryString, appname, false, true)
                )
            }
        } else {
            when (type) {
                applocktype -> locked.updateapplock(queryString, true)
                else -> locked.update(queryString, true)
            }
        }
        Log.d("lockeds", Unit.toString())
        return if (coroutineContext.isActive) {
            Resource.Success(true)
        } else {
            Resource.Success(false)
        }
    }
    /**
     * Sets the flag written by locked.update to nflog for one package; blank names return
     * Success(false) untouched.
     */
    fun updatesApps(
        queryString: String,
        nflog: Boolean,
        coroutineContext: CoroutineContext
    ): Resource<Boolean> {

        if (queryString.isBlank()) {
            return Resource.Success(false, null)
        }
        locked.update(queryString, nflog)
        Log.d("lockeds", Unit.toString())
        return if (coroutineContext.isActive) {
            Resource.Success(true)
        } else {
            Resource.Success(false)
        }
    }
    /**
     * Runs the pattern query on the caller's thread, unlike isPatternCreated, which moves it to
     * Dispatchers.IO; data is true only when rows exist and the context is still active.
     */
    fun checkPattern(coroutineContext: CoroutineContext):Resource<Boolean>{
        val lockedApps = patternDao.isPatternCreated()
        Log.d("lockeds",lockedApps.toString())
        return if (coroutineContext.isActive) {
            Resource.Success(lockedApps.isNotEmpty())
        } else {
            Resource.Success( false)
        }
    }
    /**
     * For type 1, an empty selectName result deletes the whole row through unlockApp, otherwise
     * only the app-lock flag is set false; other types do the same with selectapplockexist and
     * update. Blank names return Success(false) untouched.
     */
    fun removeApps(
        pckName: String,
        type: Int,
        coroutineContext: CoroutineContext
    ): Resource<Boolean>{
        if(pckName.isBlank()) {
            return Resource.Success(false, null)
        }
        when(type){
            applocktype->{
                 locked.selectName(pckName).let {
                    if(it.isEmpty()) locked.unlockApp(pckName)
                    else locked.updateapplock(pckName, false)
                }
            }
            else->{
                locked.selectapplockexist(pckName).let {
                    if(it.isEmpty())locked.unlockApp(pckName)
                    else locked.update(pckName,false)
                }
            }
        }
        return if (coroutineContext.isActive) {
            Resource.Success(true)
        } else {
            Resource.Success( false)
        }
    }
    /**
     * Queries every activity that handles ACTION_MAIN with CATEGORY_LAUNCHER, skipping this app's
     * own package.
     */
    private fun fetchInstalledAppList():ArrayList<AppData> {
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val appList = ArrayList<AppData>()

        // The list is returned at once, still empty, and is filled later, after the apps are
        // loaded and sorted on a background thread; anything reading listofAppList right after
        // onCreate may see fewer apps than are installed.
        launch(Dispatchers.Default) {
            val loaded = ArrayList<AppData>()
            val appResolveInfoList = packageManager.queryIntentActivities(mainIntent, 0)
            for (res: ResolveInfo in appResolveInfoList) {
                if (res.activityInfo.packageName != baseContext.packageName) {
                    var className =
                        res.activityInfo.name
                    // Keeps only the simple class name: an activity com.example.mail.MainActivity
                    // becomes MainActivity, giving pkg com.example.mail/MainActivity.
                    className = className.substring(className.lastIndexOf(".") + 1)
                    val appName = res.loadLabel(baseContext.packageManager).toString()
                    val pkg = "${res.activityInfo.packageName}/${className}"
                    val icon: Drawable = res.loadIcon(baseContext.packageManager)
                    loaded.add(AppData(appName, pkg, icon))
                }
            }
            // Sorting is case-sensitive, so capitalised names sort before lower-case ones: Zoom
            // comes before camera.
            Collections.sort(loaded) { applistName0, applistName1 ->
                applistName0.appName.compareTo(
                    applistName1.appName,
                    ignoreCase = false
                )
            }
            // The stored flags are merged only once the list is filled; setData then shows it.
            job = launch(Dispatchers.Main) {
                // addAll runs on the main thread, the same thread the adapter reads the list from.
                appList.addAll(loaded)
                getLockedApps(this, LockedAppItemHandler(this@AppLockActivity))
            }
        }
        return appList
    }

    /**
     * Acts only when the check carried data. With no pattern it opens pattern creation, whose
     * result lands in onActivityResult; either way the locker is switched on, the list and more
     * button appear and the service is bound, even before a new pattern has been saved.
     */
    fun handlePatternCheck(count: Resource<Boolean>){
        count.data?.let {result->

            if(!result) {
                startActivityForResult(
                    CreateNewPatternActivity.newIntent(this),
                    REQUEST_CODE
                )
            }
            appLockerPreferences.setAppLocker(true)
            applistRec.visibility = View.VISIBLE
            binding.info.visibility = View.GONE
            binding.switch1.text = "App Locker On"
            binding.more.visibility = View.VISIBLE
            bindService()
        }
    }
}
