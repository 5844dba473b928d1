/*
 * Keeps the launcher's app-locker screen state: a list of launchable apps flagged as locked or
 * notification-muted, the locker on/off flag, the fingerprint setting and whether the more menu is
 * shown. On creation it queries the package manager for launcher activities on the IO dispatcher,
 * reads the stored locked-app rows and merges their flags into that list before posting it.
 * Toggling one app writes to the locked-apps DAO through insertData or removeApps, which report
 * Loading and then a result through callbacks on the main dispatcher, and then reads the rows
 * again to merge them. More-menu visibility needs both the locker preference and at least one
 * pattern row, and it is refreshed from a pattern flow, from turnOnAppLock and from
 * switchOffAppLock.
 */
package com.telrotec.launcher.modules.applocker.data.view_models

import android.app.Application
import android.content.Intent
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrotec.launcher.LauncherApplication
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.db.LockedAppEntity
import com.telrotec.launcher.modules.applocker.data.dao.LockedAppsDao
import com.telrotec.launcher.modules.applocker.data.dao.PatternDao
import com.telrotec.launcher.modules.applocker.data.database.AppDatabasePattern
import com.telrotec.launcher.modules.applocker.data.database.LockedAppsDatabase
import com.telrotec.launcher.modules.applocker.data.models.AppData
import com.telrotec.launcher.modules.applocker.data.models.MoreMenuItemType
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppLockerViewModel(app: Application) : AndroidViewModel(app) {
    val allAppsList = MutableLiveData<List<AppData>>(ArrayList())
    /**
     * Type codes choose which flag a row change touches. insertApps and removeApps compare only
     * against applocktype, so any other value, such as 2 here, takes the notification branch.
     */
    private var applocktype = 1
    private var notificationtype = 2
    var appLockerPreferences = AppLockerPreferences(app.applicationContext)
    var moreMenuVisibility = MutableLiveData<Boolean>(false)
    /**
     * Read from preferences once at construction. After that, turnOnAppLock and switchOffAppLock
     * update both the preference and this LiveData together.
     */
    var isAppLockerTurnedOn = MutableLiveData<Boolean>(appLockerPreferences.getAppLockerTurn())
    private val db: LockedAppsDatabase = LockedAppsDatabase.getInstance(app.applicationContext)
    private val dbPattern: AppDatabasePattern = AppDatabasePattern.getInstance(app.applicationContext)
    var patternDao: PatternDao = dbPattern.PatternDao()
    private var locked: LockedAppsDao = db.lockedAppsDao()
    var fingerUnlock = MutableLiveData<Boolean>(appLockerPreferences.getFingerPrintEnabled())
    /**
     * Carries a more-menu choice that must be handled outside the view model. Of the menu types,
     * only ResetPattern is ever written here.
     */
    private var _menuItemClickedLiveData = MutableLiveData<MoreMenuItemType>(null)
    val menuItemClickedLiveData: MutableLiveData<MoreMenuItemType>
        get() = _menuItemClickedLiveData
    val fingerprintEnabledStatus: Boolean
        get() = appLockerPreferences.getFingerPrintEnabled()
    init {
        moreMenuVisibilityCheck()
        // The installed list is built first and passed to the two-argument handleLockedAppItem.
        // That handler sets flags on those same AppData objects and posts the list, since this
        // block runs on IO.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val installedApps = loadInstalledApps()
                getLockedApps {
                    handleLockedAppItem(it, installedApps)
                }
            }
        }
        // Collecting the pattern flow keeps menu visibility in step with pattern rows for as long
        // as viewModelScope lives. Assigning value directly relies on viewModelScope running on
        // the main dispatcher.
        viewModelScope.launch {
            val datalist= patternDao.isPatternCreatedflow()
            datalist.collect {
                Log.e("datacollect",it.size.toString())
                moreMenuVisibility.value = appLockerPreferences.getAppLockerTurn() && it.isNotEmpty()
            }
        }
    }

    internal fun loadInstalledApps() = fetchInstalledAppList()
    /**
     * Sends Loading first, then Success. If viewModelScope has been cancelled by the time the
     * query returns, the Success carries an empty list instead of the rows.
     */
    private suspend fun getLockedApps(onResult: (Resource<List<LockedAppEntity>>) -> Unit) {
        onResult(Resource.Loading(message = "Loading..."))
        val resource = withContext(Dispatchers.IO) {
            val lockedApps = locked.getLockedAppsSync()
            if (viewModelScope.isActive) Resource.Success(lockedApps) else Resource.Success(
                emptyList()
            )
        }
        onResult(resource)
    }
    private fun getApp(): LauncherApplication = (getApplication() as LauncherApplication)
    /**
     * Builds one AppData per launcher activity and skips this launcher's own package. The
     * packageName field holds "package/ActivitySimpleName", so rows are compared through
     * parsePackageName rather than this raw field.
     */
    private fun fetchInstalledAppList(): java.util.ArrayList<AppData> {
        val context: LauncherApplication = getApp()
        val intent = Intent(Intent.ACTION_MAIN, null)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val allApps = context.packageManager.queryIntentActivities(intent, 0)
        val list = ArrayList<AppData>()
        for (ri in allApps) {
            if (ri.activityInfo.packageName != context.packageName) {
                // Keeps the text after the last dot of the activity class name. For example,
                // "com.example.mail.MainActivity" gives "MainActivity", so the stored field
                // becomes "com.example.mail/MainActivity".
                val packageName = ri.activityInfo.name.substring(ri.activityInfo.name.lastIndexOf(".") + 1)
                list.add(
                    AppData(
                        appName = ri.loadLabel(context.packageManager).toString(),
                        packageName = ri.activityInfo.packageName + "/" + packageName,
                        icon = ri.loadIcon(context.packageManager)
                    )
                )
            }
        }
        // String.compareTo is case-sensitive and orders by character code, so "Zoom" sorts before
        // "alarm".
        list.sortWith(Comparator { o1, o2 -> o1.appName.compareTo(o2.appName) })
        return list
    }
    /**
     * The current state is read from preferences, not from fingerUnlock, so the toggle follows the
     * stored value. setValue means this must run on the main thread.
     */
    private fun toggleFingerUnlock() {
        val fingerPrintEnabled = appLockerPreferences.getFingerPrintEnabled()
        fingerUnlock.setValue(!fingerPrintEnabled)
        appLockerPreferences.setFingerPrintEnable(!fingerPrintEnabled)
    }
    private fun resetPattern() {
        _menuItemClickedLiveData.setValue(MoreMenuItemType.ResetPattern)
    }

    /**
     * A one-shot check: the pattern query runs on IO inside isPatternCreated, and the result is
     * assigned back on the main dispatcher.
     */
    private fun moreMenuVisibilityCheck(){
        viewModelScope.launch {
            val patternCreated = isPatternCreated()
            moreMenuVisibility.value = appLockerPreferences.getAppLockerTurn() && patternCreated
        }
    }

    suspend fun isPatternCreated(): Boolean {
        return withContext(Dispatchers.IO)
        {
            patternDao.isPatternCreated().isNotEmpty()
        }

    }
    /**
     * Hides the menu at once without querying patterns, because visibility needs the locker to be
     * on.
     */
    fun switchOffAppLock() {
        appLockerPreferences.setAppLocker(false)
        isAppLockerTurnedOn.setValue(false)
        moreMenuVisibility.value = false }
    /**
     * Every row is compared with every installed app. Only true flags are copied, so a row with a
     * false flag never clears a flag already set. A null data list posts the apps unchanged.
     */
    internal fun handleLockedAppItem(resource: Resource<List<LockedAppEntity>>, allApps: List<AppData>) {
        when (resource) {
            is Resource.Error -> {
                Log.d("Alex", "error")
            }
            is Resource.Loading -> {
                Log.d("Alex", "loading")
            }
            is Resource.Success -> {
                // With an empty list the range is 0..-1, which is empty, so nothing is compared,
                // but the empty list is still posted.
                for (i in 0..allApps.size - 1) {
                    resource.data?.forEach {
                        if (it.packageName == allApps[i].parsePackageName()) {
                            if (it.noticationblock) allApps[i].noticationblock = true
                            if (it.applock) allApps[i].locked = true
                        }
                    }
                }
                // May be called from a background thread
                allAppsList.postValue(allApps)
            }
        }
    }
    /**
     * Re-runs the pattern check, so the menu appears only if a pattern row already exists.
     */
    fun turnOnAppLock() {
        appLockerPreferences.setAppLocker(true)
        isAppLockerTurnedOn.setValue(true)
        moreMenuVisibilityCheck()

    }
    /**
     * On a device with fingerprint support this returns [EnableFingerPrint, ResetPattern];
     * otherwise it returns only [ResetPattern].
     */
    fun getMoreMenuItems(): List<MoreMenuItemType> {
        val menuItems = mutableListOf<MoreMenuItemType>()
        if (PermissionChecker.checkFingerPrintSupport(getApplication())) {
            menuItems.add(MoreMenuItemType.EnableFingerPrint)
        }
        menuItems.add(MoreMenuItemType.ResetPattern)
        return menuItems
    }
    /**
     * Any other item type is ignored.
     */
    fun onClickCallbacks(item : MoreMenuItemType)
    {
        if(item == MoreMenuItemType.EnableFingerPrint) toggleFingerUnlock()
        else if(item == MoreMenuItemType.ResetPattern) resetPattern()


    }

    /**
     * app.locked is read as the state to store: true inserts a row or sets its lock flag, false
     * clears it. The work runs in a new IO scope that is separate from viewModelScope, so clearing
     * the view model does not cancel it.
     */
    fun toggleSingleAppLock(app: AppData) {
        CoroutineScope(Dispatchers.IO).launch {
            when (app.locked) {
                true -> insertData(app.parsePackageName(), applocktype, app.appName, this) {
                    handleAppsResult(it)
                }
                else -> removeApps(app.parsePackageName(), applocktype, this) {
                    handleRemoveApp(it)
                    // Inside this callback, this is the launch's scope, so the re-read becomes a
                    // child of the same job. It is started only when the removal reports Success.
                    if (it is Resource.Success) getLockedApps(this) { result ->
                        handleLockedAppItem(result)
                    }
                }
            }
            // Re-reads the stored rows and merges them into the current list. After a removal,
            // the re-read runs once the removal has finished.
            if (app.locked) getLockedApps(this) {
                handleLockedAppItem(it)
            }


        }
    }
    /**
     * Mirrors toggleSingleAppLock, but uses notificationtype and the noticationblock flag instead
     * of the lock flag.
     */
    fun toggleSingleAppMute(app: AppData) {
        CoroutineScope(Dispatchers.IO).launch {
            when (app.noticationblock) {
                true -> insertData(
                    app.parsePackageName(),
                    notificationtype,
                    app.appName,
                    this
                ) {
                    handleAppsResult(it)
                }
                else -> removeApps(app.parsePackageName(), notificationtype, this) {
                    handleRemoveApp(it)
                    if (it is Resource.Success) getLockedApps(this) { result ->
                        handleLockedAppItem(result)
                    }
                }
            }
            if (app.noticationblock) getLockedApps(this) {
                handleLockedAppItem(it)
            }
        }
    }

    /**
     * Fire-and-forget: the async child runs the callbacks on Main and the blocking query on IO.
     * Passing scope.coroutineContext lets isActive reflect the caller's job.
     */
    private fun getLockedApps(
        scope: CoroutineScope,
        onResult: (Resource<List<LockedAppEntity>>) -> Unit
    ) {
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(message = "Loading..."))
            val result = withContext(Dispatchers.IO) {
                getLockedApps(scope.coroutineContext)
            }
            onResult(result)
        }
    }

    /**
     * Makes a blocking DAO call, so callers run it inside withContext(Dispatchers.IO). If the
     * given context is no longer active, the rows read are dropped and an empty list is returned.
     */
    internal fun getLockedApps(coroutineContext: CoroutineContext): Resource<List<LockedAppEntity>> {
        val lockedApps = locked.getLockedAppsSync()
        return if (coroutineContext.isActive) Resource.Success(data = lockedApps) else Resource.Success(
            data = emptyList()
        )
    }
    /**
     * Sets flags on the objects already held in allAppsList and does not call setValue or
     * postValue, so observers are not notified by this call itself. As in the two-argument
     * version, flags are only ever set to true.
     */
    internal fun handleLockedAppItem(resource: Resource<List<LockedAppEntity>>) {
        Log.d("MT", "Reached 1st here at handleLockedAppItem $allAppsList")
        when (resource) {
            is Resource.Error -> {
                Log.d("MT", "error")
            }
            is Resource.Loading -> {
                Log.d("MT", "loading")
            }
            is Resource.Success -> {
                // The initial value is an empty list, so this return only triggers if something
                // stored null; an empty list simply loops zero times.
                if(allAppsList.value == null) return
                for (i in 0..allAppsList.value!!.size - 1) {
                    resource.data?.forEach {
                        if (it.packageName == allAppsList.value!![i].parsePackageName()) {
                            if (it.noticationblock) allAppsList.value!![i].noticationblock = true
                            if (it.applock) allAppsList.value!![i].locked = true
                        }
                    }
                }


            }
        }
    }

    /**
     * Returns right after starting the async child. The callback gets Loading first and then the
     * outcome of the IO work.
     */
    internal fun removeApps(
        queryString: String,
        type: Int,
        scope: CoroutineScope,
        onResult: (Resource<Boolean>) -> Unit
    ) {
        Log.d("MT", "Removing $queryString")
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(message = "Loading..."))
            val result = withContext(Dispatchers.IO) {
                removeApps(queryString, type, scope.coroutineContext)
            }
            onResult(result)
        }
    }

    /**
     * When selectName returns no rows, the whole row is deleted with unlockApp; otherwise only the
     * lock flag is set false. The notification branch does the same with selectapplockexist and
     * update.
     */
    internal fun removeApps(
        queryString: String,
        type: Int,
        coroutineContext: CoroutineContext
    ): Resource<Boolean> {
        // A blank name gives Success(false) without touching the database.
        if (queryString.isBlank()) return Resource.Success(false, null)
        if (type == applocktype) {
            if (locked.selectName(queryString).isEmpty()) locked.unlockApp(queryString)
            else
                locked.updateapplock(queryString, false)
        } else {
            if (locked.selectapplockexist(queryString).isEmpty()) locked.unlockApp(queryString)
            else
                locked.update(queryString, false)
        }
        // The database change has already happened, so false here only means the caller's job was
        // cancelled, not that nothing changed.
        return if (coroutineContext.isActive) Resource.Success(data = true) else Resource.Success(
            data = false
        )
    }

    /**
     * Only logs; the caller does not act on the outcome.
     */
    internal fun handleAppsResult(resource: Resource<Boolean>) {

        when (resource) {
            is Resource.Error -> {
                Log.d("MT", "error")
            }
            is Resource.Loading -> {
                Log.d("MT", "loading")
            }
            is Resource.Success -> {
                Log.d("MT", "Sucessful" + resource.data.toString())
            }
        }
    }

    internal fun handleRemoveApp(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Error -> {
                Log.d("MT", "error")
            }
            is Resource.Loading -> {
                Log.d("MT", "loading")
            }
            is Resource.Success -> {
                Log.d("MT", "Successful app $resource")
            }
        }
    }

    /**
     * Follows the same Main/IO pattern as removeApps: Loading first, then the insert result.
     */
    internal fun insertData(
        queryString: String,
        type: Int,
        appName: String,
        scope: CoroutineScope,
        onResult: (Resource<Boolean>) -> Unit
    ) {
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(message = "Loading..."))
            val result = withContext(Dispatchers.IO) {
                insertApps(queryString, type, appName, scope.coroutineContext)
            }
            onResult(result)
        }
    }

    internal fun insertApps(
        queryString: String,
        type: Int,
        appName: String,
        coroutineContext: CoroutineContext
    ): Resource<Boolean> {
        // A blank name returns Success(false) and writes nothing.
        if (queryString.isBlank()) return Resource.Success(false, null)

        // With no existing row, a new entity is inserted with its third argument true for
        // applocktype, or its fourth argument true for any other type. With an existing row, only
        // the matching flag is set true and the other one is left as stored.
        val lockapp = if (locked.existornot(queryString).isEmpty())
            if (type == applocktype) locked.lockApp(LockedAppEntity(queryString, appName, true, false))
            else locked.lockApp(LockedAppEntity(queryString, appName, false, true))
        else if (type == applocktype) locked.updateapplock(queryString, true)
        else locked.update(queryString, true)

        // Logs whichever DAO return value the chosen branch produced.
        Log.d("lockeds", lockapp.toString())

        return if (coroutineContext.isActive) Resource.Success(data = true) else Resource.Success(
            data = false
        )

    }

}
