/*
 * Returns the push token held in AppStorage, or null when none is stored.
 */
package com.zalsavel.feature.chat.domain

import com.zalsavel.legacy.data.storage.AppStorage
import javax.inject.Inject

/**
 * Get push token
 */
class GetPushTokenInteractor @Inject constructor(
    private val appStorage: AppStorage
) {

    operator fun invoke(): String? {
        return appStorage.pushToken
    }
}
