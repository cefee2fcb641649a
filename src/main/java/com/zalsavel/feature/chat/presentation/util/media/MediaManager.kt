/*
 * Manages photo storage and gallery access for the chat. A new capture file goes in a subfolder of
 * the public Pictures directory when read permission is held and external storage is writable;
 * otherwise it goes in the external or internal cache. getUriForFile turns such a file into a Uri
 * that can be shared. loadPhotos lists gallery image paths, newest first, and getPathForUri maps
 * one content Uri back to a path. Storage state and permission are read again on each call, and
 * nothing is kept between calls.
 */
package com.zalsavel.feature.chat.presentation.util.media

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MediaManager @Inject constructor(
    private val globalBuildConfig: GlobalBuildConfig,
    private val context: Context
) {

    /**
     * Below API 23 permissions are granted at install, so only later versions need the runtime
     * check.
     */
    private fun hasStoragePermission(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
        context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * If the subfolder can neither be created nor already exists, the cache fallback is used
     * instead.
     */
    private fun getPhotoDirectory(): File? = if (hasStoragePermission() && isExternalStorageWritable()) {
        var directory: File? = null
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            directory = pictures.resolve("Openbank").resolve("Chat")
            if (!directory.mkdirs() && !directory.exists()) {
                directory = getFallbackDirectory()
            }
        }
        directory
    } else {
        getFallbackDirectory()
    }

    /**
     * Uses the external cache when the state starts with mounted, which also matches the read-only
     * state. It uses the internal cache when the external one is null.
     */
    private fun getFallbackDirectory(): File = runCatching {
        val externalStorageState = Environment.getExternalStorageState()
        if (externalStorageState.startsWith(Environment.MEDIA_MOUNTED)) context.externalCacheDir else null
    }.let { fileCatching ->
        fileCatching.mapCatching { file -> file ?: context.cacheDir }
            .getOrNull() ?: File("")
    }

    private fun isExternalStorageWritable(): Boolean {
        val state = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == state && Environment.MEDIA_MOUNTED_READ_ONLY != state
    }

    /**
     * Only names the file, as IMG_ plus a yyyyMMdd_HHmmss stamp and .jpg, and does not create it.
     * Two calls in the same second give the same name, and any exception yields null.
     */
    fun createImageFile(): File? = runCatching {
        val photoDirectory = getPhotoDirectory()
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        File(photoDirectory, "IMG_$timeStamp.jpg")
    }.getOrNull()

    /**
     * Reads the _data column of the first row. Returns null when the resolver gives no cursor, the
     * cursor is empty or the column is missing.
     */
    fun getPathForUri(selectedImage: Uri): String? {
        val filePathColumn = arrayOf("_data")

        val cursor = context.contentResolver.query(selectedImage, filePathColumn, null, null, null)
        return cursor?.use {
            val columnIndex = it.getColumnIndex(filePathColumn[0])
            if (it.moveToFirst() && columnIndex >= 0) it.getString(columnIndex) else null
        }
    }

    /**
     * From API 23 a content Uri is built through FileProvider, whose authority, applicationId plus
     * .chat.provider, must match a registered provider. Older versions get a plain file Uri.
     */
    fun getUriForFile(file: File): Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        FileProvider.getUriForFile(context.applicationContext, globalBuildConfig.applicationId + ".chat.provider", file)
    } else {
        Uri.fromFile(file)
    }

    /**
     * Deferring runs the media query on each subscription rather than when loadPhotos is called.
     */
    fun loadPhotos(): Single<List<String>> = Single.defer { queryPhotoPaths() }

    private fun queryPhotoPaths(): SingleSource<List<String>> {
        val result = mutableListOf<String>()
        // Any exception from the query is swallowed, keeping whatever paths were collected before
        // it.
        runCatching {
            if (hasStoragePermission()) {
                val cursor = MediaStore.Images.Media.query(
                    context.contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_data"),
                    null,
                    null,
                    "datetaken DESC"
                )
                cursor.use {
                    val index: Int = it.getColumnIndex("_data")
                    while (it.moveToNext()) {
                        val path: String? = it.getString(index)
                        if (path != null && path.isNotEmpty()) {
                            result += path
                        }
                    }
                }
            }
        }

        // An empty list, whether from missing permission, no images or an exception, goes through
        // the RuntimeException branch instead of being returned as an empty list.
        return if (result.isEmpty()) RuntimeException("Fail load photos").toSingle() else result.toSingle()
    }

    fun removeMedia(path: String) {
        // The result of delete is ignored, so a missing or undeletable file goes unnoticed.
        File(path).delete()
    }
}
