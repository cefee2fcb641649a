/*
 * Loads the full details of one template for payment, but only while the template payment flag is
 * on. Otherwise it fails without calling the feature.
 */
package com.zalsavel.feature.products.quickActions.domain.templates

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.feature.api.templates.TemplatesFeature
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.toSingle
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetDetailedTemplateInteractor @Inject constructor(
    private val templatesFeature: TemplatesFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(id: String): Single<DetailedTemplate> =
        if (flipperPointIsEnabled(Features.templatePaymentFeature)) {
            templatesFeature.getTemplateDetails(id)
        } else {
            // Subscribers get an UnsupportedOperationException as the error, which lets callers
            // tell a disabled feature apart from a loading failure.
            UnsupportedOperationException("template payment disabled").toSingle()
        }.scheduleIoToUi(threadScheduler)
}
