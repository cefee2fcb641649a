/*
 * Enumerates the three product kinds that a RelatedProduct can refer to.
 */
package com.zalsavel.feature.cardclose.close.domain.entity

enum class RelatedProductType {
    CREDIT, DEPOSIT, CARD
}
