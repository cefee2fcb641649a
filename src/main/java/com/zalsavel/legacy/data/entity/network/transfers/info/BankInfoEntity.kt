/*
 * Maps a bank info response to LegacyBankInfo. Each required field passes through getOrDie with a
 * path label. Bins are flattened to plain strings through BinEntity, and the two color strings are
 * parsed into Android color ints.
 */
package com.zalsavel.legacy.data.entity.network.transfers.info

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.model.converter.getOrDie

class BankInfoEntity : Dto<LegacyBankInfo> {

    @SerializedName("bankName")
    var name: String? = null
        private set

    @SerializedName("bins")
    var bins: List<BinEntity>? = null
        private set

    @SerializedName("logoUrl")
    var logo: String? = null
        private set

    /**
     * The only optional field: icon skips getOrDie, so it may be null.
     */
    @SerializedName("smallLogoUrl")
    var icon: String? = null
        private set

    @SerializedName("bgColor")
    var background: String? = null
        private set

    @SerializedName("textColor")
    var textColor: String? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set

    override fun convert(): LegacyBankInfo {
        return LegacyBankInfo(
            name = getOrDie(name, "BankInfoPublic/name"),
            bins = getOrDie(bins, "BankInfoPublic/bins").map {
                it.convert()
            },
            logoUrl = getOrDie(logo, "BankInfoPublic/logo"),
            iconUrl = icon,
            background = Color.parseColor(getOrDie(background, "BankInfoPublic/background")),
            textColor = Color.parseColor(getOrDie(textColor, "BankInfoPublic/textColorInt")),
            title = getOrDie(title, "BankInfoPublic/title")
        )
    }
}
