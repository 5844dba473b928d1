package com.telrotec.launcher.utils

import com.google.gson.Gson

/**
 * JSON form of an object (Gson).
 */
fun Any.toJsonString(): String = Gson().toJson(this)
