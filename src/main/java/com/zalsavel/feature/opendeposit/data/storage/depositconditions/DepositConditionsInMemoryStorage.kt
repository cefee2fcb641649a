/*
 * Holds at most one DepositConditions for the session in a subject of Optional values. Both set
 * and clear emit, so getLive subscribers see every change. A clear arrives as an empty Optional
 * rather than ending the stream.
 */
package com.zalsavel.feature.opendeposit.data.storage.depositconditions

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.opendeposit.domain.model.DepositConditions
import io.reactivex.Observable
import javax.inject.Inject

internal class DepositConditionsInMemoryStorage @Inject constructor(
        sessionMemory: SessionMemory
) : DepositConditionsStorage {

    private var depositConditionsCache by sessionMemory.behaviorSubject<Optional<DepositConditions>>()

    /**
     * Null both before any set and after clear.
     */
    override fun get(): DepositConditions? = depositConditionsCache.value?.toNullable()

    override fun getLive(): Observable<Optional<DepositConditions>> =
            depositConditionsCache

    override fun set(depositConditions: DepositConditions) {
        depositConditionsCache.onNext(depositConditions.toOptional())
    }

    override fun clear() {
        depositConditionsCache.onNext(None)
    }
}
