/*
 * Represents an amount of money as a whole number of hundredths paired with a currency. Double
 * amounts are converted to hundredths before they are stored, and string codes are resolved
 * through Currency.fromCode, so every constructor ends in the primary one. Currency is a closed
 * set of singleton fiat and metal currencies, plus UNKNOWN for anything else, with helpers for
 * ordering and classifying them.
 */
package com.zalsavel.domain.entity.money

import java.io.Serializable
import java.util.Locale

data class Money(val amount: Long, val currency: Currency) {

    /**
     * A Double is rounded to two decimals first, so 12.5 becomes 1250.
     */
    constructor(amount: Double, currency: Currency) :
        this(amount.toMinorUnits(), currency)

    constructor(amount: Double, currencyCode: String?) :
        this(amount.toMinorUnits(), currencyCode)

    /**
     * An unrecognised or null code yields an UNKNOWN currency rather than an error.
     */
    constructor(amount: Long, currencyCode: String?) :
        this(amount, Currency.fromCode(currencyCode))

    sealed class Currency(private val character: Char?) : Serializable {
        abstract val code: String
        val char: Char?
            get() = character

        object RUR : Currency('₽') {
            override val code = "RUR"
        }

        object USD : Currency('$') {
            override val code = "USD"
        }

        object EUR : Currency('€') {
            override val code = "EUR"
        }

        object GBP : Currency('£') {
            override val code = "GBP"
        }

        object JPY : Currency('¥') {
            override val code = "JPY"
        }

        // Every metal shares the same symbol character, so only code tells metals apart.
        sealed class Metal: Currency('г') {
            object A76 : Metal() {
                override val code = "A76"
            }

            object A98 : Metal() {
                override val code = "A98"
            }

            object A33 : Metal() {
                override val code = "A33"
            }

            object A99 : Metal() {
                override val code = "A99"
            }
        }

        // A plain class rather than an object, so two UNKNOWN instances are equal only when they
        // are the same instance, even if their codes match.
        class UNKNOWN(override val code: String = "UNKNOWN_CURRENCY") : Currency(null)

        // Ranks by the order EUR, GBP, USD, JPY, RUR, giving 0 to 4; metals and any UNKNOWN all
        // get 5, after every listed currency.
        val orderPosition: Int
            get() {
                val currencyIndex = knownCurrencies.indexOf(this)
                return if (currencyIndex == -1) knownCurrencies.size else currencyIndex
            }

        companion object {

            // Lazy: built in Currency's static initialiser, the set would wait there for RUR's,
            // which waits for Currency's, when two threads start them at once.
            private val knownCurrencies by lazy { setOf(EUR, GBP, USD, JPY, RUR) }

            /**
             * Matching ignores case and accepts RUB as RUR; an unmatched code keeps its original
             * spelling inside UNKNOWN, and null becomes UNKNOWN_CURRENCY.
             */
            fun fromCode(code: String?) = when (code?.toUpperCase(Locale.getDefault())) {
                USD.code -> USD
                EUR.code -> EUR
                GBP.code -> GBP
                JPY.code -> JPY
                RUR.code, "RUB" -> RUR
                Metal.A76.code -> Metal.A76
                Metal.A98.code -> Metal.A98
                Metal.A33.code -> Metal.A33
                Metal.A99.code -> Metal.A99
                else -> UNKNOWN(code ?: "UNKNOWN_CURRENCY")
            }
        }

        fun isMetal() = this is Metal

        // True for USD, EUR, GBP, JPY and any UNKNOWN; false for RUR and all metals.
        fun isExternal() = !isMetal() && (this != RUR)

        fun isExoticOrUnknown() = this == GBP || this == JPY || this is UNKNOWN

        override fun toString() = "Currency(char=$character, code=$code)"
    }
}
