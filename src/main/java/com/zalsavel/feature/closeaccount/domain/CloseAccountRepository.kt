/*
 * Defines the data operations the closing flow needs: loading the product being closed, listing
 * transfer sources for destinations, and sending the close request.
 */
package com.zalsavel.feature.closeaccount.domain

import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface CloseAccountRepository {
    /**
     * Sends the close for a contract; superToken is whatever the OTP handler passes in, and either
     * destination may be null.
     */
    fun closeAccount(
        contractId: String,
        destinationAccNum: String?,
        destinationVirtualCardNum: String?,
        superToken: String?
    ): Completable

    /**
     * Obtiene una cuenta por su Id.
     */
    fun getAccount(bankProductId: String): Observable<Account>

    /**
     * Obtiene una acumulación por su Id.
     */
    fun getAccumulation(bankProductId: String): Observable<Accumulation>

    fun getSourcesDestination(): Single<List<Source>>
}
