package com.telrotec.launcher.modules.applocker.helpers

import com.telrotec.launcher.modules.applocker.data.converters.PatternDot
import io.reactivex.functions.BiFunction

/**
 * True when the drawn pattern holds the stored dots in the same order.
 */
class PatternValidatorFunction : BiFunction<List<PatternDot>, List<PatternDot>, Boolean> {
    override fun apply(storedPattern: List<PatternDot>, drawnPattern: List<PatternDot>): Boolean =
        storedPattern == drawnPattern
}
