/*
 * Validates a template name and, only if it passes, asks the repository to save a common template
 * for the given operation. Validation failures come back as errors inside the returned Completable
 * rather than being thrown.
 */
package com.zalsavel.feature.moneyoperations.details.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class CreateCommonTemplateInteractor @Inject constructor(
    private val repository: MoneyOperationDetailsRepository,
    private val scheduler: ThreadScheduler
) {
    operator fun invoke(moneyOperationId: String, templateName: String): Completable {
        return when {
            // This check comes first so an empty name reports EmptyTemplateNameError. Otherwise
            // the pattern's 1 to 100 length rule would reject it as WrongTemplateNameError.
            templateName.isEmpty() -> Completable.error(EmptyTemplateNameError)
            !templateName.isValidTemplateName() -> Completable.error(WrongTemplateNameError)
            else -> {
                repository.createCommonTemplate(
                    moneyOperationId = moneyOperationId,
                    templateName = templateName
                )
            }
        }.scheduleIoToUi(scheduler)
    }
}
