/*
 * Completes the 3DS2 method step for an idDigital by delegating straight to the repository. No
 * scheduler is applied here, so threading is left to the caller.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.Secure3DResult

import io.reactivex.Single

import javax.inject.Inject

class Complete3DS2MethodInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(idDigital: String): Single<Secure3DResult.Secure3D2Result> {
        return repository.complete3DS2Method(idDigital)
    }
}
