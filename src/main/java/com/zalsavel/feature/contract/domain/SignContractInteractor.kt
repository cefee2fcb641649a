/*
 * Signs a contract behind an OTP step. OtpHandler wraps the repository call and hands it a
 * superToken, which is forwarded as-is. The Completable is then turned into LcenState events and
 * scheduled with scheduleIoToUi.
 */
package com.zalsavel.feature.contract.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class SignContractInteractor @Inject constructor(
    private val repository: ContractRepository,
    private val otpHandler: OtpHandler,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(contractId: String): Observable<LcenState<Unit>> {
        // Passing true is the one difference in the request definition from the reject flow.
        val otpRequest = OtpRequiredApiCallDefinitionFactory.forConfirmContract(true)
        // The token supplied by the handler may be null and goes straight to signContract.
        return otpHandler.wrapCompletable(otpRequest) { superToken ->
            repository.signContract(contractId, superToken)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
