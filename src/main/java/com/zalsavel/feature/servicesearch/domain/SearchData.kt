package com.zalsavel.feature.servicesearch.domain

/**
 * Search list item: either a result value or a category header.
 */
sealed class SearchData<T : Any> {
    data class Value<T : Any>(val data: T) : SearchData<T>()
    data class Header<T : Any>(val categoryName: String) : SearchData<T>()
}
