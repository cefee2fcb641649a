/*
 * Sealed root of every offer type, declaring the shared fields; only code and name are non-null.
 */
package com.zalsavel.feature.productoffer.domain.entity

sealed class OfferItem {
    abstract val code: String
    abstract val name: String
    abstract val offerDescription: String?
    abstract val percent: String?
    abstract val title: String?
    abstract val steps: List<OfferStep>?

}
