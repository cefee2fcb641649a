/*
 * Finds the earliest open date among the selected products. It reads each product's date by type,
 * taking a card's account open date when present and otherwise the card's own open date. The first
 * product's date is the start, and every later product whose date is earlier replaces it.
 */
package com.zalsavel.feature.history.common.domain

import com.zalsavel.feature.history.common.domain.product.AccountInfo
import com.zalsavel.feature.history.common.domain.product.AccumulationInfo
import com.zalsavel.feature.history.common.domain.product.CardInfo
import com.zalsavel.feature.history.common.domain.product.MetalAccountInfo
import com.zalsavel.feature.history.common.domain.product.ProductInfo
import org.joda.time.DateTime
import javax.inject.Inject

class GetHistoryProductsOpenDateInteractor @Inject constructor() {

    operator fun invoke(selectedProducts: List<ProductInfo>): DateTime {
        // first() throws on an empty list, and a ProductInfo of any type other than the four
        // handled ones throws IllegalStateException, so callers must pass at least one product of
        // a known type.
        var openDate = selectedProducts.first().run {
            when (this) {
                is CardInfo -> accOpenDate ?: this.openDate
                is AccountInfo -> this.openDate
                is MetalAccountInfo -> this.openDate
                is AccumulationInfo -> this.openDate
                else -> throw IllegalStateException("Unknown product info type: ${this::class.java.canonicalName}")
            }
        }
        selectedProducts.drop(1).forEach {
            val oldDate = openDate
            val newDate = it.run {
                when (this) {
                    is CardInfo -> accOpenDate ?: this.openDate
                    is AccountInfo -> this.openDate
                    is MetalAccountInfo -> this.openDate
                    is AccumulationInfo -> this.openDate
                    else -> throw IllegalStateException("Unknown product info type: ${this::class.java.canonicalName}")
                }
            }
            // The strict comparison keeps the earlier-seen date on ties; e.g. for dates D3, D1, D2
            // with D1 earliest, openDate moves from D3 to D1 and stays there.
            if (oldDate > newDate) openDate = newDate
        }
        return openDate
    }

}
