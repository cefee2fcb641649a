/*
 * Wraps the dialog shown flag in a Single and applies scheduleIoToUi. Single.just reads the flag
 * when invoke is called, not when the Single is subscribed.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi

import io.reactivex.Single

import javax.inject.Inject

class GetCashbackFromPartnersDialogShown @Inject constructor(
    private val storage: CashbackFromPartnersStorage,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke() = Single.just(storage.isCashbackFromPartnersDialogShown)
        .scheduleIoToUi(scheduler)
}
