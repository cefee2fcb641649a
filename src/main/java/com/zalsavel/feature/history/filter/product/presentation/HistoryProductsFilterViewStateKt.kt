/*
 * Lists the group types that count as active products when the active-products switch state is
 * derived.
 */
package com.zalsavel.feature.history.filter.product.presentation

import com.zalsavel.feature.history.filter.product.domain.HistoryProductFilterGroupType

internal val activeProductsTypes = listOf(
    HistoryProductFilterGroupType.CARDS,
    HistoryProductFilterGroupType.ACCOUNTS,
    HistoryProductFilterGroupType.HIDDEN
)
