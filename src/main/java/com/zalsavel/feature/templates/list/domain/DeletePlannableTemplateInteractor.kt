/*
 * Deletes a template through the repository with isPlannable = true and applies scheduleIoToUi to
 * the Completable. Because invoke is not declared operator, callers must write invoke(id) by name
 * instead of calling the instance directly.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class DeletePlannableTemplateInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val templatesRepository: TemplatesRepository
) {
    fun invoke(id: String): Completable = templatesRepository
            .delete(id, isPlannable = true)
            .scheduleIoToUi(threadScheduler)
}
