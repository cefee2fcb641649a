package com.zalsavel.feature.balance.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.balance.BonusMoney
import javax.inject.Inject

/**
 * Keeps the balance cache in session memory through nullable delegates; a null value is what the
 * repository treats as a cache miss.
 */
internal class BalanceInMemoryStorage @Inject constructor(memory: SessionMemory) : BalanceStorage {

    override var money: List<Money>? by nullable(memory)
    override var bonusMoney: List<BonusMoney>? by nullable(memory)
    override var isBalanceVisible: Boolean? by nullable(memory)
}
