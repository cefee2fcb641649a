/*
 * Writes a verification status into SumSubStorage, the same storage GetSumSubStatusInteractor
 * observes through statusLive.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain

import com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage

import javax.inject.Inject

class SetSumSubStatusInteractor @Inject constructor(
    private val sumSubStorage: SumSubStorage
) {
    operator fun invoke(status: SumSubStatus) {
        sumSubStorage.putStatus(status)
    }
}
