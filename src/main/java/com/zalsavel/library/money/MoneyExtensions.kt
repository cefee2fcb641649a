/*
 * Formats Money, stored as a signed count of cents, into display text. buildMoneyComponents splits
 * an amount into sign, thousands-grouped main part, two-digit cents and currency symbol. The
 * public formatters then put these pieces together in different ways. format builds plain strings
 * with non-breaking spaces and a Unicode minus. buildStringMoneyDecorated returns a spanned
 * sequence whose cents and symbol carry a CustomCharacterSpan. toStringWithoutUnicode uses
 * ordinary spaces. The cents defaults come from RegisteredDataStorage.showCents.
 */
package com.zalsavel.library.money

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.legacy.util.string.CustomCharacterSpan
import com.zalsavel.legacy.util.string.MoneyUtils
import kotlin.math.abs

val Money.currencyStr: String
    get() = currency.char?.toString() ?: currency.code

/**
 * This also holds for negative amounts, since Kotlin's % keeps the sign: -300 % 100 == 0.
 */
val Money.isZeroCents: Boolean
    get() = (amount % 100) == 0L

const val NON_BREAKING_SPACE = "\u00A0"
const val THIN_SPACE = "\u2009"

/**
 * Cents appear only when the setting allows it and they are nonzero. Hidden nonzero cents round
 * the main part up, because justHideCents is false here.
 */
fun Money.formatWithCentsIfNeed(showPositiveSign: Boolean = false): String {
    return format(false, RegisteredDataStorage.showCents && !isZeroCents, showPositiveSign)
}

fun Money.format(
    justHideCents: Boolean = true,
    withCents: Boolean = RegisteredDataStorage.showCents,
    showPositiveSign: Boolean = false,
    withCurrency: Boolean = true,
): String {
    val components = buildMoneyComponents(amount, currency.char?.toString(), justHideCents, withCents)

    val negStr = if (components.negativeStr != null) components.negativeStr + "" else ""
    val posStr = (components.positiveStr ?: "")
    val mainStr = components.mainStr
    val centsStr = if (components.centsStr != null) {
        // Metal currencies drop trailing zeros from the cents, so "50" becomes "5" and "00" goes with its comma.
        val cent = stripTrailingZeros(components.centsStr, this@format.currency)
        if (cent.isEmpty()) "" else ",$cent"
    } else {
        ""
    }
    // Falls back to the currency code when the currency has no symbol character.
    val currencyStr = if (!withCurrency) {
        ""
    } else if (components.currencyStr != null) {
        "$NON_BREAKING_SPACE${components.currencyStr}"
    } else {
        if (!this.currency.code.isBlank()) {
            "$NON_BREAKING_SPACE${this.currency.code}"
        } else {
            ""
        }
    }

    // A minus sign always wins. The plus sign appears only on request, and zero gets no sign.
    if (negStr.isNotBlank()) return "$negStr$mainStr$centsStr$currencyStr"
    if (posStr.isNotBlank() && showPositiveSign) return "$posStr$mainStr$centsStr$currencyStr"
    return "$mainStr$centsStr$currencyStr"
}

fun Money.formatWithCentsIfNeedWithoutLastZero(showCurrencySymbol: Boolean = true): String {
    val currencySymbol: Char? = if (showCurrencySymbol) {
        this.currency.char
    } else null
    // When showCurrencySymbol is false, a null symbol is passed.
    return MoneyUtils.longMoneyToStringWithCentsIfNeedWithoutLastZero(this.amount, currencySymbol)
}

/**
 * Only Metal currencies are stripped. foldRight visits the characters from the end, and the
 * leading flag stops dropping zeros at the first nonzero digit.
 */
private fun stripTrailingZeros(str: String, currency: Money.Currency): String {
    if (currency !is Money.Currency.Metal) return str
    var leading = true
    val sb = str.foldRight(mutableListOf<Char>()) { c, acc ->
        if (c == '0' && leading) {
            acc
        } else {
            leading = false
            acc.add(c)
            acc
        }
    }
    // foldRight collected the characters last to first, so they are reversed back into order.
    sb.reverse()
    return String(sb.toCharArray())
}

/**
 * @param withCents Show cents after the main part
 * @param justHideCents When cents are not shown, drop them for non-negative amounts instead of rounding up
 */
fun Money.buildStringMoneyDecorated(
    justHideCents: Boolean = true,
    withCents: Boolean = RegisteredDataStorage.showCents,
    prefix: String = ""
): CharSequence {
    val components = buildMoneyComponents(amount, currency.char?.toString(), justHideCents, withCents)

    val negativeString = if (components.negativeStr != null) "${components.negativeStr}$NON_BREAKING_SPACE" else ""
    val mainString = components.mainStr

    // A prefix made only of whitespace becomes empty.
    val resultStr: CharSequence = "${prefix.ifBlank { "" }}$negativeString$mainString"

    val centsStr = components.centsStr ?: ""
    val currencyStr = components.currencyStr ?: ""
    val cc = SpannableString("$NON_BREAKING_SPACE$centsStr$NON_BREAKING_SPACE$currencyStr")
    // Kotlin's trim also treats non-breaking spaces as whitespace. So the span is added only when
    // cents or a symbol exist.
    if (cc.trim().isNotEmpty()) {
        // The divider is 0.5 when cents are shown and 1 otherwise. It is passed to
        // CustomCharacterSpan.
        val proportionDivider = if (withCents) 1.7f / 3.4f else 1f

        cc.setSpan(CustomCharacterSpan(proportionDivider), 0, cc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return TextUtils.concat(resultStr, cc)
    }
    return resultStr
}

/**
 * @param justHideCents When cents are not shown, drop them for non-negative amounts instead of rounding up
 * @param withCents Show cents
 */
fun Money.toStringWithoutUnicode(
    justHideCents: Boolean,
    withCents: Boolean = RegisteredDataStorage.showCents,
    currencyName: String = "",
    showPositiveSign: Boolean = false,
): String {
    // nonBreaking false keeps ordinary spaces between the thousand groups.
    val components = buildMoneyComponents(amount, currency.char?.toString(), justHideCents, withCents, false)

    val negativeString = if (components.negativeStr != null) "${components.negativeStr} " else ""
    val mainString = components.mainStr
    val centsStr = if (components.centsStr != null) ",${components.centsStr}" else ""
    val currencyStr = if (components.currencyStr != null) {
        " ${components.currencyStr}"
    } else {
        // currencyName is used only when the currency has no symbol character.
        if (currencyName.isNotBlank()) " $currencyName" else ""
    }
    return if (negativeString.isNotBlank()) {
        negativeString+mainString+centsStr+currencyStr
    } else {
        if (!components.positiveStr.isNullOrBlank() && showPositiveSign)
            components.positiveStr + mainString + centsStr + currencyStr
        else
            mainString+centsStr+currencyStr
    }
}

private fun buildMoneyComponents(
    amount: Long,
    currencySymbol: String?,
    justHideCents: Boolean,
    withCents: Boolean,
    nonBreaking: Boolean = true
): MoneyStringComponents {
    // Zero is neither negative nor positive, so it gets no sign string.
    val negative = amount < 0
    val positive = amount > 0

    val absoluteAmount = abs(amount)
    val mainPart = absoluteAmount / 100
    val centsPart = absoluteAmount % 100

    // U+2212 is the minus sign, followed by a thin space. The plus sign gets the same spacing.
    val negativeStr = if (negative) "\u2212$THIN_SPACE" else null
    val positiveStr = if (positive) "+$THIN_SPACE" else null

    val mainStr: String = when {
        // Hidden cents round the magnitude up unless justHideCents drops them, and negatives
        // always round up. For example, -1050 without cents gives "11" with a minus, while 1050
        // with justHideCents gives "10".
        !withCents && (!justHideCents || negative) && centsPart > 0 -> (mainPart + 1).groupThousands(nonBreaking)
        else -> mainPart.groupThousands(nonBreaking)
    }

    val centsStr: String? = when {
        // Pads the cents to two digits, e.g. 5 becomes "05".
        withCents -> centsPart.toFiltered()
        else -> null
    }

    return MoneyStringComponents(
        negativeStr = negativeStr,
        positiveStr = positiveStr,
        mainStr = mainStr,
        centsStr = centsStr,
        currencyStr = currencySymbol
    )
}

// Separates groups of thousands with spaces, non-breaking ones if requested
private fun Long.groupThousands(nonBreaking: Boolean): String =
    "(\\d)(?=(\\d\\d\\d)+([^\\d]|\$))".toRegex().replace(this.toString(), "$1 ").let { if (nonBreaking) it.replace(" ", NON_BREAKING_SPACE) else it }

/**
 * Callers pass values from 0 to 99, so one leading zero is enough.
 */
private fun Long.toFiltered(): String = if (this < 10) "0$this" else this.toString()
