/*
 * Handles an in-app deeplink key. A key containing /exchange-rates stores OpenInternalTransfer in
 * DeeplinkStorage and returns true. Every other key is logged as an error and returns false.
 */
package com.zalsavel.feature.deeplink.domain

import com.zalsavel.domain.entity.deeplink.DeeplinkType
import com.zalsavel.feature.deeplink.data.DeeplinkStorage
import javax.inject.Inject
import timber.log.Timber

class SaveLocalDeeplinkInteractor @Inject constructor(
    private val storage: DeeplinkStorage
) {

    /**
     * @return true, если local deeplink был успешно обработан
     */
    operator fun invoke(key: String): Boolean {
        return when {
            // This is a substring match, so a key such as rates/exchange-rates/usd is also
            // accepted.
            key.contains("/exchange-rates") -> {
                Timber.d("accepted exchange rates deeplink: $key")
                storage.put(DeeplinkType.OpenInternalTransfer)
                true
            }
            else -> {
                Timber.e("cannot handle local deeplink for key: $key")
                false
            }
        }
    }
}
