/*
 * Delegates to DeeplinkStorage.clear. With the module's binding, this emits the empty marker, so
 * get then returns null.
 */
package com.zalsavel.feature.deeplink.domain

import com.zalsavel.feature.deeplink.data.DeeplinkStorage
import javax.inject.Inject

/**
 * Clear stored deeplink data
 */
class ClearDeeplinkInteractor @Inject constructor(
    private val deeplinkStorage: DeeplinkStorage,
) {

    operator fun invoke() {
        deeplinkStorage.clear()
    }
}
