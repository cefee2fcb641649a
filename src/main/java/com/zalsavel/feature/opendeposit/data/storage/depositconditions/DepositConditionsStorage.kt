/*
 * Contract for keeping a single DepositConditions value, read once or observed as Optionals where
 * empty means none is held.
 */
package com.zalsavel.feature.opendeposit.data.storage.depositconditions

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.domain.model.DepositConditions
import io.reactivex.Observable

interface DepositConditionsStorage {

    fun get(): DepositConditions?

    fun getLive(): Observable<Optional<DepositConditions>>

    fun set(depositConditions: DepositConditions)

    fun clear()
}
