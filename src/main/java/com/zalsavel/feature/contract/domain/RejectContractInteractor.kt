/*
 * Rejects a contract behind an OTP step. A confirm-contract request definition is built and
 * OtpHandler wraps the repository reject call. The result is converted to LcenState events and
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

class RejectContractInteractor @Inject constructor(
    private val repository: ContractRepository,
    private val otpHandler: OtpHandler,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(contractId: String): Observable<LcenState<Unit>> {
        // Signing uses the same factory with true; only this flag differs between the two flows.
        val otpRequest = OtpRequiredApiCallDefinitionFactory.forConfirmContract(false)
        // The handler's callback value is ignored here because rejectContract takes no token.
        return otpHandler.wrapCompletable(otpRequest) { _ ->
            repository.rejectContract(contractId)
        }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
