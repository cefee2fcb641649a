/*
 * Refreshes payment templates and turns the fetch into LcenState events for the quick actions
 * screen, with work scheduled from IO to UI through the injected scheduler.
 */
package com.zalsavel.feature.products.quickActions.domain.templates

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.templates.TemplatesFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class FetchTemplatesInteractor @Inject constructor(
    private val templatesFeature: TemplatesFeature,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Only progress and outcome are emitted as Unit states, and the templates themselves are read
     * through the live templates stream.
     */
    operator fun invoke(skipCache: Boolean): Observable<LcenState<Unit>> =
        templatesFeature.fetch(skipCache)
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
}
