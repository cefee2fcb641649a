/*
 * Returns the repository's getAllDocuments Single with only scheduleIoToUi applied, so errors and
 * empty lists reach the subscriber unchanged.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.smev.Document
import io.reactivex.Single
import javax.inject.Inject

class GetDocumentsInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Single<List<Document>> {
        return repository.getAllDocuments()
            .scheduleIoToUi(threadScheduler)
    }
}
