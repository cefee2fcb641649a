/*
 * Deletes a template by id: invoking it returns the repository's delete Completable for that id,
 * passed through scheduleIoToUi with the injected ThreadScheduler.
 */
package com.zalsavel.feature.templates.edit.commontemplate.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class DeleteTemplateInteractor @Inject constructor(
    private val repository: EditCommonTemplateRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(templateId: String): Completable =
        repository.delete(templateId).scheduleIoToUi(threadScheduler)
}
