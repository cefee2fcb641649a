/*
 * Scanning countdown: emits 0, 1, 2 and so on at one-second intervals and completes after
 * availableScanningSeconds values, so 3 gives three ticks over three seconds.
 */
package com.zalsavel.feature.codescan.domain

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CodeScanTimerInteractor @Inject constructor() {

    operator fun invoke(availableScanningSeconds: Long): Observable<Long> =
        Observable.interval(1L, TimeUnit.SECONDS).take(availableScanningSeconds)
}
