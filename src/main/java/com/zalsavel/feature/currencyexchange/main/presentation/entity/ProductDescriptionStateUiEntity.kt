/*
 * Models the product description as an error text, an info text, or hidden with no text.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.entity

sealed class ProductDescriptionStateUiEntity {

    class Error(val text: String) : ProductDescriptionStateUiEntity()

    class Info(val text: String) : ProductDescriptionStateUiEntity()

    class Hidden : ProductDescriptionStateUiEntity()
}
