/*
 * Writes the caller's flag into the registered storage's showCents setting, which
 * GetShowCentsInteractor reads back.
 */
package com.zalsavel.feature.profile.profile.domain

import com.zalsavel.legacy.data.storage.RegisteredStorage

import javax.inject.Inject

class ChangeCentsStatusInteractor @Inject constructor(
    private val storage: RegisteredStorage
) {
    operator fun invoke(
        isCentsEnabled: Boolean
    ) {
        storage.showCents = isCentsEnabled
    }
}
