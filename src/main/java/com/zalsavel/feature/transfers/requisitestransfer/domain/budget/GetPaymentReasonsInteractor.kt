/*
 * Loads the payment reasons for a recipient subtype. It turns the repository's Single into an LCEN
 * event stream and then applies scheduleIoToUi.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.budget

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetPaymentReasonsInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * Unlike GetCompanySchemeInteractor, this does not limit the request to TAX or CUSTOMS, so any
     * subtype passed in is sent to the repository.
     */
    operator fun invoke(recipientSubtype: RecipientSubtype): Observable<LcenState<List<PaymentReasonType>>> {
        return repository
            .getPaymentReasons(recipientSubtype)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
