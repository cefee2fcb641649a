/*
 * Immutable snapshot the cards widget renders: loading state, card rows, header, whether Samsung
 * Pay and Google Pay refills may be offered, and a card delivery entry that is null when absent.
 */
package com.zalsavel.feature.cards.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.cards.presentation.entity.CardDeliveryUiEntity
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

data class CardsWidgetState(
    val lcenState: LcenState<Unit>,
    val cardItems: List<CardItemUiEntity>,
    val header: ProductsHeaderViewState,
    val samsungPayAvailable: Boolean,
    val googlePayAvailable: Boolean,
    val cardDelivery: CardDeliveryUiEntity?
)
