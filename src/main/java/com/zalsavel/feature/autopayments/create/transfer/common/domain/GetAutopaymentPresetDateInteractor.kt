/*
 * Returns the autopayment preset date from storage as an Observable of Optional LocalDate, passed
 * through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.create.transfer.common.domain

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
    /**
     * Each call builds a new stream from getDate instead of reusing one, and the Optional lets it
     * carry a missing date.
     */
    operator fun invoke(): Observable<Optional<LocalDate>> {
        return createAutopaymentPresetDataStorage.getDate().scheduleIoToUi(scheduler)
    }
}
