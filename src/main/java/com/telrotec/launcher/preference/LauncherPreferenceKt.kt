package com.telrotec.launcher.preference

private const val PREF_KEY = "com.telrotec.launcher.imalipref"

const val UPDATE_RECENT_APPS = "update_recent_apps"
