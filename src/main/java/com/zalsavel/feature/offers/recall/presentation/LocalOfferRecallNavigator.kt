/*
 * Navigation contract the offer recall screen uses to return to products.
 */
package com.zalsavel.feature.offers.recall.presentation

interface LocalOfferRecallNavigator {
    fun popToProducts()
}
