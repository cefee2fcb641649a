/*
 * Models a card outside the user's own products, told apart only by its string-resource title; id,
 * empty title, zero balance and Currency.RUR are fixed.
 */
package com.zalsavel.legacy.model.app.bankproduct

import androidx.annotation.StringRes
import com.zalsavel.legacy.R
import com.zalsavel.legacy.model.other.Currency

/**
 * Data-class equality uses only titleRes, so two instances with the same title resource are equal.
 */
data class AnotherCard(@StringRes val titleRes: Int) : BankProduct("another_card_bank_product_id", "", 0, Currency.RUR, actionRestrictions = listOf()) {
    companion object {
        val DEFAULT_FROM = AnotherCard(R.string.scheme_another_card_from)
        val DEFAULT_TO = AnotherCard(R.string.scheme_another_card_to)
    }
}
