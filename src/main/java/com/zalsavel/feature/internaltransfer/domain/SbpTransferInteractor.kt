/*
 * Performs an SBP transfer inside OtpHandler.wrapSingle, using the SBP transfer call definition.
 * The block receives a superToken and first loads ClientInfo for the source product. It then
 * builds GetSbpTransferParameters from the caller's values and that client info, and finally calls
 * sbpTransfer. The String that sbpTransfer returns becomes the value of the Maybe.
 */
package com.zalsavel.feature.internaltransfer.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.data.handler.otp.OtpHandler
import com.zalsavel.feature.domain.otp.entity.OtpRequiredApiCallDefinitionFactory
import com.zalsavel.feature.internaltransfer.domain.entity.ClientInfo
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpTransferParameters
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class SbpTransferInteractor @Inject constructor(
	private val repository: InternalTransferRepository,
	private val otpHandler: OtpHandler,
	private val scheduler: ThreadScheduler,
) {

	operator fun invoke(
		operationName: String,
		sourceId: String,
		selectedBankId: String,
		amount: Money,
		commission: Money?,
		templateId: String?,
	): Maybe<String> {
		// The Maybe comes from wrapSingle rather than from the repository. scheduleIoToUi is
		// applied both to the inner Single and to this outer Maybe.
		return otpHandler.wrapSingle(
			apiCallDefinition = OtpRequiredApiCallDefinitionFactory.forSbpTransfer()
		) { superToken ->
			repository
				.getClientInfo(sourceId)
				.flatMap {
					// This step runs only after getClientInfo succeeds. If getClientInfo fails,
					// the error ends the chain before any transfer request is made.
					transferWithClient(
						operationName = operationName,
						sourceId = sourceId,
						selectedBankId = selectedBankId,
						amount = amount,
						commission = commission,
						templateId = templateId,
						superToken = superToken,
						clientInfo = it,
					)
				}
				.scheduleIoToUi(scheduler)
		}
			.scheduleIoToUi(scheduler)

	}

	private fun transferWithClient(
		operationName: String,
		sourceId: String,
		selectedBankId: String,
		amount: Money,
		commission: Money?,
		templateId: String?,
		superToken: String?,
		clientInfo: ClientInfo,
	): Single<String> {
		// commission and templateId are nullable and are passed through unchanged.
		val transferParameters = GetSbpTransferParameters(
			sourceId = sourceId,
			bankId = selectedBankId,
			clientInfo = clientInfo,
			amount = amount,
			commission = commission,
			templateId = templateId,
		)
		return repository.sbpTransfer(
			operationName = operationName,
			params = transferParameters,
			superToken = superToken,
		)
	}
}
