/*
 * Reads email suggestions from the shared Api and sets the client's email there, keeping
 * UkAccountStorage.ukAccountUserEmail in step: after a fetch it holds the suggestion's last used
 * email, and after an update it holds the email just sent. A failed call leaves the stored email
 * as it was.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.feature.investment.openaccount.common.data.repository.EmailSuggestionRepository
import com.zalsavel.feature.investment.openaccount.uk.data.storage.UkAccountStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.client_info.EmailRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class UkEmailDataSuggestionRepository @Inject constructor(
    private val accountStorage: UkAccountStorage,
    private val api: Api
) : EmailSuggestionRepository {

    private fun saveLastUsedEmail(suggestion: EmailSuggestion) {
        accountStorage.ukAccountUserEmail = suggestion.lastUsedEmail
    }

    private fun saveUserEmail(email: String) {
        accountStorage.ukAccountUserEmail = email
    }


    /**
     * doAfterSuccess stores the email only after the subscriber has received the suggestion, so
     * code reading storage inside onSuccess still sees the old value.
     */
    override fun getSuggestions(): Single<EmailSuggestion> {
        return api.getEmailSuggestions()
            .convert()
            .doAfterSuccess { saveLastUsedEmail(it) }
    }

    override fun updateEmailSuggestion(email: String): Completable {
        return api.setClientEmail(EmailRequest(email))
            .convertOperationResult()
            .doOnComplete { saveUserEmail(email) }
    }
}
