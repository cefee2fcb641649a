/*
 * Clears product-offer data by delegating to the repository's clear, returning nothing and doing
 * no thread switching.
 */
package com.zalsavel.feature.productoffer.domain

import com.zalsavel.feature.productoffer.domain.repository.ProductOfferRepository

import javax.inject.Inject

class ClearProductOfferInteractor @Inject constructor(
    private val repository: ProductOfferRepository
) {
    operator fun invoke() {
        repository.clear()
    }
}
