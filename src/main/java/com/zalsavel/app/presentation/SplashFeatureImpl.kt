/*
 * Signals the end of the splash through one CompletableSubject: finishedState() returns the
 * subject, and setFinishedState() completes it, so subscribers arriving before or after completion
 * both receive onComplete.
 */
package com.zalsavel.app.presentation

import com.zalsavel.feature.api.splash.SplashFeature
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject

class SplashFeatureImpl @Inject constructor(
) : SplashFeature {

    private val finishedSubject = CompletableSubject.create()

    override fun finishedState(): Completable {
        return finishedSubject
    }

    override fun setFinishedState() {
        finishedSubject.onComplete()
    }
}
