/*
 * Edits a regular autopayment in two ordered steps. The repository first validates the check
 * parameters, and only then does the OTP-protected edit run with the edit parameters, commission
 * and token. Both steps form one Completable that is reported as an LcenState stream.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.autopayments.common.domain.CheckRegularAutopaymentParameters
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.feature.autopayments.edit.domain.entity.EditRegularAutopaymentParameters
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class EditRegularAutopaymentInteractor @Inject constructor(
    private val repository: EditAutopaymentRepository,
    private val otpHandler: OtpHandler,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * andThen subscribes to the OTP-wrapped edit only after checkRegularParameters completes, so a
     * failed check means the edit never starts and its error reaches the LcenState stream. The
     * commission goes to the repository as given and is not recalculated here.
     */
    operator fun invoke(
        checkParameters: CheckRegularAutopaymentParameters,
        editParameters: EditRegularAutopaymentParameters,
        commission: Money
    ): Observable<LcenState<Unit>> = repository.checkRegularParameters(checkParameters)
        .andThen(
            otpHandler.wrapCompletable(
                OtpRequiredApiCallDefinitionFactory.forRegularAutopayment()
            ) { otpToken ->
                repository.editRegular(editParameters, commission, otpToken)
            }
        )
        .toLcenEventObservable()
        .scheduleIoToUi(threadScheduler)
}
