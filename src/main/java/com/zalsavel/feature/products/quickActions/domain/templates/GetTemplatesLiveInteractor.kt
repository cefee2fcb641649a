/*
 * Streams the templates, or one empty list when the templates flag is off, then applies IO-to-UI
 * scheduling to whichever source was picked.
 */
package com.zalsavel.feature.products.quickActions.domain.templates

import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.feature.api.templates.TemplatesFeature
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.toObservable
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import javax.inject.Inject

class GetTemplatesLiveInteractor @Inject constructor(
    private val templatesFeature: TemplatesFeature,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(): Observable<List<Template>> =
        (if (flipperPointIsEnabled(Features.templatesFeature)) templatesFeature.allLive
        else emptyList<Template>().toObservable())
            .scheduleIoToUi(threadScheduler)
}
