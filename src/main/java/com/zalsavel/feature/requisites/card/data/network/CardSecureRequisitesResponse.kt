/*
 * Maps a Gson-read secure card payload into the domain CardSecureRequisites by copying its four
 * strings unchanged, through the shared Dto convert contract.
 */
package com.zalsavel.feature.requisites.card.data.network

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.requisites.card.domain.entity.CardSecureRequisites
import com.zalsavel.legacy.data.network.api.response.base.Dto

/**
 * The fields are private, so callers reach these values only through convert().
 */
class CardSecureRequisitesResponse(
    @SerializedName("croppedPAN") private val croppedPAN: String,
    @SerializedName("holderName") private val holderName: String,
    @SerializedName("expDate") private val expDate: String,
    @SerializedName("cvv") private val cvv: String
) : Dto<CardSecureRequisites> {

    override fun convert(): CardSecureRequisites {
        return CardSecureRequisites(
            croppedPAN = croppedPAN,
            holderName = holderName,
            expDate = expDate,
            cvv = cvv
        )
    }
}
