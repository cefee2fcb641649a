/*
 * Resolves the 3DS2 method state string for the given methodData through the repository, with no
 * scheduler applied.
 */
package com.zalsavel.feature.transfercardtocard.domain

import io.reactivex.Single

import javax.inject.Inject

class Get3DS2MethodStateInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(methodData: String): Single<String> {
        return repository.get3DS2MethodState(methodData)
    }
}
