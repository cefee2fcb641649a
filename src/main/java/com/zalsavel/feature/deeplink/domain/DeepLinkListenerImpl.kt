/*
 * Receives AppsFlyer deep-link callbacks. When a link is found with a non-null value, it parses
 * the value to a Uri and hands it to SaveDeeplinkInteractor. Exceptions are caught and logged
 * rather than escaping the callback, and the interactor's boolean result only decides which debug
 * message is written.
 */
package com.zalsavel.feature.deeplink.domain

import androidx.core.net.toUri
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import javax.inject.Inject
import timber.log.Timber

/**
 * Listener for AppsFlyer callback
 */
class DeepLinkListenerImpl @Inject constructor(
    private val saveDeeplinkInteractor: SaveDeeplinkInteractor,
) : DeepLinkListener {

    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        // Every status other than FOUND falls into the not-found log.
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLinkValue = deepLinkResult.deepLink?.deepLinkValue

                if (deepLinkValue != null) {
                    // runCatching covers both the Uri parsing and the save, so a throw from either
                    // ends up in the error log below.
                    val result = runCatching { saveDeeplinkInteractor(deepLinkValue.toUri()) }

                    if (result.isSuccess) {
                        val saved = result.getOrThrow()

                        if (saved) {
                            Timber.d("Deeplink $deepLinkValue saved")
                        } else {
                            Timber.d("Deeplink $deepLinkValue doesn't saved")
                        }
                    }

                    // Runs only when the block threw, so it never overlaps with the success branch
                    // above.
                    result.exceptionOrNull()?.let { throwable ->
                        Timber.e(throwable, "Unable to handle AppsFlyer deeplink $deepLinkValue")
                    }
                } else {
                    Timber.e("deepLinkValue is null")
                }
            }
            else -> Timber.e("deepLink not found")
        }
    }
}
