/*
 * Marks the new badge as shown lazily: storage is written only when the returned Completable is
 * subscribed.
 */
package com.zalsavel.feature.profile.profile.domain

import io.reactivex.Completable

import javax.inject.Inject

class SetNewBadgeShownInteractor @Inject constructor(
        private val storage: StatusNewBadgeStorage
) {
    operator fun invoke(): Completable {
        return Completable.fromAction(::markShown)
    }

    private fun markShown() {
        storage.setShown()
    }
}
