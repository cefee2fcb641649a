/*
 * Helpers for converting document parameters: filterParams extracts four credit parameters, and
 * getNotBlankOrDie enforces required text.
 */
package com.zalsavel.feature.offers.refinance.details.data

import com.zalsavel.legacy.data.exception.ConvertException

private val creditParamNames = listOf("Сумма кредита", "Срок кредита", "Процентная ставка", "Ежемесячный платеж")

fun filterParams(list: List<DocumentsNetworkEntity.ParamsNetworkEntity>): List<Pair<String, String>> =
    creditParamNames.map { paramName -> list.first { it.name == paramName }.convert() }

fun String?.getNotBlankOrDie(binding: String): String {
    if (this == null || isBlank()) {
        throw ConvertException("'$binding' must not be null")
    }
    return this
}
