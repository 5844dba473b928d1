package com.android.launcher3

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every layout of the app mapper goes through DataBindingUtil (app-level mapper -> launcher3 mapper)
 * and comes back as its *BindingImpl with each view and included binding of its base class set.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val layouts = listOf(
        "activity_create_new_pattern", "activity_crop_image", "activity_custom_slide_show",
        "activity_drawer_setting", "activity_hibernate_apps_list", "activity_home_setting",
        "activity_image_gallery", "activity_onboarding", "activity_overlay_validation",
        "activity_pattern_overlay", "activity_random_wallpaper_slideshow", "activity_wallpaper_options",
        "allow_usage_access", "custom_accessibility_helper_toast", "fragment_search", "hibernated_app_item",
        "item_favorite_apps", "item_gallery_image", "item_glance_settings", "item_random_wallpaper",
        "item_slideshow_header", "item_slideshow_image", "item_slideshow_image_half", "item_trending",
        "item_web_search", "item_web_search_history", "layout_air_quality", "layout_atglance_container",
        "layout_glance_newsfeed_navigation", "layout_image_picker", "layout_recent_apps",
        "layout_search_apps", "layout_search_settings", "layout_searchbar_edittext", "layout_trending",
        "layout_weather", "layout_web_history", "layout_web_search", "onboarding_fragment", "row_contact",
        "select_to_hibernate_app", "settings_activity", "workmode_activity_schedule",
        "workmode_main_activity", "workmode_main_fragment"
    )

    @Test
    fun everyDataBindingLayoutInflatesToItsImplWithAllViewsBound() {
        val app = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        for (name in layouts) {
            val id = app.resources.getIdentifier(name, "layout", app.packageName)
            val camel = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val impl = Class.forName("com.android.launcher3.databinding.${camel}BindingImpl")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            assertEquals(name, impl, binding?.javaClass)
            binding!!.executePendingBindings()
            impl.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
    }
}
