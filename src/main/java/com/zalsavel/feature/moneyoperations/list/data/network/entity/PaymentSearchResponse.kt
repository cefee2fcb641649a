/*
 * Gson-mapped element of the provider search response. It converts into a ServiceSearchResult that
 * holds one service type and its providers.
 */
package com.zalsavel.feature.moneyoperations.list.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyServiceProviderDomainMapper
import com.zalsavel.feature.moneyoperations.list.domain.model.ServiceSearchResult
import com.zalsavel.legacy.data.entity.network.payments.PaymentProviderEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class PaymentSearchResponse(
    @SerializedName("serviceTypeId")
    private val serviceTypeId: String?,
    @SerializedName("providers")
    private val providers: List<PaymentProviderEntity>?
) : Dto<ServiceSearchResult> {
    /**
     * Both fields may be null after parsing, so each passes through getOrDie, labelled with its
     * JSON key. Providers are converted to the legacy model first and only then mapped to the
     * domain type, because the mapper takes the converted model.
     */
    override fun convert(): ServiceSearchResult {
        val serviceTypeId = serviceTypeId.getOrDie("serviceTypeId")
        val providers = providers
            .getOrDie("providers")
            .map { it.convert() }
            .map(::fromLegacyServiceProviderDomainMapper)
        return ServiceSearchResult(serviceTypeId = serviceTypeId, providers = providers)
    }
}
