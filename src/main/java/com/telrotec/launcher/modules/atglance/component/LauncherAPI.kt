package com.telrotec.launcher.modules.atglance.component

/**
 * Handle the overlay keeps on the launcher side; no member is called yet.
 */
class LauncherAPI
