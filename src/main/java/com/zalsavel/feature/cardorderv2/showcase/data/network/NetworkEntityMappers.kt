/*
 * Maps a showcase type to the code sent when requesting available cards.
 */
package com.zalsavel.feature.cardorderv2.showcase.data.network

import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseType

fun CardShowcaseType.toNetworkCode(): String? {
    // Only CREDIT_SITE has a code, and every other type yields null.
    return when (this) {
        CardShowcaseType.CREDIT_SITE -> "creditSite"
        else -> null
    }
}
