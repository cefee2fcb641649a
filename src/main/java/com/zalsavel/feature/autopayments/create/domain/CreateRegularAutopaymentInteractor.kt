/*
 * Creates a regular autopayment in two steps: the repository first checks the regular parameters,
 * and only after that check completes is the OTP-wrapped create request subscribed. The commission
 * is not computed here but supplied by the caller, for example a value from
 * CalculateCommissionInteractor, and is sent along with the create parameters. The combined
 * Completable becomes a stream of LcenState<Unit> scheduled through ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.create.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.common.domain.CheckRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository
import com.zalsavel.feature.autopayments.create.domain.entity.CreateRegularAutopaymentParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CreateRegularAutopaymentInteractor @Inject constructor(
    private val repository: CreateAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        checkParameters: CheckRegularAutopaymentParameters,
        createParameters: CreateRegularAutopaymentParameters,
        commission: Money
    ): Observable<LcenState<Unit>> {
        // andThen keeps the order: if checkRegularParameters errors, that error ends the chain and
        // the wrapped create request is never subscribed, so no regular autopayment is created
        // from parameters that failed the check.
        val createCompletable = repository
            .checkRegularParameters(parameters = checkParameters)
            .andThen(
                otpHandler.wrapCompletable(
                    apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forRegularAutopayment(),
                    protectedRequest = { otpToken: String? ->
                        repository.createRegular(
                            parameters = createParameters,
                            commission = commission,
                            otpToken = otpToken
                        )
                    }
                )
            )
        return createCompletable
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
