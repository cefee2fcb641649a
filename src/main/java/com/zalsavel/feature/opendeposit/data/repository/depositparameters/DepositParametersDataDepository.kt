/*
 * Wraps a deposit parameters storage behind Rx types: reads become a Single that fails when
 * nothing is stored, writes become a Completable, and live updates pass straight through from
 * storage.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositparameters

import com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersStorage
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class DepositParametersDataDepository @Inject constructor(
    private val depositParametersStorage: DepositParametersStorage
) : DepositParametersRepository {

    override fun clearDepositParameters() = depositParametersStorage.clear()

    override fun getDepositParameters(): Single<DepositParameters> {
        // Defer runs the storage read at each subscription rather than when this method is called,
        // and a null result becomes a RuntimeException error.
        return Single.defer {
            depositParametersStorage.get()?.let { Single.just(it) }
                ?: Single.error(RuntimeException("deposit parameters doesn't exist"))
        }
    }

    override fun getDepositParametersLive(): Observable<DepositParameters> = depositParametersStorage.getLive()

    override fun setDepositParameters(depositParameters: DepositParameters): Completable {
        return Completable.fromAction {
            depositParametersStorage.set(depositParameters)
        }
    }
}
