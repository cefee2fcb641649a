/*
 * Passes every money conversion read, write and clear straight through to the injected
 * MoneyConversionStorage, adding no logic of its own, so callers see exactly the storage's
 * behaviour.
 */
package com.zalsavel.feature.opendeposit.data.repository.moneyconvesion

import com.gojuno.koptional.Optional
import com.zalsavel.feature.opendeposit.data.storage.moneyconversion.MoneyConversionStorage
import com.zalsavel.feature.opendeposit.domain.model.MoneyConversion
import io.reactivex.Observable
import javax.inject.Inject

class MoneyConversionDataDepository @Inject constructor(
    private val storage: MoneyConversionStorage
) :
    MoneyConversionRepository {
    override fun clearMoneyConversion() {
        storage.clear()
    }

    override fun getMoneyConversion(): MoneyConversion? {
        return storage.get()
    }

    /**
     * Returns the storage's stream as is; an absent conversion arrives as an empty Optional rather
     * than as null.
     */
    override fun getMoneyConversionLive(): Observable<Optional<MoneyConversion>> {
        return storage.getLive()
    }

    override fun setMoneyConversion(moneyConversion: MoneyConversion) {
        storage.set(moneyConversion)
    }
}
