/*
 * Converts a payment-reason reply into a PaymentReasonType whose code and description both go
 * through getOrDie, each labelled with its JSON key.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class PaymentReasonTypeNetworkEntity(
    @SerializedName("reasonCode") private val reasonCode: String?,
    @SerializedName("description") private val description: String?
) : Dto<PaymentReasonType> {

    /**
     * Both fields are private, so callers get the values only through convert. Here
     * this.description names the constructor property.
     */
    override fun convert(): PaymentReasonType {
        return PaymentReasonType(
            code = getOrDie(reasonCode, "PaymentReasonTypeEntity/reasonCode"),
            description = getOrDie(this.description, "PaymentReasonTypeEntity/description")
        )
    }
}
