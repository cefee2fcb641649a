/*
 * Rejects the restructuring offer with the given id by delegating straight to the repository's
 * reject call.
 */
package com.zalsavel.feature.offers.restructuring.details.domain

import io.reactivex.Completable
import javax.inject.Inject

class RestructuringRejectInteractor @Inject constructor(private val repository: RestructuringRepository) {
    operator fun invoke(restructuringId: String): Completable {
        return repository.reject(restructuringId)
    }
}
