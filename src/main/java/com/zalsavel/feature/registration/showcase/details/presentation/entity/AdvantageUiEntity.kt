/*
 * Bundles an advantage's display state with its optional link, extra info and click event.
 */
package com.zalsavel.feature.registration.showcase.details.presentation.entity

import com.zalsavel.design.kit.components.controls.TitleDescriptionViewState

data class AdvantageUiEntity(
    val state: TitleDescriptionViewState,
    val externalLink: String?,
    val additionalInfo: AdditionalInfoUiEntity?,
    val clickEvent: AdvantageClickEvent?
)
