/*
 * Turns a correspondent bank entry from the network into the domain
 * CardRequisites.CorrespondentBank, passing the strings through and re-resolving only the currency
 * into the Money type.
 */
package com.zalsavel.feature.requisites.card.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.other.Currency

data class CorrespondentBankNetworkEntity(
    @SerializedName("currency") val currency: Currency?,
    @SerializedName("bankName") val bankName: String,
    @SerializedName("swift") val swift: String?,
    @SerializedName("account") val account: String,
    @SerializedName("bankCode") val bankCode: String?,
) : Dto<CardRequisites.CorrespondentBank> {

    override fun convert(): CardRequisites.CorrespondentBank = CardRequisites.CorrespondentBank(
        currency = Money.Currency.fromCode(currency?.name),
        bankName = bankName,
        swift = swift,
        account = account,
        bankCode = bankCode,
    )

}
