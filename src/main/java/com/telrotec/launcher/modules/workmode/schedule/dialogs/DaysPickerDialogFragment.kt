/*
 * Shows a multi-choice dialog of seven days, with a custom title holding a Select All/Deselect All
 * toggle, and reports the chosen days to a callback. Days are numbered 1 to 7 and map to list
 * positions 0 to 6. selectedItems is the single record of the current choice. Callers must call
 * setAction before show, which installs the callback and preselects days. onCreateDialog builds
 * the dialog, and onStart applies the preselection once the buttons exist. Every change keeps Done
 * enabled and accented only while at least one day is chosen.
 */
package com.telrotec.launcher.modules.workmode.schedule.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.android.launcher3.R

class DaysPickerDialogFragment : DialogFragment() {
    /**
     * The button handlers check whether this is initialized, so a picker shown without setAction
     * simply dismisses.
     */
    lateinit var dialogAction: (ArrayList<Int>) -> Unit
    val selectedItems: ArrayList<Int> = arrayListOf()
    var selectedAll: Boolean = false
    val checkedDays: BooleanArray = booleanArrayOf(false, false, false, false, false, false, false)

    /**
     * Each day in selectedDays must be 1 to 7, or the checkedDays index throws. For example, [2,
     * 4] marks positions 1 and 3.
     */
    fun setAction(selectedDays: ArrayList<Int>, block: (ArrayList<Int>) -> Unit) {
        dialogAction = block
        if (selectedDays.isNotEmpty()) {
            selectedDays.forEach {
                checkedDays[it - 1] = true
                selectedItems.add(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // The toggle starts as Deselect All only when all seven days are preselected.
            selectedAll = selectedItems.size == 7
            val builder = AlertDialog.Builder(it)
            val inflator = layoutInflater
            val titleView = inflator.inflate(R.layout.workmode_layout_dayspicker_dialog_tille, null)
            val tvActionSelectAll = titleView.findViewById<TextView>(R.id.tvAction)
            tvActionSelectAll.text = if (selectedAll) "Deselect All" else "Select All"
            tvActionSelectAll.setOnClickListener {
                selectedAll = !selectedAll
                tvActionSelectAll.text = if (selectedAll) "Deselect All" else "Select All"
                // The list rows are checked directly here, and selectedItems is rewritten to
                // match. For example, Select All leaves selectedItems holding 1 to 7.
                if (selectedAll) {
                    selectedItems.clear()
                    selectedItems.addAll(allDays)
                    val alert = dialog as AlertDialog
                    for (i in 0 until alert.listView.count) {
                        alert.listView.setItemChecked(i, true)
                    }
                } else {
                    selectedItems.clear()
                    val alert = dialog as AlertDialog
                    for (i in 0 until alert.listView.count) {
                        alert.listView.setItemChecked(i, false)
                    }
                }
                val alert = dialog as AlertDialog
                alert.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = selectedItems.isNotEmpty()
                setcolor(selectedItems.isEmpty())
            }
            builder.setCustomTitle(titleView)
            builder.setTitle(R.string.txtSelectDays)
                    .setMultiChoiceItems(
                            R.array.dayList, null
                    ) { dialogInterface, which, isChecked ->
                        // List positions are 0-based, day numbers are 1-based
                        if (isChecked) {
                            selectedItems.add(which + 1)
                        } else if (selectedItems.contains(which + 1)) {
                            // remove takes the day value, not an index, so unchecking position 2
                            // drops day 3 wherever it sits in the list.
                            selectedItems.remove(which + 1)
                        }
                        selectedAll = selectedItems.size == 7
                        tvActionSelectAll.text = if (selectedAll) "Deselect All" else "Select All"
                        val alert = dialogInterface as AlertDialog
                        alert.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = selectedItems.isNotEmpty()
                        setcolor(selectedItems.isEmpty())
                    }
                    .setPositiveButton(
                            R.string.done
                    ) { dialog, _ ->
                        selectedItems.sort()
                        // The list was sorted just before this call, so the callback receives days
                        // in ascending order. For example, taps on 5 and then 2 arrive as [2, 5].
                        // The fragment's own list instance is the one passed.
                        if (::dialogAction.isInitialized) dialogAction(selectedItems)
                        dialog.dismiss()
                    }
                    .setNeutralButton(
                            R.string.use_default_week_days
                    ) { dialog, _ ->
                        if (::dialogAction.isInitialized) dialogAction(defaultDays)
                        // The default button sends the shared defaultDays list, 2 to 6, whatever
                        // is currently checked.
                        dialog.dismiss()
                    }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Checks and button state are applied here rather than in onCreateDialog, because the
        // AlertDialog's list and buttons exist only after super.onStart has shown it.
        val alert = dialog as AlertDialog
        val list = alert.listView
        selectedItems.forEach {
            list.setItemChecked(it - 1, true)
        }
        alert.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = selectedItems.isNotEmpty()
        setcolor(selectedItems.isEmpty())
    }

    /**
     * Grays the Done text when disabled is true and uses the accent color otherwise. The dialog
     * must already be shown.
     */
    fun setcolor(disabled: Boolean) {
        if (disabled) {
            val alert = dialog as AlertDialog
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireContext().resources.getColor(R.color.gray))
        } else {
            val alert = dialog as AlertDialog
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireContext().resources.getColor(R.color.colorAccent))
        }
    }

    companion object {
        const val TAG = "DaysPickerDialogFragment"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_SUBTITLE = "KEY_SUBTITLE"

        /**
         * These use the same numbering as the list, so defaultDays covers entries 2 to 6 of
         * dayList.
         */
        val defaultDays = arrayListOf(2, 3, 4, 5, 6)
        val allDays = arrayListOf(1, 2, 3, 4, 5, 6, 7)

        fun newInstance(): DaysPickerDialogFragment {
            val args = Bundle()
            val fragment = DaysPickerDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
