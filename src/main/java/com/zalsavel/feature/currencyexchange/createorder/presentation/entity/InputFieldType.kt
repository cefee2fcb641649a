/*
 * Tells which amount field an input belongs to: the buy side or the sell side.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation.entity

enum class InputFieldType {
  BuyInput,
  SellInput,
}
