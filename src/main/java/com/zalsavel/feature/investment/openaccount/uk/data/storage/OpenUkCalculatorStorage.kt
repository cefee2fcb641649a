/*
 * Contract for storing and reading back the calculator's initial amount and source bank product,
 * with clear resetting both.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

interface OpenUkCalculatorStorage {

    fun setAmount(money: Money)

    fun getAmount(): Money?

    fun setSource(product: BankProduct)

    fun getSource(): BankProduct?

    fun clear()
}
