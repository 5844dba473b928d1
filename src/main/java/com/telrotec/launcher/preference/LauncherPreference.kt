/*
 * Stores launcher settings in an app-private SharedPreferences file and in the device prefs
 * returned by Utilities.getPrefs, and turns changes to them into calls on a
 * LauncherPreferencesChangeCallback. Typed delegates built from PrefDelegate read the store on
 * every access. When constructed, each delegate registers an onChange hook under its key. Once
 * registerCallback attaches this object as a change listener, each changed key runs that hook and
 * any OnPreferenceChangeListener added for the key. The hooks reloadAll, restart, recreate and
 * reloadApps only forward to the current callback, so they do nothing while none is set. One
 * shared instance is created on the main thread through getInstance.
 */
package com.telrotec.launcher.preference

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.android.launcher3.MainThreadExecutor
import com.android.launcher3.Utilities
import com.telrotec.launcher.common.hasOnBoarding
import com.telrotec.launcher.interfaces.LauncherPreferencesChangeCallback
import java.util.concurrent.ExecutionException
import kotlin.reflect.KProperty

/**
 * Implements the platform change listener so the same object can be attached to both preference
 * files.
 */
class LauncherPreference(val context: Context) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Holds one hook per key, written by each PrefDelegate's init; a second delegate with the same
     * key replaces the first hook.
     */
    private val onChangeMap = HashMap<String, () -> Unit>()
    /**
     * Holds a set of listeners per key; because it is a HashSet, adding the same listener twice
     * for a key keeps one entry.
     */
    private val onChangeListeners = HashMap<String, MutableSet<OnPreferenceChangeListener>>()

    /**
     * Default onChange for delegates that need no reaction; it is declared above the delegate
     * properties, which read it while they are constructed.
     */
    private var doNothing: () -> Unit = {}
    /**
     * Stored as lambdas so delegates can take them as onChange arguments; like doNothing, these
     * must be initialized before the delegate properties at the end of the class.
     */
    val reloadAll: () -> Unit = { reloadAll() }
    private val recreate: () -> Unit = { recreate() }

    val restart: () -> Unit = { restart() }
    private val reloadApps: () -> Unit = { reloadApps() }

    /**
     * Target of every forwarded hook; it is null before registerCallback and after
     * unregisterCallback or destroyInstance.
     */
    private var onChangeCallback: LauncherPreferencesChangeCallback? = null

    /**
     * Uses the application context, so the file is not tied to a particular activity.
     */
    val sharedPref: SharedPreferences =
        context.applicationContext
            .getSharedPreferences("com.telrotec.launcher.imalipref", Context.MODE_PRIVATE)

    /**
     * Both operands are always evaluated because `and` does not short-circuit; the stored flag
     * defaults to true, so the result is true when hasOnBoarding() is true and nothing has been
     * stored.
     */
    var needToShowUnBoarding: Boolean
        get() = hasOnBoarding() and sharedPref.getBoolean(SHOW_ONBOARDING, true)
        set(value) {
            val editor = sharedPref.edit()
            editor.putBoolean(SHOW_ONBOARDING, value)
            editor.apply()
        }

    /**
     * A stored null and a missing key both read back as an empty string.
     */
    var packageInfo: String
        get() = sharedPref.getString("packageInfo", "") ?: ""
        set(value) {
            val editor = sharedPref.edit()
            editor.putString("packageInfo", value)
            editor.apply()
        }

    var firstRun: Boolean
        get() = sharedPref.getBoolean(IS_FIRST_RUN, false)
        set(value) {
            val editor = sharedPref.edit()
            editor.putBoolean(IS_FIRST_RUN, value)
            editor.apply()
        }

    fun getUpdateRecentApps(): Boolean = sharedPref.getBoolean("update_recent_apps", false)

    fun setUpdateRecentApps(value: Boolean) {
        val editor = sharedPref.edit()
        editor.putBoolean("update_recent_apps", value)
        editor.apply()
    }

    var isWidgetSetup: Boolean
        get() = sharedPref.getBoolean(WIDGET_SETUP, false)
        set(value) {
            val editor = sharedPref.edit()
            editor.putBoolean(WIDGET_SETUP, value)
            editor.apply()
        }

    /**
     * A missing key yields a new empty LinkedHashSet, and the elvis covers a null result.
     */
    fun getHiddenAppSet(): MutableSet<String> =
        sharedPref.getStringSet(PREF_HIDDEN_APP_SET, LinkedHashSet<String>()) ?: LinkedHashSet<String>()

    fun setHiddenAppSet(value: MutableSet<String>) {
        // Removing first makes sure the set is stored even when it is the instance already held by the prefs
        val editor = sharedPref.edit()
        editor.remove(PREF_HIDDEN_APP_SET)
        editor.apply()
        editor.putStringSet(PREF_HIDDEN_APP_SET, value)
        editor.apply()
    }

    var isDefaultLauncherSet: Boolean
        get() = sharedPref.getBoolean(DEFAULT_LAUNCHER_SET, false)
        set(value) {
            val editor = sharedPref.edit()
            editor.putBoolean(DEFAULT_LAUNCHER_SET, value)
            editor.apply()
        }

    /**
     * Fixed at false; no key backs this value.
     */
    val horizontalAppDrawer: Boolean
        get() = false

    fun registerCallback(callback: LauncherPreferencesChangeCallback) {
        // Delegate onChange hooks and key listeners fire only between registerCallback and
        // unregisterCallback, because this is the only place the listener is attached to
        // sharedPref and the device prefs.
        sharedPref.registerOnSharedPreferenceChangeListener(this)
        // Listening to the device prefs as well lets the FloatPref delegates below, which set
        // useDevicePref, fire their hooks.
        Utilities.getPrefs(context).registerOnSharedPreferenceChangeListener(this)
        onChangeCallback = callback
    }

    /**
     * Detaches from both files; stored values can still change afterwards, but no hook or listener
     * runs.
     */
    fun unregisterCallback() {
        sharedPref.unregisterOnSharedPreferenceChangeListener(this)
        Utilities.getPrefs(context).unregisterOnSharedPreferenceChangeListener(this)
        onChangeCallback = null
    }


    fun addOnPreferenceChangeListener(
        listener: OnPreferenceChangeListener,
        vararg keys: String
    ) {
        for (key in keys) {
            addOnPreferenceChangeListener(key, listener)
        }
    }

    /**
     * Creates the key's set on first use.
     */
    fun addOnPreferenceChangeListener(key: String, listener: OnPreferenceChangeListener) {
        if (onChangeListeners[key] == null) {
            onChangeListeners[key] = HashSet()
        }
        onChangeListeners[key]?.add(listener)
        // Called at once with force set to true, so the listener can apply the current value
        // without waiting for a change; change-driven calls pass false.
        listener.onValueChanged(key, this, true)
    }

    /**
     * Does nothing when the key has no set or the listener is not in it.
     */
    fun removePreferenceChangeListener(key: String, listener: OnPreferenceChangeListener) {
        if (onChangeListeners[key]?.contains(listener) == true) {
            onChangeListeners[key]?.remove(listener)
        }
    }

    private fun recreate() {
        onChangeCallback?.recreate()
    }

    private fun reloadApps() {
        onChangeCallback?.reloadApps()
    }

    fun reloadAll() {
        onChangeCallback?.reloadAll()
    }

    fun restart() {
        onChangeCallback?.restart()
    }

    /**
     * Runs the delegate hook first, then the key's listeners. A key with neither entry is ignored,
     * and a null key matches nothing because only non-null keys are stored.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        onChangeMap[key]?.invoke()
        onChangeListeners[key]?.forEach {
            it.onValueChanged(key ?: "", this, false)
        }
    }

    fun removeOnPreferenceChangeListener(key: String, listener: OnPreferenceChangeListener) {
        val listeners = onChangeListeners[key]
        listeners?.remove(listener)
    }

    /**
     * Base for property delegates: getValue calls onGetValue on every read, so a read reflects the
     * store, and setValue writes through onSetValue. The hook registered in init is what links a
     * stored change to the onChange action once the change listener is attached.
     */
    abstract inner class PrefDelegate<T>(
        internal val key: String,
        val defaultValue: T,
        private val onChange: () -> Unit
    ) {

        /**
         * Runs while the enclosing LauncherPreference is still being built, so onChangeMap must
         * already be initialized at that point.
         */
        init {
            onChangeMap[key] = ::onValueChanged
        }

        private var cached: Boolean = false
        protected var value: T = defaultValue

        fun getKey(): String = key

        abstract fun onGetValue(): T
        abstract fun onSetValue(value: T)

        /**
         * Refreshes value from storage each time and keeps it, so discardCachedValue can pass the
         * previous value to disposeOldValue.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            discardCachedValue()
            value = onGetValue()
            return value
        }

        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            discardCachedValue()
            onSetValue(value)
        }

        /**
         * Opens an editor on the app file only and finishes with apply, which updates memory at
         * once and writes to disk in the background; device-pref subclasses write through their
         * own editor instead.
         */
        protected fun edit(body: SharedPreferences.Editor.() -> Unit) {
            val editor = sharedPref.edit()
            body(editor)
            commitOrApply(editor, false)
        }

        /**
         * With commit true the write is synchronous, and its Boolean result is ignored.
         */
        fun commitOrApply(editor: SharedPreferences.Editor, commit: Boolean) {
            if (commit) {
                editor.commit()
            } else {
                editor.apply()
            }
        }

        /**
         * Reached through onChangeMap from onSharedPreferenceChanged.
         */
        fun onValueChanged() {
            discardCachedValue()
            onChange()
        }

        /**
         * Disposes the held value only when cached is set, and clears the flag first so the same
         * value is not disposed twice.
         */
        private fun discardCachedValue() {
            if (cached) {
                cached = false
                disposeOldValue(value)
            }
        }

        /**
         * Does nothing by default; StringBasedPref overrides it to run its dispose function.
         */
        open fun disposeOldValue(oldValue: T) {

        }

    }

    /**
     * force is true only for the immediate call made when the listener is added.
     */
    fun interface OnPreferenceChangeListener {
        fun onValueChanged(key: String, prefs: LauncherPreference, force: Boolean)
    }

    /**
     * useDevicePref chooses Utilities.getPrefs(context) instead of sharedPref for both reading and
     * writing; IntPref and FloatPref follow the same pattern.
     */
    open inner class BooleanPref(
        key: String,
        defaultValue: Boolean = false,
        onChange: () -> Unit = doNothing,
        private val useDevicePref: Boolean = false
    ) : PrefDelegate<Boolean>(key, defaultValue, onChange) {

        override fun onGetValue(): Boolean {
            if (useDevicePref)
                return Utilities.getPrefs(context).getBoolean(key, defaultValue)

            return sharedPref.getBoolean(key, defaultValue)
        }

        override fun onSetValue(value: Boolean) {
            if (useDevicePref)
                return Utilities.getPrefs(context).edit().putBoolean(key, value).apply()

            edit { putBoolean(key, value) }
        }
    }

    open inner class IntPref(
        key: String,
        defaultValue: Int = 0,
        onChange: () -> Unit = doNothing,
        private val useDevicePref: Boolean = false
    ) : PrefDelegate<Int>(key, defaultValue, onChange) {
        override fun onGetValue(): Int {
            if (useDevicePref)
                return Utilities.getPrefs(context).getInt(key, defaultValue)

            return sharedPref.getInt(key, defaultValue)
        }

        override fun onSetValue(value: Int) {
            if (useDevicePref)
                return Utilities.getPrefs(context).edit().putInt(key, value).apply()

            edit { putInt(key, value) }
        }
    }


    open inner class FloatPref(
        key: String,
        defaultValue: Float = 0F,
        onChange: () -> Unit = doNothing,
        private val useDevicePref: Boolean = false
    ) : PrefDelegate<Float>(key, defaultValue, onChange) {
        override fun onGetValue(): Float {
            if (useDevicePref)
                return Utilities.getPrefs(context).getFloat(key, defaultValue)

            return sharedPref.getFloat(key, defaultValue)
        }

        override fun onSetValue(value: Float) {
            if (useDevicePref)
                return Utilities.getPrefs(context).edit().putFloat(key, value).apply()

            edit { putFloat(key, value) }
        }
    }

    /**
     * Always uses the app file; a missing key yields defaultValue, while a stored null reads as an
     * empty string.
     */
    open inner class StringPref(
        key: String,
        defaultValue: String = "",
        onChange: () -> Unit = doNothing,
    ) : PrefDelegate<String>(key, defaultValue, onChange) {
        override fun onGetValue(): String {
            return sharedPref.getString(key, defaultValue) ?: ""
        }

        override fun onSetValue(value: String) {
            edit { putString(key, value) }
        }
    }

    /**
     * Stores any type T as a string: fromString and toString convert in each direction, and
     * dispose releases a value that is being replaced.
     */
    open inner class StringBasedPref<T : Any>(
        key: String,
        defaultValue: T,
        onChange: () -> Unit = doNothing,
        private val fromString: (String) -> T?,
        private val toString: (T) -> String?,
        private val dispose: (T) -> Unit,
        private val useDevicePref: Boolean = false
    ) : PrefDelegate<T>(key, defaultValue, onChange) {
        /**
         * A missing key and a string that fromString maps to null both fall back to defaultValue;
         * for example, with fromString = String::toIntOrNull and a stored "abc", the read returns
         * defaultValue.
         */
        override fun onGetValue(): T {

            if (useDevicePref) {
                val valueString = Utilities.getPrefs(context).getString(key, null)
                return valueString?.let { fromString(it) } ?: defaultValue
            }

            val valueString = sharedPref.getString(key, null)
            return valueString?.let { fromString(it) } ?: defaultValue
        }

        override fun onSetValue(value: T) {
            if (useDevicePref)
                return Utilities.getPrefs(context).edit().putString(key, toString(value)).apply()

            edit { putString(key, toString(value)) }
        }

        override fun disposeOldValue(oldValue: T) {
            dispose(oldValue)
        }
    }

    /**
     * Works like lazy, but resetValue makes the next read call create again.
     */
    inner class ResettableLazy<T>(private val create: () -> T) {

        private var currentValue: T? = null
        private var initialized = false

        /**
         * initialized is tracked apart from currentValue, so the created value is built once and
         * is not rebuilt on each read.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            if (!initialized) {
                currentValue = create()
                initialized = true
            }

            return currentValue!!
        }

        /**
         * Clears the held value too, so the old one is not kept alive until the next read.
         */
        fun resetValue() {
            initialized = false
            currentValue = null
        }

    }

    @Suppress("MemberVisibilityCanBePrivate")
    companion object {


        const val PREF_ICON_SIZE_HOME = "pref_iconSize"
        const val PREF_ICON_SIZE_ALL_APPS = "pref_allAppsIconSize"
        const val PREF_DESKTOP_TEXT_SCALE = "pref_iconTextScaleSB"
        const val PREF_DRAWER_TEXT_SCALE = "pref_allAppsIconTextScale"
        const val PREF_HIDDEN_APP_SET = "pref-hidden-app-set"
        const val SHOW_ONBOARDING = "show_onboarding"
        const val WIDGET_SETUP = "pref-iswidgetsetup"
        const val IS_FIRST_RUN = "isFirstRun"
        const val DEFAULT_LAUNCHER_SET = "pref-default-launcher-set"

        /**
         * Holds the single shared object, which is only ever constructed on the main thread.
         */
        private var _instance: LauncherPreference? = null

        /**
         * From a background thread, the call blocks until the main thread runs getInstance and
         * returns its result. An interruption or a failure there is rethrown as RuntimeException.
         */
        fun getInstance(context: Context): LauncherPreference {
            if (_instance == null) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    return try {
                        MainThreadExecutor().submit<LauncherPreference> { getInstance(context) }.get()
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    }
                }

                // Reached only on the main thread, and always with the application context.
                _instance = LauncherPreference(context.applicationContext)
            }
            return _instance!!
        }

        /**
         * Because onChangeMap is cleared, the delegates of the old object stop reacting to changes
         * even if that object is still attached as a listener.
         */
        fun destroyInstance() {

            // _instance is dropped after its delegate hooks and listeners are cleared, so a later
            // getInstance builds a fresh object.
            _instance?.let {
                it.onChangeMap.clear()
                it.onChangeListeners.clear()
                it.onChangeCallback = null
            }
            _instance = null

        }
    }

    /**
     * Read-only delegates on the device prefs that default to 1.0f when unset; a change to a
     * desktop value triggers reloadAll.
     */
    val desktopTextScale by FloatPref(
            key = PREF_DESKTOP_TEXT_SCALE,
            defaultValue = 1.0f,
            onChange = reloadAll,
            useDevicePref = true
    )

    /**
     * A drawer value restarts instead. For example, when PREF_DRAWER_TEXT_SCALE changes while a
     * callback is registered, onSharedPreferenceChanged finds its hook, onValueChanged runs
     * restart, and the callback's restart is called.
     */
    val drawerTextScale by FloatPref(
            key = PREF_DRAWER_TEXT_SCALE,
            defaultValue = 1.0f,
            onChange = restart,
            useDevicePref = true
    )

    val desktopIconScale by FloatPref(
            key = PREF_ICON_SIZE_HOME,
            defaultValue = 1.0f,
            onChange = reloadAll,
            useDevicePref = true
    )

    val allAppsIconScale by FloatPref(
            key = PREF_ICON_SIZE_ALL_APPS,
            defaultValue = 1.0f,
            onChange = restart,
            useDevicePref = true
    )






}
