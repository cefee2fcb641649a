/*
 * Models the currencies and precious metals the app shows, each with an icon resource, Russian
 * display names in several grammatical forms and an optional symbol character. Fixed currencies
 * and metals are singleton objects, while UNKNOWN is a class built for any other code. fromCode
 * turns a raw code string into an instance. Equality, hashing and the rank from getOrderPosition
 * then rely on the name and currencyName fields, so separately built UNKNOWN values with the same
 * code compare equal.
 */
package com.zalsavel.legacy.model.other

import androidx.annotation.DrawableRes
import com.zalsavel.legacy.R
import java.io.Serializable

sealed class Currency(
        @DrawableRes
        private val symbol: Int,
        val currencyName: String,
        val pluralName: String,
        val prepositionalName: String,
        val char: Char?
) : Serializable {

    object USD : Currency(
            symbol = R.drawable.legacy_ico_dollar,
            currencyName = "Доллар",
            pluralName = "Доллары",
            prepositionalName = "долларах",
            char = '$'
    ) {
        override val name: String = "USD"
    }

    object EUR : Currency(
            symbol = R.drawable.legacy_ico_euro,
            currencyName = "Евро",
            pluralName = "Евро",
            prepositionalName = "евро",
            char = '€'
    ) {
        override val name: String = "EUR"
    }

    object RUR : Currency(
            symbol = R.drawable.legacy_ico_ruble,
            currencyName = "Рубль",
            pluralName = "Рубли",
            prepositionalName = "рублях",
            char = '₽'
    ) {
        override val name: String = "RUR"
    }

    object JPY : Currency(
            symbol = android.R.color.transparent,
            currencyName = "Йена",
            pluralName = "Йены",
            prepositionalName = "йенах",
            char = '¥'
    ) {
        override val name: String = "JPY"
    }

    object GBP : Currency(
            symbol = android.R.color.transparent,
            currencyName = "Фунт",
            pluralName = "Фунты",
            prepositionalName = "фунтах",
            char = '£'
    ) {
        override val name: String = "GBP"
    }

    /**
     * A new instance is built on each use. The code passed in serves as every display name and
     * there is no symbol character, so UNKNOWN("CHF") shows "CHF" everywhere.
     */
    class UNKNOWN(override val name: String = "DEFAULT") : Currency(
            symbol = android.R.color.transparent,
            currencyName = name,
            pluralName = name,
            prepositionalName = name,
            char = null
    )

    abstract val name: String

    /**
     * Metals are counted in grams, so their char is 'г' and their plural name repeats the
     * nominative name.
     */
    sealed class Metal(symbol: Int, currencyName: String, prepositionalName: String, val genetiveName: String) :
            Currency(symbol = symbol, currencyName = currencyName, pluralName = currencyName, prepositionalName = prepositionalName, char = 'г') {

        // A76 - платина
        object A76 : Metal(R.drawable.icon_32_platinum_legacy, "Платина", "платине", "платины") {
            override val name: String = "A76"
        }

        // A98 - золото
        object A98 : Metal(R.drawable.icon_32_gold_legacy, "Золото", "золоте", "золота") {
            override val name: String = "A98"
        }

        // A33 - палладий
        object A33 : Metal(R.drawable.icon_32_palladium_legacy, "Палладий", "палладии", "палладия") {
            override val name: String = "A33"
        }

        // A99 - серебро
        object A99 : Metal(R.drawable.icon_32_silver_legacy, "Серебро", "серебре", "серебра") {
            override val name: String = "A99"
        }
    }


    /**
     * Metals give a phrase built from the genitive name, such as "Грамм золота" for A98, and any
     * other currency gives its code, such as "USD".
     */
    fun getTextForTransactionDetails() =
            if (this is Metal) "Грамм ${this.genetiveName}"
            else name

    /**
     * == goes through the overridden equals, so GBP and JPY match by their names; UNKNOWN needs an
     * is-check because its name varies.
     */
    val isExoticOrUnknown: Boolean
        get() = this == GBP || this == JPY || this is UNKNOWN

    val isMetal: Boolean
        get() = this is Metal

    /**
     * Ranks by position in majorityOrder: EUR gives 0 and RUR gives 4. Anything absent, such as a
     * metal or UNKNOWN, gives 5 and so sorts after every listed currency.
     */
    fun getOrderPosition(): Int {
        val index = majorityOrder.indexOf(this)
        return if (index == -1) majorityOrder.size else index
    }

    @DrawableRes
    fun getSymbol(): Int {
        return symbol
    }

    /**
     * Two currencies are equal when both currencyName and name match, which lets distinct UNKNOWN
     * instances with the same code compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Currency) return false
        val currency = other as Currency?
        if (currencyName != currency!!.currencyName) return false
        return if (name != currency.name) false else true
    }

    /**
     * Combines the same two fields that equals compares, so equal currencies get equal hashes.
     */
    override fun hashCode(): Int {
        var result = currencyName.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "Currency($name)"
    }


    companion object {

        /**
         * setOf keeps insertion order, and indexOf reads that order as the ranking; the set is
         * built on first access.
         */
        private val majorityOrder by lazy { setOf(EUR, GBP, USD, JPY, RUR) }

        /**
         * Both RUR and RUB map to the ruble object. Matching is exact, so a lowercase "usd"
         * becomes UNKNOWN("usd").
         */
        fun fromCode(code: String?): Currency {
            return when (code) {
                "EUR" -> EUR
                "USD" -> USD
                "GBP" -> GBP
                "JPY" -> JPY
                "RUR", "RUB" -> RUR
                // A missing code gives UNKNOWN labelled "Неизвестно" rather than the default name
                // "DEFAULT".
                null -> UNKNOWN("Неизвестно")
                else -> UNKNOWN(code)
            }
        }
    }
}
