/*
 * Contract for network objects that convert into app types, failing through ConvertException.
 */
package com.zalsavel.legacy.data.network.api.response.base

import com.zalsavel.legacy.data.exception.ConvertException

interface Dto<out T> {
    fun convert(): T

    fun convertError(message: String): Nothing {
        throw ConvertException(message)
    }
}
