/*
 * Maps one advantage entry from the server into the domain Advantage, converting any nested
 * additional info along the way.
 */
package com.zalsavel.feature.data.network.entity.showcase

import com.zalsavel.entity.showcase.Advantage
import com.zalsavel.legacy.data.network.api.response.base.Dto

class AdvantageResponse(
        private val title: String,
        private val description: String?,
        private val iconUrl: String,
        private val externalLink: String?,
        private val additionalInfo: AdditionalInfoResponse?
) : Dto<Advantage> {

    /**
     * When additionalInfo is absent the domain field stays null rather than holding an empty
     * AdditionalInfo.
     */
    override fun convert(): Advantage {
        return Advantage(
            iconUrl = iconUrl,
            title = title,
            description = description,
            externalLink = externalLink,
            additionalInfo = additionalInfo?.convert()
        )
    }

}
