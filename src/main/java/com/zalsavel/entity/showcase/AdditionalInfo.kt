/*
 * Holds an optional title and description; either may be null.
 */
package com.zalsavel.entity.showcase

data class AdditionalInfo(
    val title: String?,
    val description: String?,
)
