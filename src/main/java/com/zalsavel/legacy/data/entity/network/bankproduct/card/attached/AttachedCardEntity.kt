/*
 * Holds an attached card as Gson reads it from the network, and turns it into the app's
 * AttachedCard model through convert(). The optional design block has its color strings parsed to
 * Android color ints. Blue replaces a missing or unparseable background color, and white replaces
 * a bad text color. A null block gives a null design.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.attached

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.entity.network.bankproduct.BankProductEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.attached.BankDesign

data class AttachedCardEntity(
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("cardId") val cardId: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("expYear") val expYear: String,
    @SerializedName("expMonth") val expMonth: String,
    @SerializedName("maskCardNum") val maskCardNum: String,
    @SerializedName("bankDesign") val bankDesign: BankDesignEntity?,
    @SerializedName("migratedFrom") val migratedFrom: String? = null
) : BankProductEntity(), Dto<AttachedCard> {

    /**
     * Returns default when color is null or when Color.parseColor throws IllegalArgumentException
     * on a malformed string; otherwise it returns the parsed color int.
     */
    private fun parseColor(color: String?, default: Int): Int =
        try {
            if (color == null) {
                default
            } else {
                Color.parseColor(color)
            }
        } catch (e: IllegalArgumentException) {
            default
        }

    override fun convert(): AttachedCard {
        // A null bankDesign stays null and gets no default colors; only a present block goes
        // through parseColor.
        val bankDesign = bankDesign?.let {
            BankDesign(
                bgColorInt = parseColor(it.bgColor, Color.BLUE),
                textColorInt = parseColor(it.textColor, Color.WHITE),
                bankLogoUrl = it.bankLogoUrl
            )
        }
        // name is carried over as title, and every other field is passed on under the same name.
        return AttachedCard(
            title = name,
            type = type,
            cardId = cardId,
            channel = channel,
            expYear = expYear,
            expMonth = expMonth,
            maskCardNum = maskCardNum,
            bankDesign = bankDesign,
            migratedFrom = migratedFrom
        )
    }
}
