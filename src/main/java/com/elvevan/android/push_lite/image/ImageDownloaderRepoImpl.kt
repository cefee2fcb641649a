/*
 * Loads a bitmap or notification thumbnail for a path by handing it to either a remote or a local
 * loading source. A path that is a valid URL goes to the remote source, and any other path is
 * treated as a local resource name.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.webkit.URLUtil
import androidx.annotation.RestrictTo
import com.elvevan.android.push_lite.image.entity.ThumbnailImage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class ImageDownloaderRepoImpl(
    private val context: Context,
    private val localSource: ImageLoadingSource,
    private val remoteSource: ImageLoadingSource
) : ImageDownloaderRepo {

    override suspend fun loadBitmap(path: String?): Bitmap? {
        // A null or empty path returns no bitmap, and neither source is asked.
        if (path.isNullOrEmpty()) return null
        return if (URLUtil.isValidUrl(path)) {
            remoteSource.loadBitmap(path)
        } else {
            localSource.loadBitmap(path)
        }
    }

    override suspend fun loadThumbnailIcon(path: String?): ThumbnailImage? {
        // A missing path still yields a thumbnail, which is the app's own icon resource id.
        if (path.isNullOrEmpty()) return ThumbnailImage.ThumbnailIconId(context.applicationInfo.icon)
        // Below API 23 (M) no remote thumbnail is ever fetched, so even a URL is given to the
        // local source, which looks it up as a drawable name.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (URLUtil.isValidUrl(path)) {
                remoteSource.loadThumbnail(path)
            } else {
                localSource.loadThumbnail(path)
            }
        } else {
            localSource.loadThumbnail(path)
        }
    }
}
