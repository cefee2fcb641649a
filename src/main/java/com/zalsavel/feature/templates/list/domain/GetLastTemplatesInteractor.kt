/*
 * Streams the template list as LcenState events: it first runs a fetch that uses the cache, then
 * follows the repository's getAll stream and turns a null or empty list into None. With the
 * templates toggle off it emits only None.
 */
package com.zalsavel.feature.templates.list.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Observable

import javax.inject.Inject

class GetLastTemplatesInteractor @Inject constructor(
    private val threadScheduler: ThreadScheduler,
    private val templatesRepository: TemplatesRepository
) {

    operator fun invoke(): Observable<LcenState<List<Template>>> =
        if (flipperPointIsEnabled(Features.templatesFeature)) {
            // andThen subscribes to getAll only after fetch completes, so getAll is never
            // subscribed if fetch fails.
            templatesRepository
                .fetch(skipCache = false)
                .andThen(templatesRepository.getAll())
                .toLcenEventObservable { state ->
                    // An empty list is shown as no content at all
                    if (state is LcenState.Content && state.value.isNullOrEmpty()) LcenState.None else state
                }
        } else {
            Observable.just<LcenState<List<Template>>>(LcenState.None)
        }.scheduleIoToUi(threadScheduler)

}
