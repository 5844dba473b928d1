/*
 * Numeric identifiers for the at-a-glance item types, plus preference keys for their display order
 * and favourite apps.
 */
package com.telrotec.launcher.preference

const val SETTING = 0
const val RECENT = 1
const val WEATHER = 2
const val TASK_LIST = 3
const val FAV_APPS = 4
const val AIR_QUALITY = 5
const val RECOMMENDED_APP = 6

const val GLANCES_ITEM_ORDER = "glances_item_order"
const val GLANCES_FAV_APPS = "glances_favorite_apps"
