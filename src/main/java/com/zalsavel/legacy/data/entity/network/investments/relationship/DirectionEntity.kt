/*
 * Gson fills this holder for one direction, and convert turns it into a Direction with its partner
 * list.
 */
package com.zalsavel.legacy.data.entity.network.investments.relationship

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.investments.Direction

internal class DirectionEntity : Dto<Direction> {

    @SerializedName("code")
    private var code: DirectionCode? = null

    @SerializedName("partner")
    private var partners: List<InvestmentPartnerEntity>? = null

    /**
     * A missing code becomes UNKNOWN, as does an unrecognized one, which Gson leaves null; missing
     * partners become an empty list.
     */
    override fun convert() =
            Direction(
                    code ?: DirectionCode.UNKNOWN,
                    partners?.map { it.convert() } ?: emptyList()
            )
}
