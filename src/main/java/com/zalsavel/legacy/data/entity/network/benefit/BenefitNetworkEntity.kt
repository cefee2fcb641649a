/*
 * Maps benefit items from the network one to one into domain Benefit objects, and the list
 * extension converts each element in order.
 */
package com.zalsavel.legacy.data.entity.network.benefit

import com.zalsavel.domain.entity.benefit.Benefit
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class BenefitNetworkEntity(val icon: String, val title: String, val subtitle: String) : Dto<Benefit> {
    override fun convert() = Benefit(icon, title, subtitle)
}

internal fun List<BenefitNetworkEntity>.toDomainEntity() = map { it.convert() }
