/*
 * Ties a bank's name, logo and colour ints to its card bins.
 */
package com.zalsavel.feature.transferunauth.domain.entity

import androidx.annotation.ColorInt

data class CardBankTie(
    val name: String,
    val bins: List<String>,
    val logo: String,
    @ColorInt val background: Int,
    @ColorInt val textColor: Int
)
