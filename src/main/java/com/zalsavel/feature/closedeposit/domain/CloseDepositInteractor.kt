/*
 * Closes a single deposit behind an OTP confirmation and reports the outcome as a stream of
 * LcenState values. invoke first loads the deposit and uses it to install an analytics callback on
 * the OtpHandler. Only after that does it start the OTP-wrapped close. Inside the OTP wrapper, the
 * closing info is fetched to get the contract id, which is sent together with the super token and
 * the caller's destination params.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.closedeposit.domain.entity.CloseDepositDestinationParams
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class CloseDepositInteractor @Inject constructor(
    private val closeDepositRepository: CloseDepositRepository,
    private val otpHandler: OtpHandler,
    private val eventsSender: DepositsEventSender,
    private val scheduler: ThreadScheduler
) {

    /**
     * The repository close runs inside the lambda given to wrapCompletable, which supplies the
     * super token. The contract id comes from getClosingInfo rather than from bankProductId
     * itself, so a failed closing-info lookup ends the chain before closeDeposit is called.
     */
    private fun closeDepositWithOtp(
        bankProductId: String,
        params: CloseDepositDestinationParams
    ): Maybe<Unit> {
        return otpHandler.wrapCompletable(
            OtpRequiredApiCallDefinitionFactory.forDepositClose()
        ) { superToken ->
            closeDepositRepository.getClosingInfo(bankProductId)
                .flatMapCompletable { accountsInfo ->
                    closeDepositRepository.closeDeposit(
                        contractId = accountsInfo.contractId,
                        superToken = superToken,
                        closingType = params.closingType,
                        destinationAccNum = params.destinationAccNum,
                        destinationVirtualCardNum = params.destinationVirtualCardNum,
                        code = params.code
                    )
                }
        }.scheduleIoToUi(scheduler)
    }

    private fun setOtpSuccessCallback(deposit: BaseDeposit, analyticsTag: String) {
        // Assigning replaces any callback the handler already held, so the most recent invoke
        // decides which deposit title and type the analytics event carries.
        otpHandler.onShowOtpEnterScreen = {
            eventsSender.onCloseDepositOtpSuccess(
                analyticsTag,
                deposit.currency.toDepositType(),
                deposit.title
            )
        }
    }

    operator fun invoke(
        bankProductId: String,
        params: CloseDepositDestinationParams,
        analyticsTag: String
    ): Observable<LcenState<Unit>> {
        // andThen subscribes to the OTP close only after the deposit lookup and the callback
        // assignment complete, so the callback is in place before the OTP flow is subscribed.
        return closeDepositRepository.getDeposit(bankProductId)
            .flatMapCompletableAction { deposit ->
                setOtpSuccessCallback(deposit, analyticsTag)
            }
            .andThen(closeDepositWithOtp(bankProductId, params))
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
