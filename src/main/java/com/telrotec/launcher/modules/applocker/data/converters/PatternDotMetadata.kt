/*
 * Wraps an ordered list of PatternDot points that together form one pattern.
 */
package com.telrotec.launcher.modules.applocker.data.converters

data class PatternDotMetadata(
        val pattern: List<PatternDot>
)
