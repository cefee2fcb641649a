/*
 * Exposes saving an email through StatementEmailSuggestionRepository as a Completable, scheduled
 * through the injected ThreadScheduler.
 */
package com.zalsavel.feature.statement.domain

import com.zalsavel.feature.statement.domain.data.StatementEmailSuggestionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class UpdateStatementEmailSuggestionInteractor @Inject constructor(
  private val repository: StatementEmailSuggestionRepository,
  private val threadScheduler: ThreadScheduler
) {
  operator fun invoke(email: String): Completable {
    // The email is forwarded exactly as given.
    return repository.updateEmail(email)
        .scheduleIoToUi(threadScheduler)
  }
}
