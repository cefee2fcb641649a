/*
 * State of the product description: shown as error text, shown as info text, or hidden.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.entity

sealed class ProductDescriptionStateUiEntity {
  class Error(val text: String) : ProductDescriptionStateUiEntity()
  class Info(val text: String) : ProductDescriptionStateUiEntity()

  /**
   * A singleton object, since the hidden state carries no text.
   */
  object Hidden : ProductDescriptionStateUiEntity()
}
