/*
 * Investment variant with fields identical to BrokerOfferUiEntity, so only its concrete type
 * selects how it is handled.
 */
package com.zalsavel.feature.productoffer.presentation.entity

import com.zalsavel.uicomponent.control.ControlViewState

data class UkOfferUiEntity(
    override val code: String,
    override val name: String,
    override val percent: String?,
    override val offerDescription: String?,
    override val title: String?,
    override val steps: List<ControlViewState>?,
) : InvestmentOfferUiEntity()
