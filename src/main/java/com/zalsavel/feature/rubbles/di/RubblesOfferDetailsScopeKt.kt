/*
 * Subscope name opened by RubblesOfferDetailsScope for the details screen.
 */
package com.zalsavel.feature.rubbles.di

internal const val RUBBLES_OFFER_DETAILS_TOOTHPICK_SCOPE_NAME = "rubbles_offer_details"
