/*
 * Validates a template name and, when it passes, asks the repository to create a common template
 * for the given money operation.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class CreateCommonTemplateInteractor @Inject constructor(
    private val repository: ProductOperationDetailsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(moneyOperationId: String, templateName: String): Completable {
        return when {
            // Checked before the pattern so an empty name yields EmptyTemplateNameError; the
            // pattern also rejects an empty name, which would otherwise give
            // WrongTemplateNameError.
            templateName.isEmpty() -> {
                Completable.error(EmptyTemplateNameError)
            }
            !templateName.isValidTemplateName -> Completable.error(WrongTemplateNameError)
            else -> repository.createCommonTemplate(
                moneyOperationId,
                templateName
            )

        }.scheduleIoToUi(threadScheduler)
    }
}
