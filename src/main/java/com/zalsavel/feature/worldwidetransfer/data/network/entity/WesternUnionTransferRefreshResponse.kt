/*
 * Gson-parsed body of the refresh call, converted into WorldwideTransferSchemeContent through
 * Dto.convert. Every property defaults to null, so a missing JSON key leaves it null. Session and
 * fields go through getOrDie with the labels wu/session and wu/fields. The paymentParameters list
 * is converted only when it is present and otherwise gives null transferParameters.
 */
package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferSchemeContent
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeFieldEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class WesternUnionTransferRefreshResponse(

    @SerializedName("session")
    val session: String? = null,

    @SerializedName("fields")
    val fields: List<PaymentSchemeFieldEntity>? = null,

    @SerializedName("paymentParameters")
    val paymentParameters: List<PaymentParameterNetworkEntity>? = null

) :
    Dto<WorldwideTransferSchemeContent>
{

    /**
     * Dropdown fields go through convertPreservingDefaultValue and all other fields through
     * convert. Every result is then passed through fromLegacyDomainMapper, keeping the server's
     * field order.
     */
    override fun convert(): WorldwideTransferSchemeContent {
        return WorldwideTransferSchemeContent(
            session = session.getOrDie("wu/session"),
            fields = fields.getOrDie("wu/fields").map { field ->
                when (field) {
                    is PaymentSchemeFieldEntity.DropdownEntity ->
                        fromLegacyDomainMapper(field.convertPreservingDefaultValue())

                    else ->
                        fromLegacyDomainMapper(field.convert())
                }
            },
            transferParameters = paymentParameters?.convert()
        )
    }

}
