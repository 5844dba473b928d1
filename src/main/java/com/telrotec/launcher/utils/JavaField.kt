package com.telrotec.launcher.utils

import kotlin.reflect.KProperty

/**
 * Property delegate that reads and writes a (possibly private) field of an object by reflection.
 */
class JavaField<T>(private val targetObject: Any, fieldName: String) {
    private val field = findField(targetObject.javaClass, fieldName).apply { isAccessible = true }

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = field.get(targetObject) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        field.set(targetObject, value)
    }

    private fun findField(clazz: Class<*>, name: String): java.lang.reflect.Field {
        var c: Class<*>? = clazz
        while (c != null) {
            try {
                return c.getDeclaredField(name)
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        throw NoSuchFieldException(name)
    }
}
