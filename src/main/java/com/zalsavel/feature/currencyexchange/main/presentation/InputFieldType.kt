/*
 * Tells the buy input field apart from the sell input field.
 */
package com.zalsavel.feature.currencyexchange.main.presentation

enum class InputFieldType { BuyInput, SellInput }
