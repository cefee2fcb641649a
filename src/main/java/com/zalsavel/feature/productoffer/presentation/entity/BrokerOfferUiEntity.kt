/*
 * Investment offer variant with the same fields as the passive ones; the icon is fixed by
 * InvestmentOfferUiEntity rather than passed in.
 */
package com.zalsavel.feature.productoffer.presentation.entity

import com.zalsavel.uicomponent.control.ControlViewState

data class BrokerOfferUiEntity(
    override val code: String,
    override val name: String,
    override val percent: String?,
    override val offerDescription: String?,
    override val title: String?,
    override val steps: List<ControlViewState>?,
) : InvestmentOfferUiEntity()
