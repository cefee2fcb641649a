/*
 * Suggestion holding an optional display name, a required value and idDigital.
 */
package com.zalsavel.domain.entity.suggestions

data class Suggestion(
    val name: String?,
    val value: String,
    val idDigital: String,
)
