/*
 * Declares the balance data source: lists of money and of bonus money, plus a balance-visibility
 * flag; each read takes a skipCache flag and returns a Single.
 */
package com.zalsavel.feature.balance.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.domain.balance.BonusMoney
import io.reactivex.Completable
import io.reactivex.Single

interface BalanceRepository {

    fun getMoney(skipCache: Boolean): Single<List<Money>>

    fun getBonusMoney(skipCache: Boolean): Single<List<BonusMoney>>

    fun isBalanceVisible(skipCache: Boolean): Single<Boolean>

    fun setBalanceVisible(isBalanceVisible: Boolean): Completable
}
