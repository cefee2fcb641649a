/*
 * Keeps the calculator inputs for opening a UK account, the initial amount and the source bank
 * product, in properties delegated to the injected session memory. Both getters return null after
 * clear until the matching setter runs again.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import javax.inject.Inject

/**
 * This class is used to store the data in memory.
 */
class OpenUkCalculatorInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : OpenUkCalculatorStorage {

    /**
     * This property is public, so callers can also bypass setAmount; both paths write the same
     * stored value.
     */
    var initialAmount: Money? by memory.nullable()

    var selectedSource: BankProduct? by memory.nullable()

    override fun setAmount(money: Money) {
        this.initialAmount = money
    }

    override fun getAmount(): Money? = initialAmount

    override fun setSource(product: BankProduct) {
        this.selectedSource = product
    }

    override fun getSource(): BankProduct? = selectedSource

    override fun clear() {
        this.initialAmount = null
        this.selectedSource = null
    }

}
