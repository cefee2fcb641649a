/*
 * Loads the document types for a recipient subtype. It turns the repository's Single into an LCEN
 * event stream and then applies scheduleIoToUi.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.budget

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetDocumentPaymentReasonTypesInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * The LCEN conversion is applied before scheduling, and the list arrives wrapped in an
     * LcenState instead of as a plain Single result.
     */
    operator fun invoke(recipientSubtype: RecipientSubtype): Observable<LcenState<List<DocumentType>>> {
        return repository
            .getDocumentTypes(recipientSubtype)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
