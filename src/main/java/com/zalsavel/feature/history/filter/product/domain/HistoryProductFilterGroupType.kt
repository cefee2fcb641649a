/*
 * The four filter groups, each with its own stored Boolean flag.
 */
package com.zalsavel.feature.history.filter.product.domain

enum class HistoryProductFilterGroupType {
    CARDS,
    ACCOUNTS,
    HIDDEN,
    ARCHIVED
}
