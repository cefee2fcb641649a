/*
 * Turns one response that lists offices and ATMs into a single list of bank points for the domain
 * layer.
 */
package com.zalsavel.feature.atmsandoffices.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.atmsandoffices.domain.entity.Atm
import com.zalsavel.feature.atmsandoffices.domain.entity.BankPoint
import com.zalsavel.feature.atmsandoffices.domain.entity.Office
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class AtmsAndOfficesNetworkEntity(
    @SerializedName("offices") val offices: List<OfficeNetworkEntity>?,
    @SerializedName("atms") val atms: List<AtmNetworkEntity>?
) : Dto<List<BankPoint>> {

    /**
     * Offices come first, then ATMs. An absent list adds nothing, and any item whose convert
     * returns null is dropped, so two offices with one rejected plus three ATMs give four points.
     */
    override fun convert(): List<BankPoint> =
        offices?.mapNotNull<OfficeNetworkEntity, Office> { it.convert() }.orEmpty() +
            atms?.mapNotNull<AtmNetworkEntity, Atm> { it.convert() }.orEmpty()
}
