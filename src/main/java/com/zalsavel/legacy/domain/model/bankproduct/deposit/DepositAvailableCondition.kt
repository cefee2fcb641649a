/*
 * Immutable pair of the deposit periods and currencies on offer.
 */
package com.zalsavel.legacy.domain.model.bankproduct.deposit

import com.zalsavel.legacy.model.other.Currency

data class DepositAvailableCondition(val periods: List<Int>, val currencies: List<Currency>)
