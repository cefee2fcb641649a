/*
 * Declares the data operations the deposit details feature needs: loading a deposit once or as a
 * stream, interest rates by residency, renaming, and the source and destination lists used for
 * transfers.
 */
package com.zalsavel.feature.depositdetails.domain

import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Observable
import io.reactivex.Single

interface DepositDetailsRepository {

    /**
     * FetchBaseDepositInteractor passes its forceUpdate flag here as skipCache.
     */
    fun getDeposit(bankProductId: String, skipCache: Boolean): Single<BaseDeposit>
    fun getDepositLive(bankProductId: String): Observable<BaseDeposit>

    fun getInterestRateList(isResident: Boolean): Single<List<InterestRates>>

    fun rename(deposit: BaseDeposit, newName: String): Single<BaseDeposit>
    fun getSourcesMappings(): Single<List<Source>>
    fun getDestinations(): Single<List<Source>>
}
