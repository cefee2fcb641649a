/*
 * Reads the badge-shown flag eagerly when invoked, not on subscription, and wraps it in a Single.
 */
package com.zalsavel.feature.profile.profile.domain

import io.reactivex.Single

import javax.inject.Inject

class GetNewBadgeStatusInteractor @Inject constructor(
        private val storage: StatusNewBadgeStorage
) {
    operator fun invoke() = Single.just(storage.isBadgeShown())
}
