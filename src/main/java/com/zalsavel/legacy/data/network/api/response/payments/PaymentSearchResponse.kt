/*
 * Turns a payment search reply into a PaymentSearchResult. serviceTypeId and providers pass
 * through getOrDie, in that order, and each provider entity is converted one by one, keeping list
 * order. serviceTypeName is optional and copied as is, so a reply without it yields a null name.
 */
package com.zalsavel.legacy.data.network.api.response.payments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.payments.PaymentProviderEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.payments.PaymentSearchResult
import com.zalsavel.legacy.model.converter.getOrDie

data class PaymentSearchResponse(
    @SerializedName("serviceTypeId")
    private val serviceTypeId: String?,
    @SerializedName("providers")
    private val providers: List<PaymentProviderEntity>?,
    @SerializedName("serviceTypeName")
    private val serviceTypeName: String? = null
) : Dto<PaymentSearchResult> {
    override fun convert(): PaymentSearchResult {
        val serviceTypeId = getOrDie(this.serviceTypeId, "serviceTypeId")
        val providers = getOrDie(this.providers, "providers").map(PaymentProviderEntity::convert)
        return PaymentSearchResult(serviceTypeId = serviceTypeId, providers = providers, serviceTypeName = serviceTypeName)
    }
}
