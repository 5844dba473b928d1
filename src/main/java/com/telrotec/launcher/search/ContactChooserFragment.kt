package com.telrotec.launcher.search

import android.app.DialogFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.android.launcher3.R
import com.android.launcher3.databinding.RowContactBinding

enum class ContactAction { MESSAGE, CALL }

/**
 * Lets the user pick one of a contact's numbers, then dials it (CALL) or opens a message to it
 * (MESSAGE).
 */
class ContactChooserFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val numbers = arguments.getStringArrayList(ARG_NUMBERS).orEmpty()
        val action = ContactAction.valueOf(arguments.getString(ARG_ACTION, ContactAction.CALL.name))
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        for (number in numbers) {
            val row = RowContactBinding.inflate(inflater, list, false)
            row.textViewContactNumber.text = number
            row.imageViewAction.setImageResource(
                if (action == ContactAction.CALL) R.drawable.ic_contact_call else R.drawable.ic_contact_message
            )
            row.root.setOnClickListener {
                val intent = if (action == ContactAction.CALL) Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                else Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number"))
                if (intent.resolveActivity(activity.packageManager) != null) startActivity(intent)
                dismiss()
            }
            list.addView(row.root)
        }
        return list
    }

    companion object {
        private const val ARG_NUMBERS = "numbers"
        private const val ARG_ACTION = "action"

        fun newInstance(numbers: List<String>, action: ContactAction): ContactChooserFragment =
            ContactChooserFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList(ARG_NUMBERS, ArrayList(numbers))
                    putString(ARG_ACTION, action.name)
                }
            }
    }
}
