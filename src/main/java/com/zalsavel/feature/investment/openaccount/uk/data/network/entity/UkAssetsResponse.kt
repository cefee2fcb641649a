/*
 * Describes one asset with its name, description and nested conditions, converting them together
 * into a UkAssetList.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkAssetList
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkAssetsResponse : Dto<UkAssetList> {
    @get:JvmName("getName")
    @SerializedName("name")
    var name: String? = null
        private set

    @get:JvmName("getDescription")
    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("conditions")
    val conditions: List<UkAssetConditionsResponse> = emptyList()

    override fun convert(): UkAssetList {
        // Each nested condition is converted in order, so two JSON conditions give a UkAssetList
        // with two UkAssetCondition entries.
        return UkAssetList(name, description, conditions.map { it.convert() })
    }

}
