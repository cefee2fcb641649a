/*
 * Holds the formatted parts of a money amount, where each null part is left out.
 */
package com.zalsavel.design.kit.extensions

internal data class MoneyStringComponents(
        val negativeStr: String?,
        val mainStr: String,
        val centsStr: String?,
        val currencyStr: String?
)
