/*
 * A settings row that shows the colour ColorEngine resolves for this preference's key and lets the
 * user pick a new one. While the row is attached it listens for changes to that key and updates
 * its summary and a tinted preview icon. The picker dialog writes the chosen colour into the
 * resolver cache for the same key.
 */
package com.telrotec.launcher.preference.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.preference.Preference
import com.android.launcher3.R
import com.telrotec.launcher.colors.ARGBColorResolver
import com.telrotec.launcher.colors.ColorEngine
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorPickerPreference(context: Context, attrs: AttributeSet) : Preference(context,attrs), ColorEngine.OnColorChangeListener{
    private val engine : ColorEngine = ColorEngine.getInstance(context)

    init {
        // This runs after the Preference constructor has read key from attrs, so key is already
        // set here.
        fragment = key
    }

    override fun onAttached() {
        super.onAttached()
        // Registering for this key alone, and removing the listener in onDetached, means the
        // engine holds no reference once the row leaves the screen.
        engine.addColorChangeListeners(this,*arrayOf(key))
    }

    override fun onDetached() {
        super.onDetached()
        engine.removeColorChangeListeners(this,*arrayOf(key))
    }

    override fun onColorChange(resolveInfo: ColorEngine.ResolveInfo) {
        // Ignores changes reported for other keys.
        if(resolveInfo.key == key) {
            summary = engine.getResolver(key).displayName
            if(icon == null)
                // The preview drawable is loaded on the first change and reused afterwards.
                icon = context.resources.getDrawable(R.drawable.color_preview,null)
            // SRC mode paints every pixel with the resolved colour and ignores the drawable's own
            // colours.
            icon?.setColorFilter(resolveInfo.color, PorterDuff.Mode.SRC)
            println("summary is "+ summary+"  resolve color is "+ resolveInfo.color)
        }
    }

    fun showDialog() {
        // The cache is fetched before the dialog opens so the positive-button listener can write
        // into it.
        val cache = engine.getResolverCache(key)
        engine.getResolver(key)
        val builder = ColorPickerDialog.Builder(context,R.style.AlertDialogCustom)

        builder.setPreferenceName("color state")
        val dialog = builder
            .setPositiveButton("yes",
                ColorEnvelopeListener { envelope, fromUser ->
                    if(envelope != null) {
                        // Splits the picked ARGB int into four decimal strings in alpha, red,
                        // green, blue order; for example 0xFF336699 gives "255", "51", "102",
                        // "153".
                        var color = listOf<String>(
                            Color.alpha(envelope.color).toString(),
                            Color.red(envelope.color).toString(),
                            Color.green(envelope.color).toString(),
                            Color.blue(envelope.color).toString()
                        )
                        // Wraps the components in an ARGBColorResolver tied to this key and
                        // engine; setting it on the cache stores the user's choice.
                        val config = ARGBColorResolver(ColorEngine.ColorResolver.Config(key, engine, null, color))
                        cache.set(config)
                    }

                })
            .setNegativeButton("no",
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            .create()

        dialog.show()
    }
}
