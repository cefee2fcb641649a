/*
 * Turns one asset entry of a group product, as received in JSON, into a UkGroupProductAsset domain
 * value.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity.group

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.group.UkGroupProductAsset
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * Unlike the group entity, this is a plain class, so it has no generated equals, hashCode or copy.
 */
class UkGroupProductAssetNetworkEntity(

    @SerializedName("name")
    val name: String?,

    @SerializedName("period")
    val period: Int?,

    @SerializedName("periodUnit")
    val periodUnit: String?,

    @SerializedName("specName")
    val specName: String?,

    @SerializedName("interestRate")
    val interestRate: Double?
) : Dto<UkGroupProductAsset> {

    /**
     * All five fields are required and each goes through getOrDie with its key name. They are
     * passed by position in constructor order, so name, periodUnit and specName, all Strings, must
     * not be reordered.
     */
    override fun convert(): UkGroupProductAsset = UkGroupProductAsset(
        getOrDie(name, "name"),
        getOrDie(period, "period"),
        getOrDie(periodUnit, "periodUnit"),
        getOrDie(specName, "specName"),
        getOrDie(interestRate, "interestRate")
    )
}
