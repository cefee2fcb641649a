/*
 * Holds the refill amount in session memory through a nullable delegate, so it reads null until
 * assigned and can be reset to null.
 */
package com.zalsavel.feature.investment.refill.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.money.Money
import javax.inject.Inject

internal class InvestmentRefillAmountInMemoryStorage @Inject constructor(sessionMemory: SessionMemory) :
    InvestmentRefillAmountStorage {
    override var amount: Money? by nullable(sessionMemory)
}
