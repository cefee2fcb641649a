/*
 * Links each payment system to a pair of checked and unchecked drawables and derives a lowercase
 * code from its constant name.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

import androidx.annotation.DrawableRes
import com.zalsavel.feature.R

enum class PaymentSystemUiEntity(
    @DrawableRes val selectedIconResId: Int,
    @DrawableRes val unselectedIconResId: Int
) {
    VISA(R.drawable.visa_checked, R.drawable.visa_unchecked),
    MASTERCARD(R.drawable.mc_checked, R.drawable.mc_unchecked),
    /**
     * MAESTRO and NONE reuse the Mastercard drawables.
     */
    MAESTRO(R.drawable.mc_checked, R.drawable.mc_unchecked),
    MIR(R.drawable.mir_checked, R.drawable.mir_unchecked),
    NONE(R.drawable.mc_checked, R.drawable.mc_unchecked);

    /**
     * For example, MIR yields "mir".
     */
    val code: String
        get() = name.lowercase()
}
