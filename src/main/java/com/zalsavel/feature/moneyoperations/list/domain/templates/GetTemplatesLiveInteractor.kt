/*
 * Supplies the template list as an Observable, gated by a feature flag. Both branches go through
 * the same scheduleIoToUi call, so subscribers get the same threading either way.
 */
package com.zalsavel.feature.moneyoperations.list.domain.templates

import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Возвращает шаблоны, если фича шаблонов включена, иначе пустой список.
 */
class GetTemplatesLiveInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(): Observable<List<Template>> {
        // The flag is read once, when invoke runs, so a later toggle does not change an Observable
        // that has already been returned.
        return if (flipperPointIsEnabled(Features.templatesFeature)) {
            repository.getTemplatesLive().scheduleIoToUi(threadScheduler)
        } else {
            Observable.just(emptyList<Template>())
                .scheduleIoToUi(threadScheduler)
        }
    }
}
