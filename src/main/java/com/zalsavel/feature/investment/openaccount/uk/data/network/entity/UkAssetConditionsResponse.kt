/*
 * Holds one name and value pair of an asset condition, both nullable, and converts it unchanged
 * into a UkAssetCondition.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.domain.entity.investments.uk.UkAssetCondition
import com.zalsavel.legacy.data.network.api.response.base.Dto

class UkAssetConditionsResponse : Dto<UkAssetCondition> {
    @get:JvmName("getName")
    @SerializedName("name")
    var name: String? = null
        private set

    @get:JvmName("getValue")
    @SerializedName("value")
    var value: String? = null
        private set

    /**
     * Nulls pass straight through, since UkAssetCondition receives name and value as they are.
     */
    override fun convert(): UkAssetCondition {
        return UkAssetCondition(name, value)
    }

}
