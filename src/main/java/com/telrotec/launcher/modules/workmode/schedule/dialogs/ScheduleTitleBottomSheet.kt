/*
 * Edits a schedule title in a bottom sheet. newInstance stores the current title in the arguments,
 * and the view prefills a text field from them. Save hands the trimmed text to callback and
 * dismisses the sheet. The host must set callback on each instance, since it is not kept in the
 * arguments.
 */
package com.telrotec.launcher.modules.workmode.schedule.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ScheduleTitleBottomSheet : BottomSheetDialogFragment() {

    var callback: ScheduleTitleCallback? = null

    interface ScheduleTitleCallback {
        fun onTitleSaved(savedTitle: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.workmode_dialog_schedule_title, container, false)
        initView(view)
        return view
    }

    private fun initView(view: View) {
        val til = view.findViewById<TextInputLayout>(R.id.til_title)
        val et = view.findViewById<TextInputEditText>(R.id.et_title)
        val btn = view.findViewById<MaterialButton>(R.id.btn_save)

        // The text is set before the watcher is attached, so the prefill does not trigger
        // afterTextChanged, and the button keeps its layout state until the first edit.
        et.setText(arguments?.getString("title"))
        et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Save is enabled at three or more characters, counted before trimming. For
                // example, "  a " enables Save and saves "a".
                btn.isEnabled = s.length > 2
            }
        })
        btn.setOnClickListener {
            // With a null callback, the text is dropped and the sheet still closes.
            callback?.onTitleSaved(et.text.toString().trim())
            dialog?.dismiss()
        }
    }

    companion object {
        fun newInstance(title: String): ScheduleTitleBottomSheet {
            val args = Bundle()
            args.putString("title", title)

            val fragment = ScheduleTitleBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }
}
