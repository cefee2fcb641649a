/*
 * Pairs the session access token with the stored 3-D Secure result for a card-to-card transfer.
 */
package com.zalsavel.feature.transfercardtocard.domain

import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.feature.data.storage.session.SessionStorage
import io.reactivex.Observable
import javax.inject.Inject

class GetStorage3DSResultInteractor @Inject constructor(

    private val transferCardToCardStorage: TransferCardToCardStorage,
    private val storage: SessionStorage
) {

    operator fun invoke(): Observable<Pair<String, Secure3DResult>> =
        storage.accessToken.orEmpty().let { token -> transferCardToCardStorage.getSecure3DResult()
            .map { data -> Pair(token, data) }
        }

}
