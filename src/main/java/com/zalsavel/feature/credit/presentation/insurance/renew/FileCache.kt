/*
 * Copies the content behind a Uri into the app's cache directory and reports its absolute path, or
 * null on failure. cacheThis queues the work on one background thread, so requests run one at a
 * time in the order they arrive. cacheOnWorker does the copy and then posts the callback through
 * the main-thread handler. The file takes the provider's display name, cut down to its last
 * segment, or else a timestamp plus the MIME extension.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Executors
import javax.inject.Inject

class FileCache @Inject constructor(context: Context) {
    private val contentResolver: ContentResolver = context.contentResolver
    private val mimeTypeMap = MimeTypeMap.getSingleton()
    private val cacheDir: File = context.cacheDir
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun notifyComplete(onComplete: (String?) -> Unit, path: String?){
        onComplete.invoke(path)
    }

    fun cacheThis(uri: Uri, onComplete: (String?) -> Unit) {
        executor.execute { cacheOnWorker(uri, onComplete) }
    }

    private fun copyUriToCache(uri: Uri): String? {
        // A Uri whose MIME type maps to no known extension is never cached, even when it has a
        // display name.
        val extension = getExtension(uri) ?: return null
        // File(it).name drops any directory part, so "a/b/report.pdf" becomes "report.pdf". Empty,
        // "." and ".." are rejected so the file stays directly in cacheDir.
        val fileName = queryDisplayName(uri)
            ?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: buildFileName(extension)
        val inputStream: InputStream = contentResolver.openInputStream(uri) ?: return null
        // If a file with the same name already exists, it is overwritten.
        val file = File(cacheDir, fileName)
        BufferedInputStream(inputStream).use { bis ->
            BufferedOutputStream(FileOutputStream(file)).use { bos ->
                val byteArray = ByteArray(4096)

                // read returns -1 at the end of the stream, and only the bytes actually read are
                // written. For example, 10000 bytes are written as 4096, 4096 and 1808.
                do {
                    val readBytes = bis.read(byteArray)
                    if (readBytes == -1) break
                    bos.write(byteArray, 0, readBytes)
                    bos.flush()
                } while (true)

                bos.flush()
            }
        }

        return file.absolutePath
    }

    private fun getExtension(uri: Uri): String? {
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri))
    }

    /**
     * Two calls in the same millisecond with the same extension produce the same name.
     */
    private fun buildFileName(extension: String) = "${System.currentTimeMillis()}.$extension"

    private fun queryDisplayName(uri: Uri): String? {
        val cursor = contentResolver.query(uri, null, null, null, null) ?: return null
        return cursor.use {
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // Returns null when the provider has no display-name column or no rows.
            if (nameIndex < 0 || !cursor.moveToFirst()) return null
            val name: String? = cursor.getString(nameIndex)
            name
        }
    }

    private fun cacheOnWorker(uri: Uri, onComplete: (String?) -> Unit) {
        // Any exception from the query, the open or the copy turns into a null path.
        val path = try {
            copyUriToCache(uri)
        } catch (e: Exception) {
            null
        }

        // The callback runs once per request, on the main thread.
        mainHandler.post { notifyComplete(onComplete, path) }
    }
}
