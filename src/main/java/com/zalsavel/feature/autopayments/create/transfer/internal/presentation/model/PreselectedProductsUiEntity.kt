/*
 * Pairs two nullable ids, one for a source product and one for a destination product.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation.model

data class PreselectedProductsUiEntity(val sourceId: String?, val destinationId: String?)
