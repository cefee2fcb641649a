/*
 * Returns the current showCents flag from registered storage, as set by
 * ChangeCentsStatusInteractor.
 */
package com.zalsavel.feature.profile.profile.domain

import com.zalsavel.legacy.data.storage.RegisteredStorage

import javax.inject.Inject

class GetShowCentsInteractor @Inject constructor(
    private val storage: RegisteredStorage
) {
    operator fun invoke(): Boolean {
        return storage.showCents
    }
}
