/*
 * Contract to load an EmailSuggestion once as a Single, and to update an email through a
 * Completable that emits no value.
 */
package com.zalsavel.feature.statement.domain.data

import com.zalsavel.domain.entity.client.EmailSuggestion
import io.reactivex.Completable
import io.reactivex.Single

interface StatementEmailSuggestionRepository {
    fun getSuggestions(): Single<EmailSuggestion>
    fun updateEmail(email: String): Completable
}
