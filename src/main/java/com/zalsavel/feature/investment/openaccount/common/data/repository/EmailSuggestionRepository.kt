/*
 * Contract for fetching an EmailSuggestion and for updating it with a given email.
 */
package com.zalsavel.feature.investment.openaccount.common.data.repository

import com.zalsavel.domain.entity.client.EmailSuggestion
import io.reactivex.Completable
import io.reactivex.Single

interface EmailSuggestionRepository {

    fun getSuggestions(): Single<EmailSuggestion>

    fun updateEmailSuggestion(email: String): Completable
}
