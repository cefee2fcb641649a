/*
 * Loads one template's full details by id when the template payment toggle is on, and otherwise
 * returns a Single that fails with UnsupportedOperationException. Both branches get the same
 * scheduleIoToUi scheduling.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Single

import javax.inject.Inject

class GetCommonDetailedTemplateInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val templatesRepository: TemplatesRepository
) {
    /**
     * The toggle is read when invoke runs, not when the Single is subscribed, so a Single built
     * before the toggle changes keeps the branch it took.
     */
    operator fun invoke(id: String): Single<DetailedTemplate> = if (flipperPointIsEnabled(Features.templatePaymentFeature)) {
        templatesRepository.getDetails(id)
    } else {
        Single.error<DetailedTemplate>(UnsupportedOperationException("template payment disabled"))
    }.scheduleIoToUi(threadScheduler)
}
