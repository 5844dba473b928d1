package com.telrotec.launcher.modules.applocker.ui

import com.andrognito.patternlockview.PatternLockView
import com.telrotec.launcher.modules.applocker.data.converters.PatternDot

/**
 * The drawn dots in drawing order, in the form the pattern store keeps.
 */
fun List<PatternLockView.Dot>.convertToPatternDot(): MutableList<PatternDot> =
    map { PatternDot(column = it.column, row = it.row) }.toMutableList()
