package com.zalsavel.feature.balance.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.balance.BonusMoney

/**
 * Contract for the balance cache, where null on any property means nothing is stored yet.
 */
internal interface BalanceStorage {

    var money: List<Money>?

    var bonusMoney: List<BonusMoney>?

    var isBalanceVisible: Boolean?
}
