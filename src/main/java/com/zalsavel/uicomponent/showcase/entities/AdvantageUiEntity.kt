/*
 * Describes one advantage. The title and icon URL are required; the description, link, extra info
 * and drawable resource id may be null.
 */
package com.zalsavel.uicomponent.showcase.entities

import androidx.annotation.DrawableRes

data class AdvantageUiEntity(
    val title: String,
    val description: String?,
    val iconUrl: String,
    val externalLink: String?,
    val additionalUiEntity: AdditionalInfoUiEntity?,
    @DrawableRes val additionalIconRes: Int?
)
