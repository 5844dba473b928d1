package com.android.launcher3.wallpaper.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

object FileUtils {

    /** The text after the last '.' of the path ("" when there is none). */
    fun getExtension(path: String?): String? {
        if (path == null) return null
        val dot = path.lastIndexOf('.')
        return if (dot >= 0 && dot > path.lastIndexOf('/')) path.substring(dot + 1) else ""
    }

    /** The local file path of a picked image, or null when the uri names none. */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        if (uri.scheme != "content") return null
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val (type, id) = DocumentsContract.getDocumentId(uri).split(":", limit = 2).let {
                it[0] to it.getOrElse(1) { "" }
            }
            return when {
                uri.authority == "com.android.externalstorage.documents" && type == "primary" ->
                    "${Environment.getExternalStorageDirectory()}/$id"
                uri.authority == "com.android.providers.media.documents" && type == "image" ->
                    dataColumn(context, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id.toLong()))
                else -> null
            }
        }
        return dataColumn(context, uri)
    }

    private fun dataColumn(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        }
}
