/*
 * Names three credit card kinds as a closed set of values.
 */
package com.zalsavel.feature.card.presentation.entity

enum class CreditCardTypeUiEntity {
    COMMON, OVERDRAFT, CORPORATE
}
