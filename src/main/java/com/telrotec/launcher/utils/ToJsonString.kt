package com.telrotec.launcher.utils

import com.google.gson.Gson

fun Any.toJsonString(): String = Gson().toJson(this)
