/*
 * Requests 3DS data for the given transfer parameters from the repository and returns a
 * Secure3DResult as a Single. Threading is left to the subscriber.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters

import io.reactivex.Single

import javax.inject.Inject

class Get3DSResultInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(data: TransferParameters): Single<Secure3DResult> {
        return repository.get3DSData(data)
    }
}
