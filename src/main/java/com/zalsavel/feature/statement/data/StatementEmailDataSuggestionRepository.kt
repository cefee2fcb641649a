/*
 * Reads email suggestions for the client and saves the email chosen for sending statements, both
 * through the legacy Api.
 */
package com.zalsavel.feature.statement.data

import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.feature.statement.domain.data.StatementEmailSuggestionRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.client_info.EmailRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class StatementEmailDataSuggestionRepository @Inject constructor(
    private val api: Api
) : StatementEmailSuggestionRepository {
    /**
     * convert unwraps the wrapped network response into an EmailSuggestion.
     */
    override fun getSuggestions(): Single<EmailSuggestion> = api.getEmailSuggestions().convert()
    /**
     * The address is sent inside an EmailRequest body, and convertOperationResult reduces the
     * reply to completion or error.
     */
    override fun updateEmail(email: String): Completable = api.setClientEmail(EmailRequest(email = email)).convertOperationResult()
}
