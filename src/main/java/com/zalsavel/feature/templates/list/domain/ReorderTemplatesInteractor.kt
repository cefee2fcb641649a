/*
 * Passes the two template ids straight to the repository's reorder and applies scheduleIoToUi.
 * Where fromId ends up relative to toId is decided by the repository implementation.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class ReorderTemplatesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val templatesRepository: TemplatesRepository
) {
    operator fun invoke(fromId: String, toId: String): Completable = templatesRepository
            .reorder(fromId, toId)
            .scheduleIoToUi(threadScheduler)
}
