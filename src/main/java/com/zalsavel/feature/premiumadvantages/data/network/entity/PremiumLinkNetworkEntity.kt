/*
 * Holds one premium link (position, text, url) and converts it field for field into
 * PremiumLinkEntity; with no @SerializedName, Gson matches JSON keys to these property names.
 */
package com.zalsavel.feature.premiumadvantages.data.network.entity

import com.zalsavel.feature.premiumadvantages.domain.entity.PremiumLinkEntity
import com.zalsavel.legacy.data.network.api.response.base.Dto

data class PremiumLinkNetworkEntity(
    val position: Int,
    val text: String,
    val url: String,
) : Dto<PremiumLinkEntity> {

    override fun convert() = PremiumLinkEntity(position, text, url)
}
