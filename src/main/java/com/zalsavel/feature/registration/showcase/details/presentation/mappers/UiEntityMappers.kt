/*
 * Maps showcase domain entities to the UI entities of the product details screen and chooses the
 * action a product triggers. ProductDetails.toUiEntity maps each advantage through
 * Advantage.toUiEntity, which maps its optional AdditionalInfo. For an advantage, a non-empty
 * external link wins over additional info for both the end icon and the click event.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.mappers

import android.graphics.Color
import com.zalsavel.design.kit.components.controls.ImageResources
import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.showcase.details.domain.entity.AdditionalInfo
import com.zalsavel.feature.registration.showcase.details.domain.entity.Advantage
import com.zalsavel.feature.registration.showcase.details.domain.entity.ProductDetails
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdditionalInfoUiEntity
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdvantageClickEvent
import com.zalsavel.feature.registration.showcase.details.presentation.entity.AdvantageUiEntity
import com.zalsavel.feature.registration.showcase.details.presentation.entity.ProductDetailsUiEntity
import com.zalsavel.feature.registration.showcase.domain.entity.ProductActionType
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ProductAction

/**
 * OPEN_URL with a null actionUrl gives null, and SHOW_ADVANTAGES or UNKNOWN also give null.
 */
internal fun ProductDetails.getAction() = when (action) {
    ProductActionType.OPEN_URL -> actionUrl?.let(ProductAction::OpenUrl)
    ProductActionType.SHOW_REGISTRATION -> ProductAction.Registration
    else -> null
}

/**
 * Color.parseColor throws IllegalArgumentException when bgColor or textColor is not a colour
 * string it can parse.
 */
internal fun ProductDetails.toUiEntity() = ProductDetailsUiEntity(
    title = header.title,
    description = header.description,
    designUrl = designUrl,
    backgroundColor = Color.parseColor(bgColor),
    textColor = Color.parseColor(textColor),
    advantages = infoBlock.advantages.map(Advantage::toUiEntity)
)

/**
 * For example, if externalLink is "" and additionalInfo is present, the result gets the question
 * icon and ShowAdditionalInfo. If both are absent, endIconRes and clickEvent are null.
 */
internal fun Advantage.toUiEntity(): AdvantageUiEntity {
    // Mapped once so that the icon choice, the stored field and the click event all use the same
    // instance.
    val additionalInfo = additionalInfo?.toUiEntity()
    return AdvantageUiEntity(
        state = TitleDescriptionViewState(
            title = title,
            startIcon = ImageResources(null, url = iconUrl),
            description = description,
            endIconRes = externalLink.takeUnless { it.isNullOrEmpty() }?.let { R.drawable.icon_24_arrow_near_right }
                ?: additionalInfo?.let { R.drawable.icon_24_question }
        ),
        externalLink = externalLink,
        additionalInfo = additionalInfo,
        clickEvent = externalLink.takeUnless { it.isNullOrEmpty() }?.let(AdvantageClickEvent::OpenUrl)
            ?: additionalInfo?.let(AdvantageClickEvent::ShowAdditionalInfo)
    )
}

internal fun AdditionalInfo.toUiEntity() = AdditionalInfoUiEntity(
    title = title,
    description = description
)
