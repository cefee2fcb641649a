/*
 * Contract for storing, reading once, observing and clearing the deposit parameters; the one-shot
 * and live reads return Rx types, while clearing returns nothing.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositparameters

import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface DepositParametersRepository {
    fun clearDepositParameters()
    fun getDepositParameters(): Single<DepositParameters>
    fun getDepositParametersLive(): Observable<DepositParameters>
    fun setDepositParameters(depositParameters: DepositParameters): Completable
}
