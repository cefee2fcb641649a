/*
 * Sends a card PIN change through Api and returns the outcome as an Rx Completable, wrapping an
 * optional token with NetworkConstants.superToken first.
 */
package com.zalsavel.feature.pins.pinchange.data

import com.zalsavel.feature.pins.pinchange.domain.ChangeCardPinRepository
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.pin_change.ChangeCardPinRequest
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import javax.inject.Inject

class ChangeCardPinDataRepository @Inject constructor(
    private val api: Api
) : ChangeCardPinRepository {
    /**
     * A null token skips superToken and passes null to changeCardPin.
     */
    override fun changePin(pin: String, bankProductId: String, token: String?): Completable = api
        .changeCardPin(ChangeCardPinRequest(pin, bankProductId), token?.let { NetworkConstants.superToken(it) })
        .convertOperationResult()
}
