package com.telrotec.launcher

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program (README "Start"): Robolectric creates LauncherApplication from the manifest,
 * the HOME intent is resolved and its activity launched; prints what is on the screen and writes
 * target/start-screen.png. Run with: mvn -B test -Dtest=StartScreen
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val info = app.packageManager.resolveActivity(home, 0)!!.activityInfo
        home.setClassName(info.packageName, info.name)
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(info.name) as Class<out android.app.Activity>
        val activity = Robolectric.buildActivity(activityClass, home).setup().get()

        println("application: ${app.javaClass.name}")
        println("activity:    ${activity.javaClass.name} (HOME intent)")
        println("title:       ${activity.title}")
        println("views:")
        printView(activity.window.decorView, "  ")
        shadowOf(app).nextStartedActivity?.let { println("then starts: ${it.component?.className ?: it}") }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot:  ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun printView(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${view.javaClass.simpleName}$id [${view.left},${view.top}-${view.right},${view.bottom}]$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) printView(view.getChildAt(i), "$indent  ")
    }
}
