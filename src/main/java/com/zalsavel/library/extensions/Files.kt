package com.zalsavel.library.extensions

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Objects

/**
 * Deletes a file if exists.
 *
 * @param file: the file to verify and delete.
 */
fun deleteFileIfExist(file: File) {
    if (file.exists()) {
        file.delete()
    }
}

fun deleteFiles(files: List<File>) {
    files.forEach { deleteFileIfExist(it) }
}

/**
 * Moves a file from one path to other. If the file doesn't exist, does nothing.
 *
 * @param destination: The new path of the file.
 * @param overwrite: [Boolean] that indicates if we should overwrite.
 */
fun File.moveTo(destination: File, overwrite: Boolean = false) {
    if (!exists()) {
        return
    }
    // Copy then delete rather than rename; if copyTo throws, such as when the destination exists
    // and overwrite is false, the source is kept.
    copyTo(destination, overwrite)
    delete()
}

/**
 * Saves the current file into Downloads directory.
 * CAUTION: if a file with the same name already exists, the file is saved as follows:
 * - test.jpg -> test (1).jpg
 *
 * @param context: [Context] the context of the app.
 */
fun File.saveToDownloads(context: Context): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveViaMediaStore(this, context)
        } else {
            saveToLegacyDownloads(this, context)
        }

/**
 * Saves a [InputStream] into a [file].
 * WARNING: Closes this [InputStream].
 *
 * @param file: [File] to which we are going to write the values of this [InputStream].
 */
@Throws(IOException::class)
fun InputStream.saveToFile(file: File): File {
    // use closes this stream even if copying throws.
    use { input ->
        file.parentFile?.apply { mkdirs() }
        file.outputStream().use { output ->
            input.copyTo(output, 4096)
            output.flush()
        }
    }
    return file
}

private fun uniquePath(name: String): String {
    if (!File(name).exists()) {
        return name
    }
    val extension = File(name).name.substringAfterLast(".", "")
    val nameWitoutExtension = name.removeSuffix(".$extension")
    var i = 1
    // Probes numbers upward from 1 and keeps the first free one, e.g. "a (2).jpg" when "a.jpg" and
    // "a (1).jpg" exist.
    while (File(buildNumberedPath(nameWitoutExtension, i, extension)).exists()) {
        i++
    }
    return buildNumberedPath(nameWitoutExtension, i, extension)
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun findUniqueDownloadName(context: Context, originalName: String): String {
    val extension = originalName.substringAfterLast(".", "")
    val nameWithoutExtension = originalName.removeSuffix(".$extension")
    val uri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)

    // Display names in Downloads that start with the same base name
    val likePattern = "$nameWithoutExtension%"
    val existingNames = context.contentResolver.query(
        uri,
        arrayOf(MediaStore.Downloads.DISPLAY_NAME),
        "${MediaStore.Downloads.DISPLAY_NAME} LIKE ?",
        arrayOf(likePattern),
        null
    )?.use { cursor ->
        val results = mutableListOf<String>()
        if (cursor.count > 0) {
            cursor.moveToFirst()
            results.addDisplayName(cursor)
            while (!cursor.isLast) {
                cursor.moveToNext()
                results.addDisplayName(cursor)
            }
        }
        results
    } ?: mutableListOf()

    // The counter starts at zero so the unchanged name is tried first; with "test.jpg" and "test
    // (1).jpg" taken, the result is "test (2).jpg".
    var i = 0
    var name = originalName
    while (existingNames.contains(name)) {
        i++
        name = buildNumberedPath(nameWithoutExtension, i, extension)
    }
    return name
}

private fun MutableList<String>.addDisplayName(cursor: Cursor) {
    add(cursor.getString(cursor.getColumnIndex(MediaStore.Downloads.DISPLAY_NAME)))
}

private fun buildNumberedPath(name: String, number: Int, extension: String) =
        if (extension.isEmpty()) "$name ($number)" else "$name ($number).$extension"

private fun saveToLegacyDownloads(file: File, context: Context): String {
    val destinationPathname = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            ?.path + File.separator + file.name
    val destinationPath = uniquePath(destinationPathname)
    val destination = File(destinationPath)
    file.copyTo(destination, true, 4096)
    // Scanning registers the new copy so media listings can show it.
    MediaScannerConnection.scanFile(context, arrayOf(destination.toString()), null, null)

    // Returns the path below the Downloads folder, e.g. "test (1).jpg".
    return destinationPath.substringAfter(Environment.DIRECTORY_DOWNLOADS + File.separator)
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun saveViaMediaStore(file: File, context: Context): String {
    var fileName: String? = findUniqueDownloadName(context, file.name)
    val contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL)
    val contentValues = ContentValues().apply {
        put(MediaStore.Downloads.DISPLAY_NAME, fileName)
        // IS_PENDING set to 1 keeps the entry hidden from other apps while its bytes are still
        // being written.
        put(MediaStore.Downloads.IS_PENDING, 1)
    }

    val contentResolver = context.contentResolver
    val uri = contentResolver.insert(contentUri, contentValues)
    if (uri == null) {
        fileName = null
    } else {
        contentResolver.openOutputStream(uri)?.use { output ->
            val src = file.inputStream()
            src.use { input ->
                input.copyTo(output, 4096)
                output.flush()
            }
        }
        // Cleared so the update changes only IS_PENDING and leaves DISPLAY_NAME as inserted.
        contentValues.clear()
        // The pending flag is cleared only after the copy, which makes the download visible.
        contentValues.put(MediaStore.Downloads.IS_PENDING, 0)
        contentResolver.update(uri, contentValues, null, null)
    }

    // A null insert result ends here as a NullPointerException carrying this message.
    return fileName ?: throw NullPointerException("Content resolver return null")
}
