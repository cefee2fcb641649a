/*
 * Asks the repository to fetch templates, passing skipCache through unchanged. The Completable
 * carries no data, so results are read afterwards through TemplatesRepository.getAll, as
 * GetLastTemplatesInteractor does.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class FetchTemplatesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val templatesRepository: TemplatesRepository
) {
    operator fun invoke(skipCache: Boolean): Completable = templatesRepository
            .fetch(skipCache = skipCache)
            .scheduleIoToUi(threadScheduler)
}
