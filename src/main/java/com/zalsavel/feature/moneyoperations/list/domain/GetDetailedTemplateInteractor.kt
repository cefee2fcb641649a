/*
 * Loads a detailed template by id only while the template payment feature toggle is on, and
 * otherwise yields a failed Single with UnsupportedOperationException. Either branch is scheduled
 * through the injected ThreadScheduler.
 */
package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetDetailedTemplateInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val repository: MoneyOperationsRepository
) {
    operator fun invoke(id: String): Single<DetailedTemplate> {
        // The toggle is read on each invoke call, when the Single is built, not later when it is
        // subscribed.
        return if (flipperPointIsEnabled(Features.templatePaymentFeature)) {
            repository.getTemplateDetails(id)
        } else {
            Single.error(UnsupportedOperationException("template payment disabled"))
        }.scheduleIoToUi(threadScheduler)
    }
}
