/*
 * Serves as the receiver of the deeplink DSL: scheme and fragment assignments and the path and
 * query blocks all write into one shared Deeplink.Builder, so every setting ends up in the same
 * builder.
 */
package com.zalsavel.library.extensions

import com.zalsavel.domain.entity.deeplink.Deeplink

internal class DeeplinkContext(private val builder: Deeplink.Builder) {
    /**
     * Write-only: each assignment is passed straight to the builder's setter, and reading is not
     * supported.
     */
    var scheme: String by notReadable(builder::scheme)
    var fragment: String by notReadable(builder::fragment)

    /**
     * Add path to deeplink.
     */
    fun path(block: PathContext.() -> Unit) {
        val context = PathContext(builder = builder)

        block.invoke(context)
    }

    /**
     * Add query parameters to deeplink.
     */
    fun query(block: QueryContext.() -> Unit) {
        val context = QueryContext(builder = builder)

        block.invoke(context)
    }
}
