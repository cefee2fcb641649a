/*
 * Stores one preset start date in a ReactiveCache under a fixed key and exposes it as a stream of
 * Optional values.
 */
package com.zalsavel.feature.data.storage.autopayments

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.data.storage.ReactiveCache
import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate

/** The preset date lives in the session memory, so every instance of this storage shares it. */
class CreateAutopaymentPresetDataStorage @Inject constructor(
    sessionMemory: SessionMemory
) : CreateAutopaymentPresetStorage {

    private val presetDate: ReactiveCache<LocalDate> by sessionMemory.reactiveCache()

    override fun getDate(): Observable<Optional<LocalDate>> =
        presetDate.getAllLive().map { it.firstOrNull().toOptional() }

    override fun setDate(date: LocalDate) {
        presetDate[DATE_KEY] = date
    }

    override fun reset() = presetDate.clear()

    private companion object {
        const val DATE_KEY = "date"
    }
}
