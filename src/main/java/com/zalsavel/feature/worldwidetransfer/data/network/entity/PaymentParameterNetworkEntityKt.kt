/*
 * Builds WorldwideTransferParameters from a flat list of code/value pairs by looking up fixed
 * codes. Each lookup takes the first entry whose code matches, so a later duplicate is ignored and
 * a missing code gives null. Missing amounts become 0 and are paired with whatever
 * Money.Currency.fromCode returns for the currency code.
 */
@file:JvmName("PaymentParameterNetworkEntityKt")

package com.zalsavel.feature.worldwidetransfer.data.network.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.westernunion.WorldwideTransferParameters
import com.zalsavel.legacy.util.string.MoneyUtils

fun List<PaymentParameterNetworkEntity>.convert(): WorldwideTransferParameters {
    fun String?.toCurrency() = Money.Currency.fromCode(this)
    // A null string gives 0L without calling MoneyUtils.fetchAmount, so a missing sum still yields
    // a Money value.
    fun String?.parseAmount() = this?.let(MoneyUtils::fetchAmount) ?: 0L

    fun Pair<String?, String?>.parseCommission(): Money? {
        val (value, currency) = this
        // A null or empty commission gives a null fee, whereas youPay and recipientGets always
        // produce Money, with 0 when missing.
        return if (value.isNullOrEmpty()) {
            null
        } else {
            Money(value.parseAmount(), currency.toCurrency())
        }
    }

    fun findParameterValue(code: String?): String? {
        return firstOrNull { it.code == code }?.value
    }

    val selfStateName = findParameterValue("wu_dest_state_name")

    val selfCountryName: String? = findParameterValue("wu_dest_country_name")
    // For example, country Canada and state Ontario give "Canada (Ontario)", and a blank state
    // gives "Canada". A missing country with a state present gives " (Ontario)", with a leading
    // space.
    val selfCountryAndStateName = selfCountryName.orEmpty() +
            if (selfStateName.isNullOrBlank()) "" else " (%s)".format(selfStateName)

    val recipient =
        listOf(
            findParameterValue("wu_dest_first_name_lat"),
            findParameterValue("wu_dest_middle_name_lat"),
            findParameterValue("wu_dest_last_name_lat")
        ).run {
            // For example, IVAN, a missing middle name and PETROV join to "IVAN PETROV"; if all
            // three are missing, the result is an empty string.
            filterNot { it.isNullOrBlank() }.joinToString(separator = " ")
        }

    val youPay = run {
        val sum = findParameterValue("sender_account_sum").parseAmount()
        val currency = findParameterValue("sender_account_cur_iso").toCurrency()
        Money(sum, currency)
    }

    val recipientGets = run {
        val sum = findParameterValue("wu_dest_sum").parseAmount()
        val currency = findParameterValue("wu_dest_currency_iso").toCurrency()
        Money(sum, currency)
    }

    // The fee takes the sender account currency, the same currency code used for youPay.
    val fee = Pair(
        findParameterValue("sender_account_commission"),
        findParameterValue("sender_account_cur_iso")
    ).parseCommission()

    val rateFormula = findParameterValue("wu_info")

    return WorldwideTransferParameters(
        recipient,
        fee,
        youPay,
        recipientGets,
        rateFormula,
        selfCountryAndStateName
    )
}
