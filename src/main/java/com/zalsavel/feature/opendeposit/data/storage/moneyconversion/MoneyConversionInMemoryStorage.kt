/*
 * Keeps the current money conversion in a session-memory BehaviorSubject of Optional, so one value
 * serves both one-shot reads and live streams. Set and clear push a new item into the subject, get
 * reads the subject's latest item, and getLive exposes the subject itself. Subscribers to getLive
 * therefore see every later set and clear as it happens.
 */
package com.zalsavel.feature.opendeposit.data.storage.moneyconversion

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.behaviorSubject
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

internal class MoneyConversionInMemoryStorage @Inject constructor(
    sessionMemory: SessionMemory,
) : MoneyConversionStorage {
    /**
     * Wrapping the value in Optional lets clear emit an empty item instead of ending the stream.
     */
    private val moneyConversionCache: BehaviorSubject<Optional<MoneyConversion>> by sessionMemory.behaviorSubject()

    init {
        // Start with an empty value so subscribers always receive something
        if (!moneyConversionCache.hasValue()) {
            moneyConversionCache.onNext(None)
        }
    }

    /**
     * Live subscribers receive None and stay subscribed.
     */
    override fun clear() {
        moneyConversionCache.onNext(None)
    }

    override fun get(): MoneyConversion? {
        // Null covers both a None item and a subject with no item yet.
        return moneyConversionCache.value?.toNullable()
    }

    override fun getLive(): Observable<Optional<MoneyConversion>> {
        return moneyConversionCache
    }

    override fun set(moneyConversion: MoneyConversion) {
        moneyConversionCache.onNext(moneyConversion.toOptional())
    }
}
