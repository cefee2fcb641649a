/*
 * Reads the stored showCents flag synchronously on each call, with no caching or scheduling.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors

import com.zalsavel.legacy.data.storage.RegisteredStorage
import javax.inject.Inject

class GetShowCentsInteractor @Inject constructor(
    private val storage: RegisteredStorage
) {

    operator fun invoke(): Boolean {
        return storage.showCents
    }
}
