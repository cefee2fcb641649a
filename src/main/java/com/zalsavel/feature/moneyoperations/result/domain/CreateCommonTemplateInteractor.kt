/*
 * Checks a proposed template name and asks the repository to create a common template from the
 * money operation only when the name passes.
 */
package com.zalsavel.feature.moneyoperations.result.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class CreateCommonTemplateInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(moneyOperationId: String, templateName: String): Completable {
        // The empty check comes first, so "" reports EmptyTemplateNameError; the regex's {1,100}
        // bound would otherwise reject it as WrongTemplateNameError. The checks run when invoke is
        // called, and the error reaches the subscriber.
        val result = when {
            templateName.isEmpty() -> Completable.error(EmptyTemplateNameError)
            !isValidTemplateName(templateName) -> Completable.error(WrongTemplateNameError)
            else -> repository.createCommonTemplate(moneyOperationId, templateName)
        }

        return result.scheduleIoToUi(threadScheduler)
    }
}
