/*
 * Fetches the current client's info with no arguments by returning the details repository's Single
 * as is, adding no mapping or caching.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Single
import javax.inject.Inject

class GetClientInfoInteractor @Inject constructor(private val repository: DocumentDetailsRepository) {
    operator fun invoke(): Single<ClientInfo> = repository.getClientInfo()
}
