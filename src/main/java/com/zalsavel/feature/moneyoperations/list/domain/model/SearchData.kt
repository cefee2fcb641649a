/*
 * Marks search list rows as category headers or typed value entries.
 */
package com.zalsavel.feature.moneyoperations.list.domain.model

sealed class SearchData<out T> {

    data class Header<out T>(val categoryName: String) : SearchData<T>()
    data class Value<out T>(val data: T) : SearchData<T>()
}
