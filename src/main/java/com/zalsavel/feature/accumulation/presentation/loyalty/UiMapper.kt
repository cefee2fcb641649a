/*
 * Converts domain loyalty records into display entities: the new-percent date is wrapped in a
 * localized string and the HTML description is flattened to plain text.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty

import androidx.core.text.HtmlCompat

import com.zalsavel.domain.entity.accumulation.AccumulationLoyaltyInfo
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.presentation.loyalty.entity.AccumulationLoyaltyInfoUiEntity
import com.zalsavel.library.resources.ResourceReader

fun List<AccumulationLoyaltyInfo>.toUiEntities(
    bonusesCount: Int,
    resourceReader: ResourceReader
): List<AccumulationLoyaltyInfoUiEntity> =
    map { it.toUiEntity(bonusesCount, resourceReader) }

/**
 * notEnoughBonuses is bonusValue > bonusesCount, so 500 needed with 500 held gives false and 501
 * gives true.
 */
fun AccumulationLoyaltyInfo.toUiEntity(
    bonusesCount: Int,
    resourceReader: ResourceReader
) = AccumulationLoyaltyInfoUiEntity(
    period, bonusPercent, bonusValue,
    resourceReader.getString(R.string.new_percent_date_description, newPercentDate),
    HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), bonusValue > bonusesCount
)
