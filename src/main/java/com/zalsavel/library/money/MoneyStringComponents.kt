/*
 * Holds the pieces of a formatted amount. A null sign, cents or symbol part is left out.
 */
package com.zalsavel.library.money

internal data class MoneyStringComponents(
    val negativeStr: String?,
    val positiveStr: String?,
    val mainStr: String,
    val centsStr: String?,
    val currencyStr: String?
)
