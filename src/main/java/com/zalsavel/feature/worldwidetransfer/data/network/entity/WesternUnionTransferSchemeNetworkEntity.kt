/*
 * Describes the JSON shape of a Western Union transfer scheme and turns it into the domain
 * WorldwideTransferScheme. Gson fills the nullable properties by their serialized keys, including
 * the capitalized "FAQLink". convert() then sorts them into required values, which are routed
 * through getOrDie, and optional values, which are given defaults. The field list is converted
 * with the legacy convert first, and each result then goes through fromLegacyDomainMapper, so the
 * domain scheme holds mapped fields rather than legacy entities.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferScheme
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeFieldEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.data.network.api.response.base.convert
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every property is nullable and defaults to null, so a response that lacks any key still
 * deserializes; whether a missing value is acceptable is decided only in convert(). The JSON
 * "addressesLink" value ends up as officesLink in the domain object. fields is private, so callers
 * see it only through the converted scheme.
 */
class WesternUnionTransferSchemeNetworkEntity(
    @SerializedName("serviceId") val serviceId: String? = null,
    @SerializedName("safetyAccepted") val safetyAccepted: Boolean? = null,
    @SerializedName("serviceName") val serviceName: String? = null,
    @SerializedName("logoUrl") val logoUrl: String? = null,
    @SerializedName("safetyText") val safetyText: String? = null,
    @SerializedName("limitsInfoLink") val limitsInfoLink: String? = null,
    @SerializedName("FAQLink") val faqLink: String? = null,
    @SerializedName("quotationLink") val quotationLink: String? = null,
    @SerializedName("addressesLink") val addressesLink: String? = null,
    @SerializedName("session") val session: String? = null,
    @SerializedName("fields") private val fields: List<PaymentSchemeFieldEntity>? = null
) : Dto<WorldwideTransferScheme> {

    /**
     * serviceId, serviceName, safetyText, session and fields go through getOrDie with a "wu/..."
     * key tag, and the fields tag also carries the serviceId. The links fall back to "",
     * safetyAccepted to false, and transferParameters is always null.
     */
    override fun convert(): WorldwideTransferScheme = WorldwideTransferScheme(
        id = serviceId.getOrDie("wu/serviceId"),
        safetyAccepted = safetyAccepted ?: false,
        serviceName = serviceName.getOrDie("wu/serviceName"),
        logoUrl = logoUrl ?: "",
        safetyText = safetyText.getOrDie("wu/safetyText"),
        limitsInfoLink = limitsInfoLink ?: "",
        faqLink = faqLink ?: "",
        quotationLink = quotationLink ?: "",
        officesLink = addressesLink ?: "",
        session = session.getOrDie("wu/session"),
        fields = fields.getOrDie("wu/fields[$serviceId]").convert()
            .map { fromLegacyDomainMapper(it) },
        transferParameters = null
    )
}
