/*
 * Loads the product being closed as a plain BankProduct, picking the accumulation or account
 * lookup by type, and delivers it on the UI side.
 */
package com.zalsavel.feature.closeaccount.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import io.reactivex.Observable
import javax.inject.Inject

class GetBankProductInteractor @Inject constructor(
	private val closeAccountRepository: CloseAccountRepository,
	private val scheduler: ThreadScheduler
) {

	operator fun invoke(bankProductId: String, type : AccountClosingType): Observable<BankProduct> {
		val result = if (type == AccountClosingType.ACCUMULATION) {
			closeAccountRepository.getAccumulation(bankProductId)
		} else {
			closeAccountRepository.getAccount(bankProductId)
		}.cast(BankProduct::class.java)
		return result.scheduleIoToUi(scheduler)
	}
}
