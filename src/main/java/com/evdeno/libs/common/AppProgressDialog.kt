/*
 * Shows a progress layout as a DialogFragment and replaces its loading text with the "dialogText"
 * argument when one is given. The view binding is held only from onCreateView to onDestroyView.
 */
package com.evdeno.libs.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.android.launcher3.icons.databinding.AppProgressIndicatorDialogBinding

/**
 * This class is used to show the progress dialog when a specific action is going on.
 */
class AppProgressDialog: DialogFragment() {

    private var binding: AppProgressIndicatorDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val textToSet = arguments?.getString("dialogText")

        val binding = AppProgressIndicatorDialogBinding.inflate(inflater)
        this@AppProgressDialog.binding = binding

        textToSet?.let { binding.loadingText.text = it }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed views be collected while the fragment instance
        // itself outlives them.
        binding = null
    }
}
