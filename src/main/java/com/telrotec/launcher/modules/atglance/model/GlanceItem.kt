/*
 * Pairs an item type code and name with a mutable enabled flag.
 */
package com.telrotec.launcher.modules.atglance.model

data class GlanceItem(
        val itemType: Int,
        val name: String,
        var enabled: Boolean
)
