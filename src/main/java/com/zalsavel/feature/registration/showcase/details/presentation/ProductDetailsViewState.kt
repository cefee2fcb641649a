package com.zalsavel.feature.registration.showcase.details.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.registration.showcase.details.presentation.entity.ProductDetailsUiEntity
import com.zalsavel.feature.registration.showcase.products.presentation.entity.ProductAction

/**
 * View state of product details screen
 *
 * @param productDetails model with product details just for UI
 * @param actionButtonTitle action button title
 * @param action action of action button
 * @param lcenState ui state
 * @param showRetryButtonOnError is retry button shows on error
 */
data class ProductDetailsViewState(
    val productDetails: ProductDetailsUiEntity?,
    val actionButtonTitle: String,
    val action: ProductAction?,
    val lcenState: LcenState<Unit>,
    val showRetryButtonOnError: Boolean
)
