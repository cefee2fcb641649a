/*
 * Pairs an advantage element with a disabled flag that defaults to false.
 */
package com.zalsavel.uicomponent.feature.premium.entity

data class PremiumViewState(
    val element: AdvantageElementUiEntity,
    val isDisabled: Boolean = false
)
