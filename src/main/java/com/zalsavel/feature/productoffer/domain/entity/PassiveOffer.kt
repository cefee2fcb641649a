/*
 * Sealed group of passive offers, the element type of the passiveList in Offer.
 */
package com.zalsavel.feature.productoffer.domain.entity

sealed class PassiveOffer : OfferItem()
