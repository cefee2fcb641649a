/*
 * Confirms template changes for an operation by first loading the template's details through
 * TemplatesFeature, then passing the operation id, template id and the loaded template's name to
 * the repository.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.feature.api.templates.TemplatesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class ConfirmTemplateChangeInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler,
    private val templatesFeature: TemplatesFeature
) {
    operator fun invoke(operationId: String, templateId: String): Completable {
        // If the details lookup fails, the repository is never called and that error reaches the
        // subscriber.
        return templatesFeature
            .getTemplateDetails(templateId)
            .flatMapCompletable { repository.confirmTemplateChanges(operationId, templateId, it.name) }
            .scheduleIoToUi(threadScheduler)
    }
}
