/*
 * Gson response for card requisites, turned into the domain CardRequisites through the Dto
 * contract.
 */
package com.zalsavel.feature.requisites.card.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.requisites.root.domain.entity.CardRequisites
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class CardRequisitesResponse(
    @SerializedName("bankName") private val bankName: String? = null,
    @SerializedName("beneficiary") private val beneficiary: BeneficiaryNetworkEntity? = null,
    @SerializedName("bic") private val bic: String? = null,
    @SerializedName("corrAccount") private val corrAccount: String? = null,
    @SerializedName("bankInn") private val inn: String? = null,
    @SerializedName("bankKpp") private val kpp: String? = null,
    @SerializedName("foreignCurrency") private val foreignCurrency: ForeignCurrencyNetworkEntity? = null
) : Dto<CardRequisites> {

    /**
     * Bank name and the three beneficiary fields go through getOrDie, each with its own label.
     * bic, corrAccount, inn and kpp pass through as nullable values, and foreignCurrency is
     * converted only when present. If the beneficiary object is missing, all three beneficiary
     * lookups become null through the safe calls before reaching getOrDie.
     */
    override fun convert(): CardRequisites = CardRequisites(
        bankName = bankName.getOrDie("Requisites bankName"),
        beneficiaryAccount = beneficiary?.account.getOrDie("Requisites beneficiary account"),
        beneficiaryName = beneficiary?.name.getOrDie("Requisites beneficiary name"),
        beneficiaryTransliteratedName = beneficiary?.transliteratedName.getOrDie(
            "Requisites beneficiary transliterated name"
        ),
        bic = bic,
        corrAccount = corrAccount,
        inn = inn,
        kpp = kpp,
        foreignCurrency = foreignCurrency?.convert()
    )
}
