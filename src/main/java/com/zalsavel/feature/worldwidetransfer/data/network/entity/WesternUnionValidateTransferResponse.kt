/*
 * Validation reply from the Western Union transfer service, turned into the domain
 * WorldwideTransferValidationResult, which carries the session and the converted payment
 * parameters.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferValidationResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class WesternUnionValidateTransferResponse(
    @SerializedName("session") val session: String? = null,
    @SerializedName("serviceId") val serviceId: String? = null,
    @SerializedName("paymentParameters") val paymentParameters: List<PaymentParameterNetworkEntity>? = null,
) : Dto<WorldwideTransferValidationResult> {

    /**
     * session is passed through unchanged, even when it is null, while paymentParameters goes
     * through getOrDie with its own tag before it is converted.
     */
    override fun convert(): WorldwideTransferValidationResult =
        WorldwideTransferValidationResult(
            session = session,
            transferParameters = paymentParameters.getOrDie("/wu/confirm/paymentParameters").convert()
        )
}
