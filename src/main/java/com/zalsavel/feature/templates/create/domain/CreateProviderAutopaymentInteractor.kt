/*
 * Creates a regular provider autopayment in two chained steps. The repository first checks the
 * schedule, and then the creation call runs wrapped by the OTP handler with the one-time-code
 * definition for regular autopayments. The single resulting Completable becomes a load-state
 * stream of Unit and is scheduled from io to ui.
 */
package com.zalsavel.feature.templates.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.templates.create.data.CreateTemplateRepository
import com.zalsavel.feature.templates.create.data.network.mappers.toNetworkRequest
import com.zalsavel.feature.templates.create.domain.model.CheckProviderAutopaymentParams
import com.zalsavel.feature.templates.create.domain.model.CreateProviderAutopaymentParams
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CreateProviderAutopaymentInteractor @Inject constructor(
    private val repository: CreateTemplateRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(createParameters: CreateProviderAutopaymentParams): Observable<LcenState<Unit>> {
        // The check request gets only the six schedule fields copied from the create params, while
        // the creation call below sends the whole create params mapped to a network request.
        val params = CheckProviderAutopaymentParams(
            createParameters.type,
            createParameters.startDate,
            createParameters.endDate,
            createParameters.monthDay,
            createParameters.weekDay,
            createParameters.repetitionCount
        )
        // andThen subscribes to the OTP-wrapped creation only after the check completes, so a
        // failed check ends the stream with an error and the creation is never subscribed. The
        // lambda gets the code from the handler and sends it together with the mapped request.
        val create = repository.checkProviderAutopayment(params)
            .andThen(otpHandler.wrapCompletable(OtpRequiredApiCallDefinitionFactory.forRegularAutopayment()) { otpCode ->
                repository.createProviderAutopayment(createParameters.toNetworkRequest(), otpCode)
            })
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
        return create
    }
}
