/*
 * Downloads images over HTTP with OkHttp and decodes them into bitmaps. Each request is enqueued
 * on OkHttp's dispatcher and bridged to coroutines through a CompletableDeferred. The callback
 * completes it with the bitmap, or with null when the request, the status, the body or the
 * decoding fails, while suspend callers await it. Failures are reported as an error broadcast
 * through PushBroadcastReceiver with the configured permissions prefix rather than thrown.
 */
package com.elvevan.android.push_lite.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.drawable.IconCompat
import com.elvevan.android.push_lite.PushBroadcastReceiver
import com.elvevan.android.push_lite.image.entity.ThumbnailImage
import com.elvevan.android.push_lite.repo.config.Configuration
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

internal class RemoteImageSource(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val configuration: Configuration
) : ImageLoadingSource {

    private fun loadBitmapAsync(url: String): Deferred<Bitmap?> {
        val deferredRequest = CompletableDeferred<Bitmap?>()
        okHttpClient
            .newCall(Request.Builder().url(url).get().build())
            .enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    // use closes the response and releases its connection on every exit, including
                    // the early return.
                    response.use {
                        val body = response.body
                        // A non-2xx status or a missing body completes the deferred with null, so
                        // the awaiting caller resumes instead of waiting.
                        if (!response.isSuccessful || body == null) {
                            sendError("Error while image downloading with url: $url. Body: $body, response: $response")
                            deferredRequest.complete(null)
                            return
                        }
                        val bitmap = BitmapFactory.decodeStream(body.byteStream())
                        // A body that is not a decodable image is reported and still completes,
                        // with null.
                        if (bitmap == null) {
                            sendError("Bitmap from url $url is null")
                        }
                        deferredRequest.complete(bitmap)
                    }
                }

                override fun onFailure(call: Call, e: IOException) {
                    sendError("Error while image downloading. ${e.message}")
                    deferredRequest.complete(null)
                }
            })
        // This returns before the download finishes, so callers get the result only by awaiting
        // it.
        return deferredRequest
    }

    private fun sendError(errorMessage: String) {
        PushBroadcastReceiver.sendError(
            context,
            configuration.permissionsPrefix,
            "Error while image downloading. $errorMessage"
        )
    }

    override suspend fun loadBitmap(name: String): Bitmap? {
        return loadBitmapAsync(name).await()
    }

    override suspend fun loadThumbnail(name: String): ThumbnailImage? {
        val bitmap = loadBitmapAsync(name).await()
        // A failed download falls back to the app's icon resource id instead of returning null.
        return if (bitmap == null) {
            ThumbnailImage.ThumbnailIconId(context.applicationInfo.icon)
        } else {
            // A downloaded image is wrapped as a bitmap-backed icon, not a resource id.
            val iconCompat = IconCompat.createWithBitmap(bitmap)
            ThumbnailImage.ThumbnailIconCompat(iconCompat)
        }
    }
}
