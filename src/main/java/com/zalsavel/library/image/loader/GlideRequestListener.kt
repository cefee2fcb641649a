/*
 * Adapts Glide's RequestListener to two plain callbacks by wrapping them in an anonymous listener,
 * then returns the builder so it can be chained into submit or into.
 */
package com.zalsavel.library.image.loader

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zalsavel.deprecation.SoftDeprecated

/** Helper with simpler function signatures */
@SoftDeprecated(message = "Нужно использовать Glide только внутри library-image-loader модуля. Внешние модули должны использовать обёртку.")
public fun <TranscodeType : Any> RequestBuilder<TranscodeType>.listener(
    onResourceReady: (resource: TranscodeType) -> Unit,
    onLoadFailed: (e: Exception) -> Unit,
): RequestBuilder<TranscodeType> {
    return listener(
        object : RequestListener<TranscodeType> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<TranscodeType>?,
                isFirstResource: Boolean,
            ): Boolean {
                // Glide may pass a null exception, so a NullPointerException is substituted and
                // the failure callback never receives null.
                onLoadFailed.invoke(e ?: NullPointerException("Glide exception is null"))

                // Returning false lets Glide carry on as usual, so the target is still told about
                // the failure.
                return false
            }

            override fun onResourceReady(
                resource: TranscodeType,
                model: Any?,
                target: Target<TranscodeType>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                onResourceReady.invoke(resource)

                // False again, so the target still receives the resource after the callback runs.
                return false
            }
        },
    )
}
