/*
 * Immutable screen state; isDisabled is nullable, although the initial state sets it to false.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription

import com.zalsavel.uicomponent.feature.premium.entity.AdvantageElementUiEntity

data class AdvantageDescriptionViewState(
  val elements: List<AdvantageElementUiEntity>,
  val title: String,
  val isDisabled: Boolean?,
  val screenName: String
)
