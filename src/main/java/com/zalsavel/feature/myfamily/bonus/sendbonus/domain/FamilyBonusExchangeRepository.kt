/*
 * Declares the data-side contract for sending bonuses: one call that emits the share outcome as a
 * Single.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.domain

import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.entity.BonusShareResult
import io.reactivex.Single

internal interface FamilyBonusExchangeRepository {
    fun shareBonuses(destinationId: Long, amount: Long): Single<BonusShareResult>
}
