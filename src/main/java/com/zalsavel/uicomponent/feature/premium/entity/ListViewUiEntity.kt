/*
 * Pairs an order number with an optional, nullable list of advantage elements.
 */
package com.zalsavel.uicomponent.feature.premium.entity

data class ListViewUiEntity(
    val order: Int,
    val elements: List<AdvantageElementUiEntity>?
)
