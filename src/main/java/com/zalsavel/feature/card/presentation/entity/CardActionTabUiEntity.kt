/*
 * Holds the actions shown in one card tab and whether that tab carries a badge.
 */
package com.zalsavel.feature.card.presentation.entity

import com.zalsavel.uicomponent.feature.bankproduct.entity.BankProductActionUiEntity

data class CardActionTabUiEntity(
    val actions: List<BankProductActionUiEntity>,
    val hasBadge: Boolean,
)
