/*
 * Holds the optional bin and open bonus amounts parsed by Gson and converts them into a list of
 * LegacyBonus values. A bonus is dropped when either its wrapper object or its amount is missing,
 * and each amount goes through doubleMoneyToLong before it is wrapped.
 */
package com.zalsavel.legacy.data.entity.network.client_info

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.domain.model.accumulation.LegacyBonus
import com.zalsavel.legacy.model.converter.doubleMoneyToLong

class BonusesInfoEntity : Dto<List<LegacyBonus>> {
    class BonusEntity {
        @SerializedName("amount")
        var amount: Double? = null
            private set
    }

    @SerializedName("binBonus")
    var binBonus: BonusEntity? = null
        private set

    @SerializedName("openBonus")
    var openBonus: BonusEntity? = null
        private set

    private fun convertBinBonus(): LegacyBonus? = binBonus?.amount
        ?.let { LegacyBonus.BinBonus(it.toDouble().doubleMoneyToLong()) }

    private fun convertOpenBonus(): LegacyBonus? = openBonus?.amount
        ?.let { LegacyBonus.OpenBonus(it.toDouble().doubleMoneyToLong()) }

    override fun convert(): List<LegacyBonus> {
        // The open bonus comes first, and when both bonuses are absent the result is an empty
        // list.
        return listOfNotNull(convertOpenBonus(), convertBinBonus())
    }
}
