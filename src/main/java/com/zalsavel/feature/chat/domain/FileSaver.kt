/*
 * Writes a stream under a filename and returns a string that callers use as the path.
 */
package com.zalsavel.feature.chat.domain

import java.io.IOException
import java.io.InputStream

interface FileSaver {
    @Throws(IOException::class)
    fun save(inputStream: InputStream, filename: String): String
}
