/*
 * Storage contract holding one Boolean flag per filter group type.
 */
package com.zalsavel.feature.history.filter.product.domain

interface HistoryProductFilterGroupStateRepository {

    fun get(type: HistoryProductFilterGroupType): Boolean

    fun set(type: HistoryProductFilterGroupType, state: Boolean)
}
