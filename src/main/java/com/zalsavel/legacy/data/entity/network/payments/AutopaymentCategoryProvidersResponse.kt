/*
 * Wraps the JSON list of autopay providers for one category and turns it into domain
 * PaymentProvider objects, with the list itself required.
 */
package com.zalsavel.legacy.data.entity.network.payments

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.legacy.model.converter.getOrDie

class AutopaymentCategoryProvidersResponse(
    @SerializedName("providers")
    val providers: List<PaymentProviderEntity>?
) : Dto<List<PaymentProvider>> {
    /**
     * Each entry is converted by PaymentProviderEntity.convert through the list-level convert.
     */
    override fun convert() = getOrDie(providers, "AutopaymentCategoryProvidersResponse/providers").convert()
}
