/*
 * Copies an input stream into a file named by the caller inside the app cache directory and
 * returns its path, rejecting any name that escapes that directory.
 */
package com.zalsavel.feature.chat.presentation.util.media

import android.content.Context
import com.zalsavel.feature.chat.domain.FileSaver
import com.zalsavel.library.extensions.saveToFile
import java.io.File
import java.io.InputStream
import javax.inject.Inject

class AndroidFileSaver @Inject constructor(private val context: Context) : FileSaver {

    override fun save(inputStream: InputStream, filename: String): String {
        val baseDir = context.cacheDir.canonicalFile
        val file = File(context.cacheDir, filename)
        // Canonical paths resolve "..", so a name such as "../x" lands outside cacheDir and fails
        // this check.
        if (!file.canonicalFile.startsWith(baseDir)) {
            throw IllegalArgumentException("Invalid file name: $filename")
        }
        inputStream.saveToFile(file)
        return file.path
    }
}
