package com.zalsavel.library.extensions

import android.net.Uri

import com.zalsavel.domain.entity.deeplink.Deeplink
import com.zalsavel.library.deeplink.builder
import com.zalsavel.library.deeplink.toUri

/**
 * Inits deeplink builder and applies configuration in DSL way to it.
 */
internal fun deeplink(block: DeeplinkContext.() -> Unit): Deeplink {
    // The block changes the builder in place. apply returns the builder, not the DeeplinkContext.
    val context = Deeplink.builder()
        .apply { DeeplinkContext(builder = this).apply { block.invoke(this) } }

    // Runs after the whole block returns, so every scheme, fragment, path and query call made in
    // it is included.
    return context.build()
}

/**
 * Inits deeplink builder and applies configuration in DSL
 * and returns it as [Uri] instance.
 */
internal fun deeplinkUri(block: DeeplinkContext.() -> Unit): Uri =
    deeplink(block)
        .toUri()

/**
 * Inits deeplink builder and applies configuration in DSL
 * and returns it as [String] instance.
 */
internal fun deeplinkString(block: DeeplinkContext.() -> Unit): String =
    deeplink(block)
        .toString()
