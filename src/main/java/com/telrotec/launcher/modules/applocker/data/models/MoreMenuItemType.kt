/*
 * Closed set of two singleton menu actions, so a when can be exhaustive.
 */
package com.telrotec.launcher.modules.applocker.data.models

sealed class MoreMenuItemType {
    object EnableFingerPrint : MoreMenuItemType()
    object ResetPattern : MoreMenuItemType()
}
