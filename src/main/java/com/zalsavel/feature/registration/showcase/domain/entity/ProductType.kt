/*
 * Lists product categories: four named kinds plus an UNKNOWN value.
 */
package com.zalsavel.feature.registration.showcase.domain.entity

enum class ProductType {
    DEBIT_CARD,
    CREDIT_CARD,
    CREDIT,
    DEPOSIT,
    UNKNOWN
}
