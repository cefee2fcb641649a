/*
 * Helpers that test a CurrencyPair for metal or external currencies and swap its direction; a null
 * pair counts as local.
 */
@file:JvmName("CurrencyPairKt")

package com.zalsavel.domain.entity.transfers

fun CurrencyPair.hasMetal(): Boolean {
    return sourceCurrency.isMetal() || destinationCurrency.isMetal()
}
fun CurrencyPair.inverse(): CurrencyPair {
    return CurrencyPair(destinationCurrency, sourceCurrency)
}
fun CurrencyPair?.isLocalOrNull(): Boolean {
    return this == null || (!sourceCurrency.isExternal() && !destinationCurrency.isExternal())
}
