package com.android.launcher3

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    /** Every view-binding class compiled into the three binding packages. */
    private fun viewBindingClasses(): List<Class<*>> = listOf(
        "com.android.launcher3.databinding",
        "com.android.launcher3.icons.databinding",
        "com.belnovia.feature.wifi.databinding",
    ).flatMap { pkg ->
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .filter { it.protocol == "file" }
            .flatMap { url -> File(url.toURI()).listFiles { f -> f.name.endsWith(".class") && '$' !in f.name }!!.toList() }
            .map { Class.forName(pkg + "." + it.name.removeSuffix(".class")) }
    }.distinct().filter { ViewBinding::class.java.isAssignableFrom(it) && !ViewDataBinding::class.java.isAssignableFrom(it) }

    @Test
    fun everyViewBindingBindsItsLayout() {
        val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater
        val classes = viewBindingClasses()
        assertTrue("no view-binding class found", classes.isNotEmpty())
        val failures = classes.mapNotNull { c ->
            try {
                val binding = c.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
                val nullFields = c.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }.map { it.name }
                if (nullFields.isEmpty()) null else "${c.simpleName}: null ${nullFields}"
            } catch (e: Exception) {
                "${c.simpleName}: ${(e.cause ?: e)}"
            }
        }
        assertEquals("bindings that do not bind their layout", emptyList<String>(), failures)
    }
}
