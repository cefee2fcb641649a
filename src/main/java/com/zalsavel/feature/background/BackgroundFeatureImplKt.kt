/*
 * Name prefixes that the first-run cleanup uses to pick files to delete.
 */
package com.zalsavel.feature.background

internal val fileNamePrefixes = arrayOf(
    "BLUR_",
    "STRONG_BLUR_",
    "httpsapi1"
)
