/*
 * Maps the bonus JSON object from the open-bonuses endpoint onto AccountBonuses, converting the
 * nested openBonus first.
 */
package com.zalsavel.feature.accumulation.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.accumulation.AccountBonuses
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

class AccountBonusesNetworkEntity : Dto<AccountBonuses> {

    @SerializedName("openBonus")
    private var openBonus: OpenBonusNetworkEntity? = null

    /**
     * A missing openBonus object gives null here, and that null goes to getOrDie with a message
     * naming the field.
     */
    override fun convert(): AccountBonuses {
        return AccountBonuses(
            openBonus = openBonus?.convert().getOrDie("AccountBonusesNetworkEntity openBonus is null")
        )
    }
}
