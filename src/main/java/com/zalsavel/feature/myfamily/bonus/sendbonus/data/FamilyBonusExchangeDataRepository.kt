/*
 * Implements the domain bonus-sharing repository over the network: the destination id and amount
 * become a request body, which is posted through BonusExchangeApi.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.data

import com.zalsavel.feature.myfamily.bonus.sendbonus.data.api.BonusExchangeApi
import com.zalsavel.feature.myfamily.bonus.sendbonus.data.request.BonusShareRequest
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.FamilyBonusExchangeRepository
import com.zalsavel.feature.myfamily.bonus.sendbonus.domain.entity.BonusShareResult
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import javax.inject.Inject

class FamilyBonusExchangeDataRepository @Inject constructor(
    private val exchangeApi: BonusExchangeApi
) : FamilyBonusExchangeRepository {

    override fun shareBonuses(destinationId: Long, amount: Long): Single<BonusShareResult> {
        val request = BonusShareRequest(destinationId, amount)
        // convert reduces the Retrofit Result and Wrapper layers to a Single of the domain
        // BonusShareResult, as the declared return type requires.
        return exchangeApi.postInviteCheck(request)
            .convert()
    }
}
