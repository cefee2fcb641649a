/*
 * Gson model for one credit-info entry. Its fields are private, so convert is the only way out,
 * and it copies card id and rate unchanged into AnsCardCreditInfo.
 */
package com.zalsavel.feature.cardtariff.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.cardtariff.domain.entity.AnsCardCreditInfo
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class AnsCardCreditInfoNetworkEntity(
        @SerializedName("cardId") private val cardId: String,
        @SerializedName("rate") private val rate: Double
) : Dto<AnsCardCreditInfo> {
    override fun convert() = AnsCardCreditInfo(cardId, rate)
}
