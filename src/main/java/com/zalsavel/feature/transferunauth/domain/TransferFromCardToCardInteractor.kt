/*
 * Sends a card-to-card transfer built from values stored earlier in the flow (payer card,
 * recipient card number, and the amount converted from long to double) and exposes the 3-D Secure
 * result as an LCEN state stream.
 */
package com.zalsavel.feature.transferunauth.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage
import com.zalsavel.legacy.util.string.MoneyUtils
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class TransferFromCardToCardInteractor @Inject constructor(
    private val repository: TransferUnauthRepository,
    private val storage: TransferUnauthStorage
) {

    /**
     * Defer reads storage only on subscription, so a missing value becomes a stream error rather
     * than a throw from invoke.
     */
    operator fun invoke(): Observable<LcenState<Secure3DResult.Secure3D1Result>> = Single
        .defer { transferP2P() }
        .toLcenEventObservable()

    private fun transferP2P(): Single<Secure3DResult.Secure3D1Result> {
        return repository.transferP2PExternal(
            requireNotNull(storage.payerCard),
            requireNotNull(storage.recipientCard).number,
            MoneyUtils.longMoneyToDouble(
                requireNotNull(storage.transferAmount).amount
            )
        )
    }

}
