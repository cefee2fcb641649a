/*
 * Deletes a template through the repository with isPlannable = false and returns the resulting
 * Completable with scheduleIoToUi applied using the injected threadScheduler.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class DeleteCommonTemplateInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val templatesRepository: TemplatesRepository
) {
    operator fun invoke(id: String): Completable = templatesRepository
            .delete(id, isPlannable = false)
            .scheduleIoToUi(threadScheduler)
}
