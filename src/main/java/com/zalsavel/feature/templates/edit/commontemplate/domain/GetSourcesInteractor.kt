/*
 * Supplies the bank products that can serve as a template's source, taking the repository's list
 * and passing that Single through scheduleIoToUi with the injected scheduler.
 */
package com.zalsavel.feature.templates.edit.commontemplate.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Single
import javax.inject.Inject

internal class GetSourcesInteractor @Inject constructor(
    private val repository: EditCommonTemplateRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(): Single<List<BankProduct>> =
        repository.sources().scheduleIoToUi(threadScheduler)
}
