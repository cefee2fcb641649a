/*
 * Passes the stored autopayment preset date stream through unchanged, adding only scheduling via
 * scheduleIoToUi. Unlike most interactors here it is not wrapped in LcenState, so callers get raw
 * Optional<LocalDate> values.
 */
package com.zalsavel.feature.createproviderautopayment.domain

import com.gojuno.koptional.Optional
import com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetDataStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate

class GetAutopaymentPresetDateInteractor @Inject constructor(
    private val createAutopaymentPresetDataStorage: CreateAutopaymentPresetDataStorage,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Optional<LocalDate>> =
        createAutopaymentPresetDataStorage.getDate().scheduleIoToUi(scheduler)
}
