/*
 * Email suggestion repository for the broker flow. It reads and updates the client email through
 * the shared API and mirrors the chosen email into broker account storage, where
 * BrokerFormDataRepository later reads it for the account confirmation.
 */
package com.zalsavel.feature.investment.openaccount.broker.data

import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage
import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.client_info.EmailRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BrokerEmailDataSuggestionRepository @Inject constructor(
    private val brokerAccountStorage: BrokerAccountStorage,
    private val api: Api
) : EmailSuggestionRepository {

    override fun getSuggestions(): Single<EmailSuggestion> {
        return api.getEmailSuggestions()
            .convert()
            .doAfterSuccess { suggestion ->
                brokerAccountStorage.brokerAccountUserEmail = suggestion.lastUsedEmail
            }
    }

    override fun updateEmailSuggestion(email: String): Completable {
        return api.setClientEmail(EmailRequest(email = email))
            .convertOperationResult()
            .doOnComplete {
                // Runs only when the Completable completes, so a failed update leaves the
                // previously stored email in place.
                brokerAccountStorage.brokerAccountUserEmail = email
            }
    }
}
