/*
 * Answers whether the template with the given id is an original one by loading its details through
 * the templates feature and checking for the DetailedTemplate.Original type. Any other template
 * kind yields false, and a load error fails the Single.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.feature.api.templates.TemplatesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class IsOriginalTemplateInteractor @Inject constructor(
    private val templatesFeature: TemplatesFeature,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(templateId: String): Single<Boolean> =
        templatesFeature.getTemplateDetails(templateId)
            .map { it is DetailedTemplate.Original }
            .scheduleIoToUi(scheduler)
}
