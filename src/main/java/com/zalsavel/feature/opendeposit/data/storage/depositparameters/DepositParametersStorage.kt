/*
 * Contract for holding a single DepositParameters value that can be read once, observed as a
 * stream, replaced or cleared.
 */
package com.zalsavel.feature.opendeposit.data.storage.depositparameters

import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import io.reactivex.Observable

interface DepositParametersStorage {
    fun getLive(): Observable<DepositParameters>
    fun get(): DepositParameters?
    fun isEmpty(): Boolean
    fun set(depositParameters: DepositParameters)
    fun clear()
}
