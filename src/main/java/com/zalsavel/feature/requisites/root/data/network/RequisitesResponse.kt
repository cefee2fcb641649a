/*
 * Maps a network response with bank requisites into the domain ProductRequisites through the Dto
 * convert contract. Bank name and the beneficiary's account and name each go through getOrDie with
 * a label naming the field, while BIC, correspondent account, INN and KPP are copied through as
 * nullable values.
 */
package com.zalsavel.feature.requisites.root.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.requisites.root.domain.entity.ProductRequisites
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Every field defaults to null, so the object can be built when keys are absent from the payload.
 */
data class RequisitesResponse(
    @SerializedName("bankName") private val bankName: String? = null,
    @SerializedName("beneficiary") private val beneficiary: BeneficiaryEntity? = null,
    @SerializedName("bic") private val bic: String? = null,
    @SerializedName("corrAccount") private val corrAccount: String? = null,
    @SerializedName("bankInn") private val inn: String? = null,
    @SerializedName("bankKpp") private val kpp: String? = null
) : Dto<ProductRequisites> {

    data class BeneficiaryEntity(
        @SerializedName("account") val account: String?,
        @SerializedName("name") val name: String?,
    )

    /**
     * A missing beneficiary object reaches getOrDie as null for both account and name, the same as
     * an absent field inside it.
     */
    override fun convert(): ProductRequisites = ProductRequisites(
        bankName = bankName.getOrDie("Requisites bankName"),
        beneficiaryAccount = beneficiary?.account.getOrDie("Requisites beneficiary account"),
        beneficiaryName = beneficiary?.name.getOrDie("Requisites beneficiary name"),
        bic = bic,
        corrAccount = corrAccount,
        inn = inn,
        kpp = kpp
    )
}
