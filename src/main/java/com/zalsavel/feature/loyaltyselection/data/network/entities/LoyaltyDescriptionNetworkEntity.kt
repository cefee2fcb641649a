/*
 * Gson DTO for one offered loyalty program, converted into a LoyaltyDescription or into null when
 * it has no usable title.
 */
package com.zalsavel.feature.loyaltyselection.data.network.entities

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.loyaltyselection.data.LoyaltyDescription
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

internal data class LoyaltyDescriptionNetworkEntity(
    @SerializedName("code")
    val code: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("logo")
    val logo: String?,
    @SerializedName("conditions")
    val conditions: List<LoyaltyConditionNetworkEntity>?
) : Dto<LoyaltyDescription?> {

    override fun convert(): LoyaltyDescription? {
        // A missing or blank title returns null, so the list converter skips this entry instead of
        // failing the whole response.
        val goodTitle = title.takeIf { !it.isNullOrBlank() } ?: return null
        // A blank code is turned into null, so getOrDie treats it the same as an absent one.
        val goodCode = code.takeIf { !it.isNullOrBlank() }
        // Code, description, header and conditions are required, and logo may be null.
        return LoyaltyDescription(
            getOrDie(goodCode, "LoyaltyDescription/code"),
            goodTitle,
            getOrDie(description, "LoyaltyDescription/description"),
            getOrDie(header, "LoyaltyDescription/header"),
            logo,
            getOrDie(conditions, "LoyaltyDescription/conditions").map { it.convert() }
        )
    }
}
