/*
 * Gson fills the nullable bonus fields of a card transaction, and convert copies them unchanged
 * into the Bonus model.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.transactions

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.card.Bonus

class BonusEntity(
    @SerializedName("amount") private val amount: Double?,
    @SerializedName("maxAmount") private val maxAmount: Double?,
    @SerializedName("partnerBonusAmount") private val partnerBonusAmount: Double?,
    @SerializedName("sumAmount") private val sumAmount: Double?,
    @SerializedName("isPay") private val isPay: Boolean?
) : Dto<Bonus> {

    /**
     * Values are passed by position in declaration order, so reordering either constructor would
     * silently swap the Double amounts, and nulls are forwarded as they are.
     */
    override fun convert() =
        Bonus(amount, maxAmount, partnerBonusAmount, sumAmount, isPay)
}
