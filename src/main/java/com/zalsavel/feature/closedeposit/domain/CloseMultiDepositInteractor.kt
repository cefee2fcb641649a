/*
 * Closes a multi-currency deposit behind an OTP confirmation and emits the result as LcenState
 * values. It follows the same sequence as the single-deposit close: load the deposit, install the
 * analytics callback on the OtpHandler, then run the OTP-wrapped close, which reads its contract
 * id from the closing info. Unlike the single close, it takes no destination params. The closing
 * type is fixed to MULTI_CURRENCY and the analytics type to MULTICURRENCY, whatever the deposit's
 * currency.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.app.analytics.deposits.DepositType
import com.zalsavel.legacy.app.analytics.deposits.DepositsEventSender
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositClosingType
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class CloseMultiDepositInteractor @Inject constructor(
    private val closeDepositRepository: CloseDepositRepository,
    private val otpHandler: OtpHandler,
    private val eventsSender: DepositsEventSender,
    private val scheduler: ThreadScheduler
) {

    private fun closeMultiDepositWithOtp(bankProductId: String): Maybe<Unit> {
        // The super token from wrapCompletable and the contract id from getClosingInfo are the
        // only inputs that vary; the destination account, virtual card number and code are always
        // sent as null.
        return otpHandler.wrapCompletable(
            OtpRequiredApiCallDefinitionFactory.forDepositClose()
        ) { superToken ->
            closeDepositRepository.getClosingInfo(bankProductId)
                .flatMapCompletable { accountsInfo ->
                    closeDepositRepository.closeDeposit(
                        contractId = accountsInfo.contractId,
                        superToken = superToken,
                        closingType = DepositClosingType.MULTI_CURRENCY,
                        destinationAccNum = null,
                        destinationVirtualCardNum = null,
                        code = null
                    )
                }
        }.scheduleIoToUi(scheduler)
    }

    private fun setOtpSuccessCallback(deposit: BaseDeposit, analyticsTag: String) {
        // Each call overwrites the handler's callback, so only the latest invoke's tag and title
        // reach the event sender.
        otpHandler.onShowOtpEnterScreen = {
            eventsSender.onCloseDepositOtpSuccess(
                analyticsTag,
                DepositType.MULTICURRENCY,
                deposit.title
            )
        }
    }

    operator fun invoke(
        bankProductId: String,
        analyticsTag: String
    ): Observable<LcenState<Unit>> {
        // andThen subscribes to the OTP close only after the deposit lookup and the callback
        // assignment complete, so an error from getDeposit ends the stream without starting the
        // OTP flow.
        return closeDepositRepository.getDeposit(bankProductId)
            .flatMapCompletableAction { deposit ->
                setOtpSuccessCallback(deposit, analyticsTag)
            }
            .andThen(closeMultiDepositWithOtp(bankProductId))
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }
}
