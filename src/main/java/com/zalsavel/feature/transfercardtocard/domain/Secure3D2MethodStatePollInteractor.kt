/*
 * Provides a poll timer that emits 0 through 9 one second apart, the first at once, and then
 * completes.
 */
package com.zalsavel.feature.transfercardtocard.domain

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class Secure3D2MethodStatePollInteractor @Inject constructor() {

    operator fun invoke(): Observable<Long> {
        return Observable.intervalRange(0, POLL_TICKS_TOTAL, 0, 1, TimeUnit.SECONDS)
    }
}
