/*
 * Input for the product carousel: its items, indicator colour and selected product id.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view

data class ShowCaseProductViewState(
    val products: List<ShowCaseProductUiEntity> = emptyList(),
    val indicatorColor: IndicatorColor = IndicatorColor.BLUE,
    val selectedProductId: String = ""
)
