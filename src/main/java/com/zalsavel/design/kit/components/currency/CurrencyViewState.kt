/*
 * Immutable, parcelable description of a currency entry: code, optional symbol, string and
 * drawable resource ids, and a flag for the bonus entry. Two ready-made instances live in the
 * companion.
 */
package com.zalsavel.design.kit.components.currency

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalsavel.design.kit.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyViewState(
        val code: String,
        val char: Char?,
        @StringRes val descriptionRes: Int,
        @DrawableRes val flagRes: Int,
        val isOpenBonus: Boolean = false
) : Parcelable {

    companion object {

        val DEFAULT = CurrencyViewState(
            code = "RUR",
            char = '\u20bd',
            descriptionRes = R.string.currency_exchange_rub_description,
            flagRes = R.drawable.icon_flags_ru
        )
        /**
         * The bonus entry has an empty code and no symbol, so isOpenBonus is the only field that
         * tells it apart from a real currency.
         */
        val OPENBONUS = CurrencyViewState(
            code = "",
            char = null,
            descriptionRes = R.string.currency_exchange_openbonus_description,
            flagRes = R.drawable.icon_bonuses,
            isOpenBonus = true
        )
    }
}
