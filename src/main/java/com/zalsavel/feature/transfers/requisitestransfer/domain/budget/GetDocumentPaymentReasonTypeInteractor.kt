/*
 * Looks up one document type by its code and passes the result through scheduleIoToUi.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.budget

import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import javax.inject.Inject

class GetDocumentPaymentReasonTypeInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler,
) {

    /**
     * The result is a Maybe from repository.getDocumentType, so a code with no matching type can
     * complete without a value.
     */
    operator fun invoke(documentTypeCode: String): Maybe<DocumentType> {
        return repository
            .getDocumentType(documentTypeCode)
            .scheduleIoToUi(threadScheduler)
    }
}
