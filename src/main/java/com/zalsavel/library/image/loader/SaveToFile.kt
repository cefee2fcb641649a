/*
 * Writes a Bitmap to a file as PNG, creating any missing parent directories first.
 */
package com.zalsavel.library.image.loader

import android.graphics.Bitmap
import java.io.File

/** Сохраняет bitmap в файл */
public fun Bitmap.saveToFile(file: File) {
    file.parentFile?.mkdirs()
    // use closes the stream even if compress throws. For PNG the quality of 100 is ignored.
    file.outputStream().use { outputStream ->
        this.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    }
}
