/*
 * Stores an amount in hundredths of a currency unit together with its currency. Every formatting
 * method defaults to the stored cents preference and hands the same amount to MoneyUtils.
 * Subtraction, addition and comparison reject mismatched currencies, and subtraction also rejects
 * a negative result.
 */
package com.zalsavel.legacy.model.app

import android.widget.TextView

import com.zalsavel.legacy.data.storage.impl.RegisteredDataStorage
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils

import java.io.Serializable

@Deprecated("Перенесено в core")
data class Money(
    val amount: Long,
    val currency: Currency
) : Serializable, Comparable<Money> {

    /**
     * amount is in hundredths, so 12300 hides cents and 12345 shows them. A negative remainder, as
     * in -150, also shows them.
     */
    fun formatWithNotZeroCents() = format(withCents = (amount % 100) != 0L)

    companion object {

        // A zero amount in RUR, used by orDefault for null money.
        val DEFAULT = Money(0, Currency.RUR)
    }

    /**
     * Returns the amount formatted as a display string
     */
    fun format(justHideCents: Boolean = true, withCents: Boolean = RegisteredDataStorage.showCents): String {
        return MoneyUtils.longMoneyToString(amount, currency.char, justHideCents, withCents, currencyName = currency.name)
    }

    fun formatWithSign(justHideCents: Boolean = true, withCents: Boolean = RegisteredDataStorage.showCents): String {
        val str = format(justHideCents, withCents)
        // Only a positive amount gets a plus. For example, 500 is prefixed with + while 0 and -500
        // keep what format returns.
        return if (amount > 0) "+$str" else str
    }

    /**
     * Returns the amount formatted as a display string without unicode currency symbols
     */
    fun formatWithoutUnicode(justHideCents: Boolean = true, withCents: Boolean = RegisteredDataStorage.showCents): String {
        // RUR is passed as the abbreviation "руб." instead of a symbol, and other currencies pass
        // their name.
        return MoneyUtils.longMoneyToStringWithoutUnicode(
            amountInCents = amount,
            currency = if (currency is Currency.RUR) "руб." else currency.name,
            justHideCents = justHideCents,
            withCents = withCents,
            currencyName = currency.name
        )
    }

    operator fun minus(rightOperand: Money): Money {
        val resultAmount = this.amount - rightOperand.amount
        val resultCurrency = this.currency

        // The difference is computed first but discarded, because a currency mismatch throws here.
        if (resultCurrency != rightOperand.currency) throwCurrencyMismatch(rightOperand.currency)

        // check throws IllegalStateException. For example, 100 minus 250 gives -150 and fails.
        check(resultAmount >= 0) { "Результат вычитания денег не может быть меньше нуля ($resultAmount)" }

        return Money(resultAmount, resultCurrency)
    }

    /**
     * Unlike minus, the sum has no sign check, so adding a negative amount is accepted.
     */
    operator fun plus(rightOperand: Money): Money {
        if (currency != rightOperand.currency) throwCurrencyMismatch(rightOperand.currency)

        val resultAmount = this.amount + rightOperand.amount
        return Money(amount = resultAmount, currency = this.currency)
    }

    /**
     * The symbol falls back to the currency name when currency.char is null.
     */
    fun setDecoratedTo(
        view: TextView,
        justHideCents: Boolean = true,
        withCents: Boolean = RegisteredDataStorage.showCents,
        prefix: String = ""
    ) = MoneyUtils.longMoneyToStringDecorated(
        textView = view,
        amountInCents = amount,
        currencySymbol = currency.char?.toString() ?: currency.name,
        justHideCents = justHideCents,
        prefix = prefix,
        withCents = withCents
    )

    override fun compareTo(other: Money): Int {
        // require throws IllegalArgumentException on different currencies, so sorting a
        // mixed-currency list fails.
        require(this.currency == other.currency)
        return this.amount.compareTo(other.amount)
    }

    /**
     * Nothing as the return type lets callers keep going as if the currencies matched.
     */
    private fun throwCurrencyMismatch(currency: Currency): Nothing {
        error("Валюта левого операнда (${this.currency}) должна быть равна валюте правого операнда ($currency)")
    }
}
