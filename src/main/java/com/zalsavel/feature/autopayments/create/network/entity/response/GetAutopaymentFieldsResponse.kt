/*
 * Gson response with an autopayment's type, payment-scheme fields and optional hint; convert
 * builds an AutopaymentFieldsDomainEntity from them.
 */
package com.zalsavel.feature.autopayments.create.network.entity.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.autopayment.create.domain.entity.AutopaymentFieldsDomainEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeFieldEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

class GetAutopaymentFieldsResponse : Dto<AutopaymentFieldsDomainEntity> {
    /**
     * Private nullable vars that Gson fills by reflection; only convert reads them.
     */
    @SerializedName("type")
    private var type: String? = null

    @SerializedName("fields")
    private var fields: List<PaymentSchemeFieldEntity>? = null

    @SerializedName("info")
    private var hint: String? = null

    override fun convert(): AutopaymentFieldsDomainEntity {
        // Type and fields go through getOrDie with a label naming the key, while hint skips it and
        // may stay null.
        val type = type.getOrDie("GetAutopaymentFieldsResponse/type")
        // The legacy convert extension runs on the list first, then fromLegacyDomainMapper maps
        // each resulting element.
        val fields = fields.getOrDie("GetAutopaymentFieldsResponse/fields").convert().map { fromLegacyDomainMapper(it) }
        return AutopaymentFieldsDomainEntity(
            type = type,
            fields = fields,
            hint = hint
        )
    }
}
