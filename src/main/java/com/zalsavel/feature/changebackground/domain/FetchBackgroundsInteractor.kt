/*
 * Loads the backgrounds available for the current screen size and turns them into the selectable
 * list, with the default background inserted. On success the repository result is logged to
 * analytics under the caller's tag and moved onto the scheduler's threads. It is then turned into
 * a stream of LcenState values. Only Content states are rewritten; None, Loading and Error pass
 * through unchanged.
 */
package com.zalsavel.feature.changebackground.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.background.BackgroundSpecification
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.asContentOrNull
import com.zalsavel.feature.background.domain.BackgroundRepository
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.presentation.system.entity.ScreenSize
import io.reactivex.Observable
import javax.inject.Inject

class FetchBackgroundsInteractor @Inject constructor(
    private val backgroundRepository: BackgroundRepository,
    private val screenSize: ScreenSize,
    private val analyticsSender: AnalyticsSender,
    private val scheduler: ThreadScheduler,
) {

    // Inserts the default background right after the first (current) one.
    private fun List<BackgroundSpecification>.withDefaultSpecification(): List<BackgroundSpecification> {
        return toMutableList().apply { add(1, BackgroundSpecification.Default()) }
    }

    operator fun invoke(analyticsTag: String): Observable<LcenState<List<BackgroundSpecification>>> =
        backgroundRepository.fetchBackgrounds(screenSize = screenSize)
            .doOnSuccess { analyticsSender.onBackgroundLoaded(analyticsTag) }
            .scheduleIoToUi(scheduler)
            .toLcenEventObservable { fetchBackgroundsState ->
                val hasBackgrounds = !fetchBackgroundsState.asContentOrNull().isNullOrEmpty()
                // A Content state holding a null or empty list fails this check with
                // IllegalStateException. That guarantee lets first() and add(1, …) below run
                // without bounds errors.
                check(fetchBackgroundsState !is LcenState.Content || hasBackgrounds)
                when (fetchBackgroundsState) {
                    is LcenState.Content -> {
                        val backgrounds = fetchBackgroundsState.value
                        val specifications =
                            if (backgroundRepository.currentBackgroundUrl == backgrounds.first().url) {
                                backgrounds.withDefaultSpecification()
                            } else {
                                mutableListOf<BackgroundSpecification>(BackgroundSpecification.Default())
                                    .apply { addAll(backgrounds) }
                            }
                        LcenState.Content(specifications)
                    }
                    is LcenState.None,
                    is LcenState.Loading,
                    is LcenState.Error -> fetchBackgroundsState
                }
            }
}
