/*
 * Maps a fund code string to the drawable shown for that fund.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.view

import androidx.annotation.DrawableRes
import com.zalsavel.feature.investment.R

@DrawableRes
fun getFundIconResByCode(code: String): Int? {
    // Matching is exact and case-sensitive, and any code not listed here yields null, so every
    // caller must handle the case with no icon.
    return when (code) {
        "fund_balanced" -> R.drawable.icon_32_product_pif_balanced
        "fund_innovation_leader" -> R.drawable.icon_32_product_pif_leader
        "fund_global_investments" -> R.drawable.icon_32_product_pif_global
        "fund_bond" -> R.drawable.icon_32_product_pif_bond
        "fund_gold" -> R.drawable.icon_32_product_pif_gold
        "fund_stock" -> R.drawable.icon_32_product_pif_stock
        "fund_euro_bond" -> R.drawable.icon_32_product_pif_eurobond
        else -> null
    }
}
