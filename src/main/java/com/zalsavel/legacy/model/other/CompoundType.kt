/*
 * Describes when deposit interest is accrued, each case holding an integer code: -1, 0 and 1 for
 * the fixed cases, and any other value as a period in days. The function of turns a stored code
 * back into a case.
 */
package com.zalsavel.legacy.model.other

import java.io.Serializable

sealed class CompoundType(
    val value: Int
) : Serializable {

    fun isEveryMonthOrStartOfDepositPeriod() = this is StartOfDepositPeriod || this is EveryMonth

    class StartOfDepositPeriod : CompoundType(-1)

    class EndOfDepositPeriod : CompoundType(0)

    class EveryMonth : CompoundType(1)

    class PeriodInDays(
        val days: Int
    ) : CompoundType(days)

    companion object {

        private val defaultAccrual = EndOfDepositPeriod()

        val DEFAULT: EndOfDepositPeriod
            get() = defaultAccrual

        /**
         * Codes -1, 0 and 1 belong to the fixed cases, so of(1) gives EveryMonth and never
         * PeriodInDays(1); each call builds a new instance.
         */
        fun of(value: Int): CompoundType = when (value) {
            -1 -> StartOfDepositPeriod()
            0 -> EndOfDepositPeriod()
            1 -> EveryMonth()
            else -> PeriodInDays(value)
        }

        /**
         * Excludes PeriodInDays.
         */
        fun accrualMethods() = listOf(
            EndOfDepositPeriod(),
            EveryMonth(),
            StartOfDepositPeriod()
        )
    }
}
