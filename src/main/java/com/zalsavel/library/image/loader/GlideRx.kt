/*
 * Wraps a Glide request in an RxJava Single: subscribing submits the load at the given size,
 * success or failure ends the Single, and disposing cancels the pending load.
 */
package com.zalsavel.library.image.loader

import com.bumptech.glide.RequestBuilder
import com.zalsavel.deprecation.SoftDeprecated
import io.reactivex.Single

//region WRAPPERS BEGIN
@SoftDeprecated(message = "Нужно использовать Glide только внутри library-image-loader модуля. Внешние модули должны использовать обёртку.")
public fun <TranscodeType : Any> RequestBuilder<TranscodeType>.submitToSingle(width: Int, height: Int): Single<TranscodeType> {
    return Single.create { emitter ->
        val target = listener(
            onResourceReady = { emitter.onSuccess(it) },
            onLoadFailed = { emitter.onError(it) },
        ).submit(width, height)
        // Disposing cancels the submitted target, interrupting the load if it is running.
        emitter.setCancellable { target.cancel(true) }
    }
}
//endregion WRAPPERS END
