/*
 * Gson-filled DTO for one bank entry of the public bank-info response, converted into a
 * CardBankTie domain object. Private setters leave deserialization as the only writer of its
 * fields.
 */
package com.zalsavel.feature.transferunauth.data.network.entity

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.transferunauth.domain.entity.CardBankTie
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class CardBankTieNetworkEntity : Dto<CardBankTie> {

    @SerializedName("bins")
    var bins: List<String>? = null
        private set

    @SerializedName("smallLogoUrl")
    var smallLogoUrl: String? = null
        private set

    @SerializedName("transparentSmallLogoUrl")
    var transparentSmallLogoUrl: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("bgColor")
    var bgColor: String? = null
        private set

    @SerializedName("logoUrl")
    var logoUrl: String? = null
        private set

    @SerializedName("bankName")
    var bankName: String? = null
        private set

    /**
     * bankName goes through getOrDie with its path label. A missing bins or logoUrl becomes an
     * empty list or an empty string. A bgColor such as "#1E88E5" is parsed by Color.parseColor, a
     * null one gives black, and an unparsable one makes parseColor throw IllegalArgumentException.
     */
    override fun convert(): CardBankTie =
        CardBankTie(
            getOrDie(bankName, "BankInfoPublic/bankName"),
            bins ?: listOf(),
            logoUrl ?: "",
            if (bgColor != null) Color.parseColor(bgColor) else Color.BLACK,
            Color.WHITE
        )
}
