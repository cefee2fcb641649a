package com.elvevan.android.push_lite.image

import android.graphics.Bitmap
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

/**
 * A notification's images, from a URL or the app's own files; null when there is none.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface ImageDownloaderRepo {

    suspend fun loadBitmap(path: String?): Bitmap?

    suspend fun loadThumbnailIcon(path: String?): ThumbnailImage?
}

internal interface ImageLoadingSource {

    suspend fun loadBitmap(name: String): Bitmap?

    suspend fun loadThumbnail(name: String): ThumbnailImage?
}
