/*
 * Closes an account or accumulation product behind an OTP step. The product is loaded by id
 * according to the closing type, and its contract id feeds a close request that the OTP handler
 * wraps and supplies a token to. Progress and outcome come back as LcenState events on the UI
 * side.
 */
package com.zalsavel.feature.closeaccount.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class CloseAccountInteractor @Inject constructor(
	private val otpHandler: OtpHandler,
	private val closeAccountRepository: CloseAccountRepository,
	private val scheduler: ThreadScheduler
) {

	operator fun invoke(bankProductId: String, params: CloseAccountParams): Observable<LcenState<Unit>> {
		// Any type other than ACCOUNT falls through to the accumulation lookup.
		val obs = if (params.closingType == AccountClosingType.ACCOUNT) {
			closeAccountRepository.getAccount(bankProductId)
		} else {
			closeAccountRepository.getAccumulation(bankProductId)
		}

		// Every emitted product starts its own close call, and a null contract id is passed on as
		// an empty string.
		return obs.flatMap { acc ->
			closeWithOtp(acc.contractId.orEmpty(), params)
		}.scheduleIoToUi(scheduler)
	}

	private fun closeWithOtp(contractId: String, params: CloseAccountParams): Observable<LcenState<Unit>> =
		otpHandler.wrapCompletable(OtpRequiredApiCallDefinitionFactory.forCloseAccount()) { superToken: String? ->
			closeAccountRepository.closeAccount(
				contractId, params.destinationAccNum, params.destinationVirtualCardNum, superToken
			)
		}.toLcenEventObservable().scheduleIoToUi(scheduler)

}
