/*
 * Response DTO for a bonus share, read by Gson with both fields nullable and turned into the
 * domain BonusShareResult by convert.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.data.response

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.entity.BonusShareResult
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class BonusShareResponse(
    @SerializedName("comment")
    val comment: String?,

    @SerializedName("amount")
    val amount: Double?
) : Dto<BonusShareResult> {

    /**
     * Each field goes through getOrDie with its JSON key before the result is built.
     */
    override fun convert() = BonusShareResult(
        comment = comment.getOrDie("comment"),
        amount = amount.getOrDie("amount").toDouble()
    )
}
