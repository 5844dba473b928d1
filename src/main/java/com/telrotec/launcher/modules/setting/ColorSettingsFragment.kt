package com.telrotec.launcher.modules.setting

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.telrotec.launcher.preference.view.ColorPickerPreference

/**
 * The preference screen of the "Home screen" and "App drawer" settings, from the XML in its
 * arguments; a tap on a colour preference opens its picker dialog.
 */
class ColorSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(requireArguments().getInt(ARG_XML), rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference is ColorPickerPreference) {
            preference.showDialog()
            return true
        }
        return super.onPreferenceTreeClick(preference)
    }

    companion object {
        private const val ARG_XML = "xml"

        fun newInstance(xml: Int) = ColorSettingsFragment().apply { arguments = bundleOf(ARG_XML to xml) }
    }
}
