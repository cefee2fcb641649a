/*
 * A single offer step as received, converted to a domain OfferStep. Each of icon, title and
 * subtitle is passed through getOrDie with its own path label.
 */
package com.zalsavel.feature.productoffer.data.entity

import com.zalsavel.feature.productoffer.domain.entity.OfferStep
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.converter.getOrDie

data class OfferStepNetworkEntity(
        val icon: String?,
        val title: String?,
        val subtitle: String?
) : Dto<OfferStep> {
    override fun convert(): OfferStep = OfferStep(
            icon = icon.getOrDie("offer/step/icon"),
            title = title.getOrDie("offer/step/title"),
            subtitle = subtitle.getOrDie("offer/step/subtitle")
    )
}
