/*
 * Reads e-mail suggestions for the client and saves a chosen address, both through the shared
 * legacy Api. The raw responses pass through convert() and convertOperationResult() to become the
 * domain Single and Completable.
 */
package com.zalsavel.feature.stateemployee.data

import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeEmailSuggestionRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.client_info.EmailRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [StateEmployeeEmailSuggestionRepository]
 */
internal class StateEmployeeEmailSuggestionDataRepository @Inject constructor(
    private val api: Api,
) : StateEmployeeEmailSuggestionRepository {

    override fun getSuggestions(): Single<EmailSuggestion> = api.getEmailSuggestions().convert()

    /**
     * The address goes out unchanged as the body of an EmailRequest, and no format check happens
     * here.
     */
    override fun updateEmail(email: String): Completable = api.setClientEmail(
        body = EmailRequest(email = email)
    ).convertOperationResult()
}
