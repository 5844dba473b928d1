/*
 * Holds one pattern-grid point as a mutable column and row, both defaulting to zero.
 */
package com.telrotec.launcher.modules.applocker.data.converters

data class PatternDot(
        var column: Int = 0,
        var row: Int = 0
)
