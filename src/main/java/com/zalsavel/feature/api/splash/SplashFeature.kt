/*
 * Pairs a setter for the finished state with a Completable for it.
 */
package com.zalsavel.feature.api.splash

import io.reactivex.Completable

interface SplashFeature {

    fun setFinishedState()
    fun finishedState(): Completable
}
