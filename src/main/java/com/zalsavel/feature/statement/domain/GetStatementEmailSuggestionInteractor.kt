package com.zalsavel.feature.statement.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.statement.domain.data.StatementEmailSuggestionRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetStatementEmailSuggestionInteractor @Inject constructor(
  private val repository: StatementEmailSuggestionRepository,
  private val threadScheduler: ThreadScheduler
) {
  /**
   * getSuggestions is called on each call; its result is mapped into LcenState events and then
   * scheduled with the injected scheduler.
   */
  operator fun invoke(): Observable<LcenState<EmailSuggestion>> {
    return repository.getSuggestions()
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
  }
}
