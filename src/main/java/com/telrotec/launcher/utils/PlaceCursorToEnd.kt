package com.telrotec.launcher.utils

import android.widget.EditText

fun placeCursorToEnd(editText: EditText) {
    editText.setSelection(editText.text.length)
}
