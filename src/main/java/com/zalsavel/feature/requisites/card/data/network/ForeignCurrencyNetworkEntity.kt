/*
 * Maps a foreign-currency bank block from the network into CardRequisites.ForeignCurrency and
 * hands any nested correspondent bank to its own convert().
 */
package com.zalsavel.feature.requisites.card.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class ForeignCurrencyNetworkEntity(
    @SerializedName("bankName") val bankName: String,
    @SerializedName("swift") val swift: String? = null,
    @SerializedName("correspondentBank")
    val correspondentBank: CorrespondentBankNetworkEntity? = null,
) : Dto<CardRequisites.ForeignCurrency> {

    override fun convert(): CardRequisites.ForeignCurrency = CardRequisites.ForeignCurrency(
        bankName = bankName,
        swift = swift,
        correspondentBank = correspondentBank?.convert(),
    )

}
