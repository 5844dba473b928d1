package com.telrotec.launcher.utils

/**
 * Base for a companion object that builds one instance from an argument on first use and returns
 * that same instance afterwards.
 */
open class SingletonHolder<out T, in A>(private val creator: (A) -> T) {
    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }
}
