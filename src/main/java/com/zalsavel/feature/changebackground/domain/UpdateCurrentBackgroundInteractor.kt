/*
 * Wraps a change of the current background URL in a Completable and exposes its progress as an
 * LcenState stream.
 */
package com.zalsavel.feature.changebackground.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.background.domain.BackgroundRepository
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class UpdateCurrentBackgroundInteractor @Inject constructor(
    private val backgroundRepository: BackgroundRepository,
) {
    operator fun invoke(backgroundUrl: String): Observable<LcenState<Unit>> {
        // The repository call runs only when the returned Observable is subscribed, and it runs
        // again on each new subscription.
        return Completable.fromAction { backgroundRepository.updateCurrentBackground(backgroundUrl) }
            .toLcenEventObservable()
    }
}
