/*
 * Card item that pairs the card design image URL with a description text.
 */
package com.zalsavel.feature.opencard.presentation

data class OpenCardCreditCardUiEntity(
    val imageUrl: String,
    val description: String,
) : AirBackOpenCardUiEntity()
