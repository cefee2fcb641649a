/*
 * Immutable answer value with nullable text and number plus a default flag.
 */
package com.zalsavel.domain.entity.investments.uk

data class UkAnswer(
    val text: String?,
    val number: String?,
    val isDefault: Boolean
)
