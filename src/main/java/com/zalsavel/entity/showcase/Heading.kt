/*
 * Pair of optional title and description strings, where either may be null.
 */
package com.zalsavel.entity.showcase

data class Heading(
    val title: String?,
    val description: String?
)
