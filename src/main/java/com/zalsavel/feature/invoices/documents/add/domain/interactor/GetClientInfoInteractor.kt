package com.zalsavel.feature.invoices.documents.add.domain.interactor

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Interactor responsible for retrieving client info.
 *
 * @property repository an [AddDocumentRepository] to be used for retrieving data from.
 */
class GetClientInfoInteractor @Inject constructor(private val repository: AddDocumentRepository) {

    /**
     * Sends request to retrieve client info.
     *
     * @return [Single] with [ClientInfo]
     * or [Throwable] on error.
     */
    operator fun invoke(): Single<ClientInfo> = repository.getClientInfo()

}
