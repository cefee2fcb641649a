/*
 * Creates a provider autopayment in two steps. First repository.checkProviderAutopayment runs with
 * the regular autopayment settings. Then the creation call runs, wrapped by otpHandler under the
 * regular autopayment OTP definition. The outcome is exposed as LcenState<Unit> and scheduled with
 * the injected ThreadScheduler.
 */
package com.zalsavel.feature.createproviderautopayment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.createproviderautopayment.data.CreateProviderAutopaymentRepository
import com.zalsavel.feature.createproviderautopayment.data.network.mappers.toNetworkRequest
import com.zalsavel.feature.createproviderautopayment.domain.model.CreateProviderAutopaymentParams
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CreateProviderAutopaymentInteractor @Inject constructor(
    private val repository: CreateProviderAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(createParameters: CreateProviderAutopaymentParams): Observable<LcenState<Unit>> {
        // Because of andThen, the create request is never made if this check fails.
        return repository.checkProviderAutopayment(createParameters.regularAutopaymentSettings)
            .andThen(
                otpHandler.wrapCompletable(
                    OtpRequiredApiCallDefinitionFactory.forRegularAutopayment()
                ) {
                    // `it` is the value otpHandler hands to the lambda; it goes in as the second
                    // argument next to the network request built from the params.
                    repository.createProviderAutopayment(
                        createParameters.toNetworkRequest(),
                        it
                    )
                }
            )
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
