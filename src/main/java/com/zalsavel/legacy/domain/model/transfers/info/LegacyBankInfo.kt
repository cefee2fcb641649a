/*
 * Holds a bank's display data, and matches a card number to a bank by the six-character prefixes
 * in each bank's bins list.
 */
package com.zalsavel.legacy.domain.model.transfers.info

import androidx.annotation.ColorInt

class LegacyBankInfo(
    val name: String,
    val bins: List<String>,
    val logoUrl: String,
    val iconUrl: String?,
    @ColorInt val background: Int,
    val textColor: Int,
    val title: String
) {

    companion object {

        fun fromCardNumber(number: String, banksInfo: List<LegacyBankInfo>): LegacyBankInfo? {
            // Numbers under six characters can't supply a prefix, so they return null; otherwise
            // "1234567890" is looked up as "123456", and the first bank that lists it wins.
            if (number.length < 6) {
                return null
            }

            return banksInfo.findByBin(number.take(6))
        }

        private fun List<LegacyBankInfo>.findByBin(bin: String) =
            firstOrNull { bin in it.bins }
    }

}
