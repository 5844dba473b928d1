/*
 * Reads device images through MediaStore and writes screen-sized JPEG copies into an app-private
 * pictures directory. getRecentImage queries the newest image by date taken and turns its path
 * into a file URI string. The two saveImageFile overloads share one flow: create a timestamped
 * temp file, read the real display size, center-crop the bitmap with BitmapUtil to that size, then
 * compress it as JPEG at quality 100. getImagesFromDevice merges image rows from the internal and
 * external Files tables into GalleryModel objects on the IO dispatcher, and deleteImageFromFile
 * removes a file by path and only prints the outcome.
 */
package com.android.launcher3.util

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.database.MergeCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.view.WindowManager

import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.android.launcher3.wallpaper.utils.FileUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("Recycle")
class FileManager(val context: Context) {

    /**
     * Returns an empty string without querying when hasStorageReadPermission is false. Otherwise
     * the first row of the DATE_TAKEN DESC query is the newest image, and its path is wrapped as a
     * file URI, so /sdcard/DCIM/a.jpg becomes file:/sdcard/DCIM/a.jpg.
     */
    fun getRecentImage(): String {
        if (!hasStorageReadPermission(context))
            return ""

        var path = ""
        val proj = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN,
                MediaStore.Images.Media.MIME_TYPE)

        val imageCursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, proj, null, null,
                MediaStore.Images.Media.DATE_TAKEN + " DESC")

        imageCursor!!.use {
            if (imageCursor.moveToFirst()) {
                // Index 1 is MediaStore.Images.Media.DATA, the second entry of proj, so reordering
                // proj changes which column is read here.
                path = imageCursor.getString(1).toString()
            }
        }
        val file = File(path)
        return file.toURI().toString()
    }

    /**
     * This method saves a bitmap image, cropped to the screen size, to the device file system.
     * @param imagePath The path to the image which should be saved.
     * @return returns the saved image path, or an empty string if the image can't be decoded.
     */
    @Throws(IOException::class)
    fun saveImageFile(imagePath: String): String {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The timestamp only makes names readable; createTempFile adds its own unique part, so two
        // saves within the same second still get distinct files. getDir creates the private
        // directory on first use.
        val imgFile = File.createTempFile("JPEG_$timeStamp" + "_", ".jpg", context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE))
        val options = BitmapFactory.Options()
        val bmImg = BitmapFactory.decodeFile(imagePath, options)

        val width: Int
        val height: Int

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        // getRealMetrics reports the full display size including system bars; if defaultDisplay is
        // null the metrics keep their default zero width and height.
        display?.getRealMetrics(metrics)

        width = metrics.widthPixels
        height = metrics.heightPixels

        // The temp file was already created above, so it is deleted before returning the empty
        // string for a path that cannot be decoded.
        if (bmImg == null) {
            imgFile.delete()
            return ""
        }

        val result = BitmapUtil.centerCrop(bmImg, width, height)

        var out: FileOutputStream? = null
        try {
            try {
                out = FileOutputStream(imgFile.absolutePath)
                result?.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    // Closing in finally releases the stream whether or not compress threw.
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return imgFile.absolutePath
    }


    /**
     * Failures propagate here: a false return from compress becomes an IOException, the temp file
     * is deleted in the outer catch, and any other exception is wrapped so callers only ever see
     * IOException.
     */
    @Throws(IOException::class)
    fun saveImageFile(originalBitmap: Bitmap): String {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imgFile = File.createTempFile("JPEG_$timeStamp" + "_", ".jpg", context.getDir(Environment.DIRECTORY_PICTURES, Context.MODE_PRIVATE))

        val width: Int
        val height: Int

        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        display?.getRealMetrics(metrics)

        width = metrics.widthPixels
        height = metrics.heightPixels

        val result = BitmapUtil.centerCrop(originalBitmap, width, height)

        var out: FileOutputStream? = null
        try {
            try {
                out = FileOutputStream(imgFile.absolutePath)
                // compress returns false when it cannot encode; throwing turns that into the same
                // cleanup path as a stream error.
                if (result?.compress(Bitmap.CompressFormat.JPEG, 100, out) == false)
                    throw IOException("Bitmap compression failed")
            } catch (e: Exception) {
                e.printStackTrace()
                // Rethrowing lets the finally close the stream first and then reach the outer
                // catch, which deletes the file.
                throw e
            } finally {
                try {
                    out?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        } catch (e: Exception) {
            // Deleting here leaves no empty or partial JPEG behind when any step fails.
            imgFile.delete()
            throw if (e is IOException) e else IOException(e)
        }

        return imgFile.absolutePath
    }

    /**
     * Does nothing when the file is absent; otherwise the result of delete is only printed, not
     * returned to the caller.
     */
    fun deleteImageFromFile(fileName: String) {

        val file = File(fileName)
        if (file.exists())
            if (file.delete())
                println("file Deleted :$fileName")
            else
                println("file not Deleted :$fileName")
    }

    /**
     * Runs on Dispatchers.IO because both queries and the row loop block. Rows come back internal
     * volume first, then external, each sorted from oldest DATE_ADDED.
     */
    suspend fun getImagesFromDevice(): List<GalleryModel> = withContext(Dispatchers.IO) {

        val images = ArrayList<GalleryModel>()
        val imageUriInternal: Uri = MediaStore.Files.getContentUri("internal")
        val imageUriExtarnal: Uri = MediaStore.Files.getContentUri("external")

        val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.TITLE)

        // Return only image metadata.

        val selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE


        val cursorInternal: Cursor? = context.contentResolver.query(imageUriInternal, projection, selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " ASC")

        val cursorExtarnal: Cursor? = context.contentResolver.query(imageUriExtarnal, projection, selection, null,
                MediaStore.Files.FileColumns.DATE_ADDED + " ASC")

        // MergeCursor walks the cursors in array order and skips a null entry, so a failed query
        // on one volume still leaves the other volume's rows.
        val cursor: Cursor = MergeCursor(arrayOf(cursorInternal, cursorExtarnal))

        try {

            // Indices are looked up once on the merged cursor; both queries share the same
            // projection, so one index serves rows from either volume.
            val columnIndexID = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)

            val columnPath = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

            val columnMedia = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)

            val columnSize = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)

            while (cursor.moveToNext()) {
                val id = cursor.getInt(columnIndexID)
                val filePath = cursor.getString(columnPath)
                val type = cursor.getInt(columnMedia)
                val size = cursor.getLong(columnSize)
                val extension = FileUtils.getExtension(filePath)!!
                // size is widened from Long to Float for GalleryModel, and duration is 0 because
                // every selected row is an image.
                val image = GalleryModel(id.toString(), filePath, type, extension, size = java.lang.Float.valueOf(size.toFloat()), duration = 0f)

                images.add(image)
            }

        } catch (e: Exception) {
        // An exception stops the loop but keeps the images collected so far. Closing the merged
        // cursor in finally closes both underlying cursors.
        e.printStackTrace()
        } finally {
            cursor.close()
        }

        return@withContext images
    }

}
