package com.zalsavel.feature.productoffer.di

import com.zalsavel.app.productoffer.ProductOfferType

import toothpick.config.Module

internal const val PRODUCT_OFFER_SCOPE = "product_offer_scope"

/**
 * The when is exhaustive, so a new ProductOfferType won't compile until it gets a module here.
 */
fun ProductOfferType.getModule(): Module {
    return when (this) {
        ProductOfferType.CARD -> CardOfferModule()
        ProductOfferType.DEPOSIT -> DepositOfferModule()
    }
}
