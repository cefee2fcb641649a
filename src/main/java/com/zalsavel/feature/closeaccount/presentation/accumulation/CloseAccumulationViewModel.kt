/*
 * View model for closing an accumulation account, built on the shared closing view model with the
 * ACCUMULATION closing type. It supplies the accumulation-specific parts: the data fetch, a
 * payment amount that includes the debt at closing, a percent line in the screen state and the
 * closing analytics event.
 */
package com.zalsavel.feature.closeaccount.presentation.accumulation

import com.zalsavel.domain.entity.accumulation.AccumulationGoalType
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.closeaccount.analytics.CloseAccumulationAnalyticsHandler
import com.zalsavel.feature.closeaccount.domain.AccountClosingType
import com.zalsavel.feature.closeaccount.domain.CloseAccountInteractor
import com.zalsavel.feature.closeaccount.domain.FetchAccumulationsInteractor
import com.zalsavel.feature.closeaccount.domain.GetAccountDestinationsInteractor
import com.zalsavel.feature.closeaccount.domain.GetBankProductInteractor
import com.zalsavel.feature.closeaccount.presentation.CloseAccountViewModel
import com.zalsavel.feature.closeaccount.presentation.CloseAccountViewState
import com.zalsavel.feature.closeaccount.presentation.LocalCloseAccountNavigator
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.resources.ResourceReader

import io.reactivex.Completable

import javax.inject.Inject

class CloseAccumulationViewModel @Inject constructor(
	private val fetchAccumulations: FetchAccumulationsInteractor,
	private val args: CloseAccumulationFragmentArgs,
	closeAccount: CloseAccountInteractor,
	requestAccountDestinations: GetAccountDestinationsInteractor,
	requestBankProduct: GetBankProductInteractor,
	navigator: LocalCloseAccountNavigator,
	private val resourceReader: ResourceReader,
	private val analyticsHandler: CloseAccumulationAnalyticsHandler,
) : CloseAccountViewModel(
		bankProductId = args.bankProductId,
		closeAccount = closeAccount,
		requestAccountDestinations = requestAccountDestinations,
		requestBankProduct = requestBankProduct,
		navigator = navigator,
		resourceReader = resourceReader,
		accountClosingType = AccountClosingType.ACCUMULATION,
) {
	/**
	 * Runs after the base constructor has set up state, and fills in the percent text from the
	 * closing info passed in the arguments.
	 */
	init {
		state = state.copy(
			paymentPercent = resourceReader.getString(
				R.string.account_close_accumulation_text,
				args.closingInfo.percentAtClosing.formatPercent(),
			)
		)
	}

	override fun fetchData(): Completable = fetchAccumulations()

	/**
	 * Adds the debt recorded at closing to the balance; for example, a balance of 10000 and a
	 * deptAmountAtClosing of 250 give 10250.
	 */
	override fun getPaymentAmount(balance: Long): Long =
		balance + args.closingInfo.deptAmountAtClosing

	override fun sendCloseAccountAnalytics() {
		// Sends nothing when the payment amount is not yet known or when the loaded account is not
		// an Accumulation.
		val paymentAmount = state.paymentAmount ?: return
		val accumulation = account as? Accumulation ?: return
		analyticsHandler.onCloseAccumulationSuccess(
			amount = paymentAmount.toDouble(),
			currency = paymentAmount.currency.code,
			currentPercent = accumulation.currentPercent,
			productName = accumulation.resolveGoalName()
		)
	}

	/**
	 * Uses the goal label when the accumulation has a goal with a code, and otherwise the
	 * product-name label looked up by the accumulation's own code.
	 */
	private fun Accumulation.resolveGoalName(): String =
		goal?.code?.let { code -> AccumulationGoalType.fromCode(code).toName() }
			?: getAnalyticsNameByCode(code)
}
