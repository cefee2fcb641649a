/*
 * Query scope over a Deeplink.Builder; append stores each value as its toString() text.
 */
package com.zalsavel.library.extensions

import com.zalsavel.domain.entity.deeplink.Deeplink

class QueryContext(private val builder: Deeplink.Builder) {

    var value by notReadable(builder::query)

    fun append(key: String, value: Any) {
        builder.appendQueryParameter(key, value.toString())
    }
}
