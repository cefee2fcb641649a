/*
 * Declares the data access contract for fetching one email suggestion and saving a chosen email
 * address.
 */
package com.zalsavel.feature.stateemployee.domain.data

import com.zalsavel.domain.entity.client.EmailSuggestion
import io.reactivex.Completable
import io.reactivex.Single

interface StateEmployeeEmailSuggestionRepository {

    fun getSuggestions(): Single<EmailSuggestion>

    fun updateEmail(email: String): Completable
}
