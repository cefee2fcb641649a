/*
 * Sealed group of investment offers; Kotlin only lets subclasses in this package and module extend
 * it.
 */
package com.zalsavel.feature.productoffer.domain.entity

sealed class InvestmentOffer : OfferItem()
