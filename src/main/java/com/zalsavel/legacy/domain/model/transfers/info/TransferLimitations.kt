package com.zalsavel.legacy.domain.model.transfers.info

import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.other.Currency

/**
 * With the defaults, amounts are unbounded; minPreferentialVolumes is keyed by a currency pair and
 * may hold null volumes.
 */
data class TransferLimitations(
    val minAmount: Long = 0,
    val maxAmount: Long = Long.MAX_VALUE,
    val maxExtAmount: Long = Long.MAX_VALUE,
    val minPreferentialVolumes: Map<Pair<Currency, Currency>, Double?> =
        emptyMap(),
    val minMultiCurrencyAmount: Long = 0,
) {

    companion object {
        /**
         * A missing key or a non-numeric value gives null, which each caller replaces with its own
         * default.
         */
        private fun Map<String, String>.parseOptionalAmount(key: String): Long? {
            return this[key]?.toDoubleOrNull()?.doubleMoneyToLong()
        }

        /**
         * Chained `to` groups from the left, so each entry is (EUR to RUR) to volume; all three
         * pairs are always present, with null when the option is absent or unparsable.
         */
        private fun Map<String, String>.parseStandardLimits(): TransferLimitations =
            TransferLimitations(
            minAmount = parseOptionalAmount("min_amount_transfer") ?: 0,
            maxAmount = parseOptionalAmount("max_amount_transfer") ?: Long.MAX_VALUE,
            minMultiCurrencyAmount = parseOptionalAmount("min_amount_cross_currency_transfer") ?: 0,
            minPreferentialVolumes = mapOf(
                Currency.EUR to Currency.RUR to this["preferential_rate_min_volume_eur_rur"]
                    ?.toDoubleOrNull(),
                Currency.USD to Currency.RUR to this["preferential_rate_min_volume_usd_rur"]
                    ?.toDoubleOrNull(),
                Currency.EUR to Currency.USD to this["preferential_rate_min_volume_eur_usd"]
                    ?.toDoubleOrNull()
            )
        )

        private fun Map<String, String>.parseP2pLimits(): TransferLimitations =
            TransferLimitations(
            minAmount = this["p2p_min_amount_transfer"]?.toDouble()?.doubleMoneyToLong() ?: 0,
            minMultiCurrencyAmount = this["min_amount_cross_currency_transfer"]
                ?.toDouble()
                ?.doubleMoneyToLong() ?: 0,
            maxAmount = this["p2p_max_amount_transfer"]?.toDouble()?.doubleMoneyToLong() ?: 0,
            maxExtAmount = this["p2p_ext_max_amount_transfer"]?.toDouble()?.doubleMoneyToLong() ?: 0,
            minPreferentialVolumes = emptyMap()
        )

        /**
         * Creates [TransferLimitations] from raw option values.
         * [isP2p] - whether desired limits have prefix "p2p_"
         */
        fun convert(options: Map<String, String>, isP2p: Boolean): TransferLimitations {
            return if (isP2p) options.parseP2pLimits() else options.parseStandardLimits()
        }

        /**
         * Uses the p2p minimum key but reads its maximum from the refinance key; maxExtAmount
         * keeps its Long.MAX_VALUE default.
         */
        fun convertRefinance(options: Map<String, String>): TransferLimitations =
            TransferLimitations(
            minAmount = options["p2p_min_amount_transfer"]?.toDouble()?.doubleMoneyToLong() ?: 0,
            minMultiCurrencyAmount = options["min_amount_cross_currency_transfer"]
                ?.toDouble()
                ?.doubleMoneyToLong() ?: 0,
            maxAmount = options["p2p_refinance_max_amount_transfer"]?.toDouble()?.doubleMoneyToLong() ?: 0,
            minPreferentialVolumes = emptyMap()
        )

        /**
         * Same shape as the standard limits, but the minimum and maximum come from the sbp_ keys,
         * while the cross-currency minimum and preferential volumes use the shared keys.
         */
        fun convertSbp(options: Map<String, String>): TransferLimitations =
            TransferLimitations(
            minAmount = options.parseOptionalAmount("sbp_min_amount_transfer") ?: 0,
            maxAmount = options.parseOptionalAmount("sbp_max_amount_transfer") ?: Long.MAX_VALUE,
            minMultiCurrencyAmount = options.parseOptionalAmount("min_amount_cross_currency_transfer") ?: 0,
            minPreferentialVolumes = mapOf(
                Currency.EUR to Currency.RUR to options["preferential_rate_min_volume_eur_rur"]
                    ?.toDoubleOrNull(),
                Currency.USD to Currency.RUR to options["preferential_rate_min_volume_usd_rur"]
                    ?.toDoubleOrNull(),
                Currency.EUR to Currency.USD to options["preferential_rate_min_volume_eur_usd"]
                    ?.toDoubleOrNull()
            )
        )

        /**
         * Same as the SBP factory but with send_to_friend_ keys; for example, an empty map yields
         * minAmount 0, maxAmount Long.MAX_VALUE and three null preferential volumes.
         */
        fun convertSendToFriend(options: Map<String, String>): TransferLimitations =
            TransferLimitations(
            minAmount = options.parseOptionalAmount("send_to_friend_min_amount_transfer") ?: 0,
            maxAmount = options.parseOptionalAmount("send_to_friend_max_amount_transfer") ?: Long.MAX_VALUE,
            minMultiCurrencyAmount = options.parseOptionalAmount("min_amount_cross_currency_transfer") ?: 0,
            minPreferentialVolumes = mapOf(
                Currency.EUR to Currency.RUR to options["preferential_rate_min_volume_eur_rur"]
                    ?.toDoubleOrNull(),
                Currency.USD to Currency.RUR to options["preferential_rate_min_volume_usd_rur"]
                    ?.toDoubleOrNull(),
                Currency.EUR to Currency.USD to options["preferential_rate_min_volume_eur_usd"]
                    ?.toDoubleOrNull()
            )
        )
    }

    /**
     * Both formatters wrap the raw Long bound in Money with the caller's currency, so an unset
     * maximum is formatted as Long.MAX_VALUE.
     */
    fun formatMaxAmount(currency: Currency): String {
        return Money(maxAmount, currency).format(false, true)
    }

    fun formatMinAmount(currency: Currency): String {
        return Money(minAmount, currency).format(false, true)
    }
}
