/*
 * Groups an ATM's withdrawal and deposit capabilities into AtmServices, delegating each to its own
 * convert. AtmNetworkEntity requires this object.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmServices
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class AtmServicesNetworkEntity(
    @SerializedName(value = "withdrawal")
    val withdrawal: AtmWithdrawalNetworkEntity?,
    @SerializedName(value = "deposit")
    val deposit: AtmDepositNetworkEntity?
) : Dto<AtmServices> {

    /**
     * Both nested objects are required. Withdrawal is checked and converted first, so a missing
     * withdrawal reaches getOrDie before deposit is examined.
     */
    override fun convert(): AtmServices =
        AtmServices(
            withdrawal = withdrawal.getOrDie("AtmServicesNetworkEntity/withdrawal").convert(),
            deposit = deposit.getOrDie("AtmServicesNetworkEntity/deposit").convert()
        )
}
