/*
 * Creates a common template from a money operation after checking the template name with
 * isTemplateNameValid; an invalid name yields a failing Completable instead of a repository call.
 */
package com.zalsavel.feature.moneyoperations.refinace.domain

import com.zalsavel.feature.moneyoperations.result.domain.WrongTemplateNameError
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Completable

import javax.inject.Inject

class CreateCommonTemplateInteractor @Inject constructor(
    private val repository: MoneyOperationResultRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The name is checked when invoke runs, not on subscribe, so createCommonTemplate is only
     * called for valid names.
     */
    operator fun invoke(moneyOperationId: String, templateName: String): Completable =
        (if (isTemplateNameValid(templateName)) repository.createCommonTemplate(moneyOperationId, templateName)
        else Completable.error(WrongTemplateNameError))
            .scheduleIoToUi(threadScheduler)
}
