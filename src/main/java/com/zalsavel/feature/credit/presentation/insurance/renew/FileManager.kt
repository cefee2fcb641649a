package com.zalsavel.feature.credit.presentation.insurance.renew

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class FileManager @Inject constructor(
    private val context: Context,
    private val config: GlobalBuildConfig
) {

    /**
     * @return Boolean if app has permission to read files
     */
    private fun hasReadPermission(): Boolean {
        // Below Android M, permissions are granted at install time, so no runtime check is needed.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context.checkSelfPermission(
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Return a File object pointing to a root folder
     * for storing images related to this app
     *
     * create the root folder if it doesn't exist already,
     * falling back to the cache directory
     *
     * @return File
     */
    private fun getImageDirectory(): File? {
        var mediaStorageDir: File? = null
        // With read permission and writable storage, images go to the public
        // Pictures/ExampleBank/Credit folder. Otherwise the cache directory is used.
        if (hasReadPermission() && isExternalStorageMounted()) {
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .resolve("ExampleBank")
                    .resolve("Credit")
                // mkdirs returns false when the folder already exists, so exists() separates that
                // case from a real failure. Only a failure falls back to the cache.
                if (!mediaStorageDir.mkdirs() && !mediaStorageDir.exists()) {
                    mediaStorageDir = getCacheDirectory()
                }
            }
        } else {
            mediaStorageDir = getCacheDirectory()
        }
        return mediaStorageDir
    }

    /**
     * Returns readable cache directory
     *
     * Should be available on most of the phones
     */
    @Suppress("DEPRECATION")
    private fun getCacheDirectory() = runCatching {
        // startsWith also matches the read-only state, since MEDIA_MOUNTED_READ_ONLY begins with
        // MEDIA_MOUNTED. externalCacheDir can be null, and then internal cacheDir is used.
        Environment.getExternalStorageState().startsWith(Environment.MEDIA_MOUNTED)
                .let {
                    val file =
                        if (it) context.externalCacheDir else null
                    file ?: context.cacheDir
                }
    }.getOrElse { File("") }

    /**
     * Boolean to check whether external storage is mounted and writable
     *
     * @return Boolean is sd card available
     */
    private fun isExternalStorageMounted(): Boolean {
        var mExternalStorageAvailable = false
        val state = Environment.getExternalStorageState()
        mExternalStorageAvailable =
            Environment.MEDIA_MOUNTED == state && !Environment.MEDIA_MOUNTED_READ_ONLY.equals(
                state
            )
        return mExternalStorageAvailable
    }

    /**
     * Creates a timestamped file
     *
     * @return timestamped File or null
     */
    fun createImageFile(): File? {
        return try {
            val directory = getImageDirectory()
            // Locale.US keeps the digits ASCII whatever the device locale is. Names have
            // one-second resolution, so two calls within the same second produce the same name.
            // Only a File object is built, and nothing is created on disk.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
            File(directory, "IMG_$timeStamp.jpg")
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Return a path for the selected Uri
     *
     * @param selectedImage aiming to extract path from
     * @return String path or null if has error
     */
    fun getPathForUri(selectedImage: Uri): String? {
        // This reads the MediaStore DATA column. The result is null when the provider returns no
        // cursor.
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        var path: String? = null
        context.contentResolver.query(selectedImage, filePathColumn, null, null, null)
            ?.use { cursor ->
                val columnIndex = cursor.getColumnIndex(filePathColumn[0])
                if (cursor.moveToFirst() && columnIndex >= 0) path = cursor.getString(columnIndex)
            }
        return path
    }

    /**
     * Returns a content Uri through the app's provider
     *
     * @param file file to provide
     * @return a Uri
     */
    fun getUriForFile(file: File): Uri {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                FileProvider.getUriForFile(
                    context.applicationContext,
                    config.applicationId + ".credit.provider",
                    file
                )
            }
            else -> {
                Uri.fromFile(file)
            }
        }
    }
}
