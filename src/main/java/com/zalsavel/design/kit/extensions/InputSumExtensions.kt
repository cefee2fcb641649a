package com.zalsavel.design.kit.extensions

import java.math.BigInteger
import kotlin.math.min

// Неразрывный пробел
const val NON_BREAKING_SPACE = "\u00A0"

/**
 * Parses typed money into minor units: "1 234,5" gives 1234 * 100 + 50 = 123450. Fraction digits
 * beyond two are cut, not rounded.
 */
fun fetchAmount(money: String): Long {
    val amount = getDigitFromString(money)
        .split(',')
    val mainPartStr = amount[0]
    val mainPart: Long = if (mainPartStr.isEmpty())
        0
    else {
        // целая часть ограничена 15 символами
        val endIndex = min(mainPartStr.length, 15)
        // At most 15 digits, so multiplying by 100 stays within Long.
        mainPartStr.substring(0, endIndex).toLong()
    }

    val divPartStr =  if (amount.size > 1) {
        val endIndex = min(amount[1].length, 2)
        amount[1].substring(0, endIndex)
    } else
        ""

    val divPart: Long = when(divPartStr.length) {
        0 -> 0
        // A single fraction digit means tenths: "5" is 50.
        1 -> divPartStr.toLong() * 10
        else -> divPartStr.substring(0, 2).toLong()
    }

    return mainPart * 100 + divPart
}

/**
 * Форматирует строку с цифрами как сумму
 *
 * @param value: строка с цифрами
 * @param maxFractionalLength: максимальная длина дробной части
 * @param maxIntegerLength: максимальная длина целой части
 * @return: Отформатированная строка
 */
fun formatFloatingPointNumberString(
        value: String,
    maxFractionalLength: Int = 2,
    maxIntegerLength: Int = 15,
    withCents: Boolean = true
): String {
    if (value.isEmpty())
        return ""

    val amount = getDigitFromString(value)
            .split(',')

    val mainPartStr = amount[0]
    // Input with no integer digits shows "0", so ",5" becomes "0,5"; leading zeros are dropped.
    val mainPart: BigInteger = if (mainPartStr.isEmpty())
        BigInteger.ZERO
    else {
        // Callers pass 0 for no limit on the integer part.
        val endIndex = if (maxIntegerLength > 0) min(mainPartStr.length, maxIntegerLength) else mainPartStr.length
        mainPartStr.substring(0, endIndex).toBigInteger()
    }

    val mainPartString = mainPart.toString().replace("(\\d)(?=(\\d\\d\\d)+([^\\d]|$))".toRegex(), "$1$NON_BREAKING_SPACE")
    val strBuilder = StringBuilder()
            .append(mainPartString)

    // The comma is kept even with no fraction digits, so "12," stays "12," while typing.
    if (amount.size > 1 && maxFractionalLength > 0 && withCents) {
        strBuilder.append(",")
        val endIndex = min(amount[1].length, maxFractionalLength)
        strBuilder.append(amount[1].substring(0, endIndex))
    }

    return strBuilder.toString()
}

private fun formatMoneyComponents(
        amount: Long,
        currencySymbol: String?,
        justHideCents: Boolean,
        withCents: Boolean,
        withNonBreakingSpace: Boolean = true
): MoneyStringComponents {
    val isNegative = amount < 0
    val moneyAbs = Math.abs(amount)

    val moneyCeiled = moneyAbs / 100
    val cents = moneyAbs % 100

    val negativeStr = if (isNegative) "−" else null
    // With cents hidden, a remainder rounds up unless justHideCents truncates it; negative amounts
    // always round up in magnitude. 12345 gives "124", or "123" with justHideCents.
    val mainStr = if (!withCents && (!justHideCents || isNegative) && cents > 0L)
        spacedSum(money = moneyCeiled + 1, withNonBreakingSpace = withNonBreakingSpace)
    else
        spacedSum(money = moneyCeiled, withNonBreakingSpace = withNonBreakingSpace)

    // Pads to two digits: 5 becomes "05".
    val centsStr = if (withCents) if (cents < 10) "0$cents" else "$cents" else null

    return MoneyStringComponents(negativeStr, mainStr, centsStr, currencySymbol)
}

/**
 * Возвращает строку представляющую сумну, разделенной пробелами, например: для 2390450
 * вернет значение "2 390 450"
 */
fun spacedSum(money: Long, withNonBreakingSpace: Boolean = true) =
        money.toString().replace("(\\d)(?=(\\d\\d\\d)+([^\\d]|$))".toRegex(), "$1 ")
            .let { if (withNonBreakingSpace) it.replace(" ", NON_BREAKING_SPACE) else it }

fun getDigitFromString(string: String): String {
    var pointWasReplaced = false

    // Оставляет цифры и только первую запятую
    val formatStringOnlyDig = string.replace('.', ',')
            .filter { c ->
                val keep = !pointWasReplaced && c == ',' || c in '0'..'9'
                // Set after keep is decided, so the first comma survives and later ones are
                // dropped: "1.234,5" becomes "1,2345".
                if (c == ',')
                    pointWasReplaced = true
                keep
            }

    return formatStringOnlyDig
}

/**
 * Трансформирует длинное число типа 133587097 в строку (в данном случае "1 335 870,97"),
 * является оптимальным методом форматирования вывода суммы денег на экранах
 *
 * @param amount число которое надо трансформировать в строку
 * @param currencySymbol символ в строке (в данном случае, например, "Р")
 */
fun longMoneyToString(
        amount: Long,
        currencySymbol: Char?,
        justHideCents: Boolean = true,
        withCents: Boolean = true,
        currencyName: String = ""
): String {
    val components = formatMoneyComponents(
            amount = amount, currencySymbol = currencySymbol?.toString(),
            justHideCents = justHideCents, withCents = withCents
    )
    val negativeStr = components.negativeStr?.let { "$it$NON_BREAKING_SPACE" } ?: ""
    val mainStr = components.mainStr
    val divStr = components.centsStr?.let { ",$it" } ?: ""
    // The currency symbol takes priority; currencyName is used only when the symbol is null and
    // the name is not blank.
    val currencyStr = components.currencyStr?.let { "$NON_BREAKING_SPACE$it" }
            ?: if (currencyName.isNotBlank()) "$NON_BREAKING_SPACE$currencyName" else ""

    return negativeStr +
            mainStr +
            divStr +
            currencyStr
}
