/*
 * Saves a template's new name and amount: invoking it forwards the id, name and money to the
 * repository's edit call and passes the returned Completable through scheduleIoToUi with the
 * injected ThreadScheduler.
 */
package com.zalsavel.feature.templates.edit.commontemplate.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

class EditTemplateInteractor @Inject constructor(
    private val repository: EditCommonTemplateRepository,
    private val threadScheduler: ThreadScheduler,
) {

    operator fun invoke(id: String, name: String, money: Money): Completable =
        repository.edit(id, name, money).scheduleIoToUi(threadScheduler)
}
