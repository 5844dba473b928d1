package com.telrotec.launcher.colors

import android.content.Context
import com.android.launcher3.Utilities
import com.telrotec.launcher.common.ext.isDark
import com.telrotec.launcher.utils.SingletonHolder
import com.telrotec.launcher.utils.ensureOnMainThread
import com.telrotec.launcher.utils.useApplicationContext

/**
 * Resolves the colour chosen for a key (a preference name). The choice is a ColorResolver stored
 * in the launcher prefs as "<resolver class>|arg|arg..."; without one, the default resolver of
 * TelrotecConfig is used. Listeners of a key hear of every change of its colour.
 */
class ColorEngine private constructor(val context: Context) {

    private val resolverCaches = HashMap<String, ResolverCache>()
    private val listeners = HashMap<String, MutableSet<OnColorChangeListener>>()

    fun getAccent(): Int {
        return createResolver("", TelrotecConfig.getInstance(context).defaultColorResolver, emptyList())
            .resolveColor()
    }

    /**
     * Registers the listener for the keys and calls it at once with each key's current colour.
     */
    fun addColorChangeListeners(listener: OnColorChangeListener, vararg keys: String) {
        for (key in keys) {
            listeners.getOrPut(key) { LinkedHashSet() }.add(listener)
            listener.onColorChange(resolveInfo(key))
        }
    }

    fun removeColorChangeListeners(listener: OnColorChangeListener, vararg keys: String) {
        for (key in keys) {
            listeners[key]?.remove(listener)
        }
    }

    fun getResolver(key: String): ColorResolver = getResolverCache(key).value

    fun getResolverCache(key: String): ResolverCache = resolverCaches.getOrPut(key) { ResolverCache(key) }

    private fun resolveInfo(key: String): ResolveInfo {
        val color = getResolver(key).resolveColor()
        return ResolveInfo(key, color, color.isDark())
    }

    private fun notifyListeners(key: String) {
        val listenersOfKey = listeners[key] ?: return
        val info = resolveInfo(key)
        listenersOfKey.toList().forEach { it.onColorChange(info) }
    }

    private fun loadResolver(key: String): ColorResolver {
        val stored = Utilities.getPrefs(context).getString(key, null)?.split("|")
        val defaultClass = TelrotecConfig.getInstance(context).defaultColorResolver
        if (stored != null) {
            try {
                return createResolver(key, stored[0], stored.drop(1))
            } catch (e: Exception) {
                // unknown class or bad arguments: fall back to the default resolver
            }
        }
        return createResolver(key, defaultClass, emptyList())
    }

    private fun createResolver(key: String, className: String, args: List<String>): ColorResolver {
        val config = ColorResolver.Config(key, this, { notifyListeners(key) }, args)
        return Class.forName(className).getConstructor(ColorResolver.Config::class.java)
            .newInstance(config) as ColorResolver
    }

    inner class ResolverCache(private val key: String) {
        private var resolver: ColorResolver? = null

        val value: ColorResolver
            get() = resolver ?: loadResolver(key).also { resolver = it }

        /**
         * Makes the resolver the choice for the key, stores it and tells the key's listeners.
         */
        fun set(resolver: ColorResolver) {
            Utilities.getPrefs(context).edit().putString(key, resolver.toString()).apply()
            this.resolver = resolver
            notifyListeners(key)
        }
    }

    fun interface OnColorChangeListener {
        fun onColorChange(resolveInfo: ResolveInfo)
    }

    class ResolveInfo(val key: String, val color: Int, val isDark: Boolean)

    abstract class ColorResolver(private val config: Config) {
        val engine: ColorEngine = config.engine
        val context: Context = engine.context
        val args: List<String> = config.args
        open val isCustom: Boolean = false

        abstract fun resolveColor(): Int

        abstract val displayName: String

        fun notifyChanged() {
            config.listener?.invoke(this)
        }

        /**
         * The stored form: "<class>|arg|arg...".
         */
        override fun toString(): String = (listOf(javaClass.name) + args).joinToString("|")

        class Config(
            val key: String,
            val engine: ColorEngine,
            val listener: ((ColorResolver) -> Unit)?,
            val args: List<String>
        )
    }

    companion object : SingletonHolder<ColorEngine, Context>(ensureOnMainThread(useApplicationContext {
        ColorEngine(it)
    }))
}
