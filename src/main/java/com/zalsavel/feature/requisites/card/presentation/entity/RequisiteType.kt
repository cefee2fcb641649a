/*
 * The four kinds of card requisite that a row can represent.
 */
package com.zalsavel.feature.requisites.card.presentation.entity

enum class RequisiteType {
    CARD_NUMBER,
    EXPIRE_DATE,
    CARDHOLDER,
    CVV
}
