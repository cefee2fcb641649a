/*
 * Holds a Gson-parsed insurance status payload and turns it into the domain InsuranceStatus
 * through convert(). Every field arrives nullable, so the payload is checked only when convert()
 * runs.
 */
package com.zalsavel.feature.card.insurance.data.network.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class InsuranceStatusNetworkEntity(
    @SerializedName("code")
    private val code: String?,

    @SerializedName("cardId")
    private val cardId: String?,

    @SerializedName("isActive")
    private val isActive: Boolean?,

    @SerializedName("isPaid")
    private val isPaid: Boolean?,

    @SerializedName("hint")
    private val hint: String?
) : Dto<InsuranceStatus> {

    override fun convert(): InsuranceStatus {
        // code, cardId, isActive and hint each go through getOrDie with a label naming this class
        // and the field. A missing isPaid falls back to false instead, so a payload without isPaid
        // still converts.
        return InsuranceStatus(
            code = code.getOrDie("InsuranceStatusNetworkEntity/code"),
            cardId = cardId.getOrDie("InsuranceStatusNetworkEntity/cardId"),
            isActive = isActive.getOrDie("InsuranceStatusNetworkEntity/isActive"),
            isPaid = isPaid ?: false,
            hint = hint.getOrDie("InsuranceStatusNetworkEntity/hint")
        )
    }
}
