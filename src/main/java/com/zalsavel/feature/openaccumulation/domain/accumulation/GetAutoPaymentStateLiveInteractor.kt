/*
 * Exposes the auto-payment checked flag of OpenGoalStorage as an observable, passed through
 * unchanged, without scheduling or mapping.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage

import io.reactivex.Observable

import javax.inject.Inject

class GetAutoPaymentStateLiveInteractor @Inject constructor(
    private val openGoalStorage: OpenGoalStorage
) {
    operator fun invoke(): Observable<Boolean> =
        openGoalStorage.autoPaymentIsChecked
}
