/*
 * Requests 3-D Secure data for repeating a transfer from the repository with the given parameters,
 * returning the repository Single without any scheduling.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferRepeatParameters
import io.reactivex.Single
import javax.inject.Inject

class GetRepeat3DSResultInteractor @Inject constructor(
    private val repository: TransferCardToCardRepository
) {

    operator fun invoke(parameters: TransferRepeatParameters): Single<Secure3DResult> =
        repository.getRepeat3DSData(parameters)

}
