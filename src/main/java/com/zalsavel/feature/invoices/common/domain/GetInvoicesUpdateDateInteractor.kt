/*
 * Relays the repository's live last-update date, with threading from scheduleIoToUi. It starts no
 * fetch of its own.
 */
package com.zalsavel.feature.invoices.common.domain

import com.gojuno.koptional.Optional
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.DateTime

class GetInvoicesUpdateDateInteractor @Inject constructor(
    private val invoicesRepository: InvoicesRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<Optional<DateTime>> {
        // Optional stands for a missing date, because RxJava 2 streams cannot emit null.
        return invoicesRepository.getUpdateDateLive().scheduleIoToUi(threadScheduler)
    }
}
