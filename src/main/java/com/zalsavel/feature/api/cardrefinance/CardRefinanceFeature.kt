/*
 * Declares a refinance transfer flow built on card-to-card transfers. Every call takes the same
 * TransferParameters and returns an Observable of LcenState, so callers receive a series of states
 * instead of one bare value.
 */
package com.zalsavel.feature.api.cardrefinance

import com.zalsavel.domain.entity.cardrefinance.RefinanceCommission
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferParameters

import io.reactivex.Observable

interface CardRefinanceFeature {
    /**
     * Yields a full RefinanceCommission; getRefinanceCommission below yields only a Money amount.
     */
    fun calculateCommission(parameters: TransferParameters): Observable<LcenState<RefinanceCommission>>
    /**
     * bankName may be null, but cardNum is required. getCommissionDescription takes the same pair
     * of arguments.
     */
    fun transfer(parameters: TransferParameters, bankName: String?, cardNum: String): Observable<LcenState<TransferResult>>
    fun getRefinanceCommission(parameters: TransferParameters): Observable<LcenState<Money>>
    fun getCommissionDescription(parameters: TransferParameters, bankName: String?, cardNum: String): Observable<LcenState<String>>
}
