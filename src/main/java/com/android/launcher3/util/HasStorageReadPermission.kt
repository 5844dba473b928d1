@file:JvmName("HasStorageReadPermission")

package com.android.launcher3.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

fun hasStorageReadPermission(context: Context): Boolean =
    context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
