/*
 * Mutable list of hidden-app strings plus a toggle flag that defaults to false.
 */
package com.telrotec.launcher.models

data class HideAppViewState(val hiddenApps : MutableList<String>, val toggleSelectHideApps: Boolean = false) {
}
